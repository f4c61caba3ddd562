// Stand-in for the labs' fweconlab framework, written from its callers in garrelin.
package fweconlab;

import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * A read-only, word-wrapping text area inside the given pane.
 */
public class JEconLabDialogue {
	JTextArea textArea = new JTextArea();

	public JEconLabDialogue(JScrollPane scrollPane) {
		textArea.setEditable(false);
		textArea.setLineWrap(true);
		textArea.setWrapStyleWord(true);
		scrollPane.setViewportView(textArea);
	}

	public void setDialogueText(String strText) {
		textArea.setText(strText);
		textArea.setCaretPosition(0);
	}
}
