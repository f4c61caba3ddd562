// Stand-in for the labs' fwgeneral framework, written from its callers in garrelin.
package fwgeneral;

import java.awt.Color;

public class ColorAux {
	public static final Color darkGreen = new Color(0, 120, 0);
	public static final Color darkPink = new Color(200, 60, 140);
	public static final Color red = Color.red;
	public static final Color darkRed = new Color(140, 0, 0);
}
