// Stand-in for the labs' fwgeneral framework, written from its callers in garrelin.
package fwgeneral;

import java.util.Arrays;
import java.util.regex.Pattern;

public class Split {

	/**
	 * The tokens between delimiters, empty ones dropped.
	 */
	public static String[] toString(String s, String delimiter) {
		return Arrays.stream(s.split(Pattern.quote(delimiter)))
				.filter(token -> !token.isEmpty()).toArray(String[]::new);
	}
}
