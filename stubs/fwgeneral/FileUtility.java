// Stand-in for the labs' fwgeneral framework, written from its callers in garrelin.
package fwgeneral;

import java.io.File;

public class FileUtility {

	public static String constructFilePath(String strDirectory, String strFileNameExt) {
		return new File(strDirectory, strFileNameExt).getPath();
	}

	public static String constructFilePath(String strDirectory, String strFileName, String strExt) {
		return constructFilePath(strDirectory, strFileName + "." + strExt);
	}

	public static String constructFileLink(String strLink, String strFileName, String strExt) {
		return strLink + strFileName + "." + strExt;
	}

	public static String getDocumentsPath() {
		return constructFilePath(System.getProperty("user.home"), "Documents");
	}

	/**
	 * Base address of the lab server: the system property fw.unixLink, else this machine.
	 */
	public static String getFWUnixLink() {
		return System.getProperty("fw.unixLink", "http://localhost");
	}
}
