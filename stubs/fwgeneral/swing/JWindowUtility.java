// Stand-in for the labs' fwgeneral framework, written from its callers in garrelin.
package fwgeneral.swing;

import java.awt.Dimension;
import java.awt.Toolkit;

import javax.swing.JFrame;

public class JWindowUtility {

	public static void center(JFrame frame) {
		frame.setLocationRelativeTo(null);
	}

	/**
	 * Shrinks the frame to the screen when it is larger, centres it and shows it.
	 */
	public static void resizeAndCenterFrame(JFrame frame) {
		Dimension screen = Toolkit.getDefaultToolkit().getScreenSize();
		frame.setSize(Math.min(frame.getWidth(), screen.width), Math.min(frame.getHeight(), screen.height));
		center(frame);
		frame.setVisible(true);
	}
}
