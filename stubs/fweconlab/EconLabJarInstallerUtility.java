// Stand-in for the labs' fweconlab framework, written from its callers in garrelin: the lab
// server's JAR installer and update service is not rebuilt; no update is ever offered.
package fweconlab;

import fwgeneral.FileUtility;

import javax.swing.JFrame;

public class EconLabJarInstallerUtility {

	public EconLabJarInstallerUtility(JFrame frame) {
	}

	/**
	 * No update is offered; nothing changes.
	 */
	public void checkForUpdate(JFrame frame) {
	}

	/**
	 * The specs file in the working directory, where each lab's own main looks.
	 */
	public static String constructSpecsFilePathAndCheckForUpdate(JFrame frame, String strFolder,
			String strFileNameExt) {
		return FileUtility.constructFilePath(System.getProperty("user.dir"), strFileNameExt);
	}

	/**
	 * Where the frame's class was loaded from.
	 */
	public static String getWindowPath(JFrame frame) {
		return frame.getClass().getProtectionDomain().getCodeSource().getLocation().getPath();
	}

	public static boolean isJar(String strPath) {
		return strPath.endsWith(".jar");
	}

	/**
	 * There is no lab server here.
	 */
	public static boolean isJarOnUnixServer(String strProjectName, String strJarName) {
		return false;
	}
}
