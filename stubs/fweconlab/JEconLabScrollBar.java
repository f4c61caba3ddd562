// Stand-in for the labs' fweconlab framework, written from its callers in garrelin.
package fweconlab;

import fwgeneral.FormattedOutput;
import fwgeneral.Split;

import javax.swing.JLabel;
import javax.swing.JScrollBar;

/**
 * A scroll bar whose integer positions 0..n stand for min, min + step, ... max; the label shows
 * prefix + value. The lab adds its own listener to the bar.
 */
public class JEconLabScrollBar {
	JScrollBar bar;
	JLabel label;
	String strPrefix;
	double dMin, dStep;
	int iDefault;

	public JEconLabScrollBar(JScrollBar bar, JLabel label, String strPrefix) {
		this.bar = bar;
		this.label = label;
		this.strPrefix = strPrefix;
	}

	/**
	 * strSpec is "min max default step".
	 */
	public void init(String strSpec) {
		String[] strValues = Split.toString(strSpec, " ");
		dMin = Double.parseDouble(strValues[0]);
		double dMax = Double.parseDouble(strValues[1]);
		dStep = Double.parseDouble(strValues[3]);
		iDefault = (int) Math.round((Double.parseDouble(strValues[2]) - dMin) / dStep);
		bar.setValues(iDefault, 1, 0, (int) Math.round((dMax - dMin) / dStep) + 1);
		updateSliderValue();
	}

	public double getSliderDouble() {
		return dMin + bar.getValue() * dStep;
	}

	/**
	 * Char 0 sets visible, char 1 enabled, each T or F; another character leaves that property.
	 */
	public void setSliderVisible(String strFlags) {
		char cVisible = strFlags.charAt(0), cEnabled = strFlags.charAt(1);
		if (cVisible == 'T' || cVisible == 'F') {
			bar.setVisible(cVisible == 'T');
			label.setVisible(cVisible == 'T');
		}
		if (cEnabled == 'T' || cEnabled == 'F') {
			bar.setEnabled(cEnabled == 'T');
			label.setEnabled(cEnabled == 'T');
		}
	}

	public void setSliderDefault() {
		bar.setValue(iDefault);
		updateSliderValue();
	}

	public void updateSliderValue() {
		label.setText(strPrefix + FormattedOutput.encode(getSliderDouble(), 2));
	}
}
