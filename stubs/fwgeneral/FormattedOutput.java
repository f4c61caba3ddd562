// Stand-in for the labs' fwgeneral framework, written from its callers in garrelin.
package fwgeneral;

import java.util.Locale;

public class FormattedOutput {

	/**
	 * The value with that many decimals and a decimal point, e.g. "-20.00".
	 */
	public static String encode(double dValue, int iDecimals) {
		return String.format(Locale.ROOT, "%." + iDecimals + "f", dValue);
	}
}
