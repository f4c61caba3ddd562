package garrelin;

import java.awt.Component;
import java.awt.Frame;
import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.spi.ToolProvider;

import javax.swing.AbstractButton;
import javax.swing.JFrame;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

/**
 * Reaches a lab's widgets as a user sees them: the slider bars in the order the frame adds them,
 * the buttons by their text, the dialogue by its pane.
 */
final class SwingLabs {

	/**
	 * Must not be called on the event thread, where invokeAndWait throws; the cause is unwrapped
	 * so an AssertionError reaches JUnit as itself.
	 */
	static void onEdt(Runnable body) throws Throwable {
		try {
			SwingUtilities.invokeAndWait(body);
		} catch (InvocationTargetException e) {
			throw e.getCause();
		}
	}

	/**
	 * Only direct children of the content pane, in the order they were added; nested components
	 * are not found.
	 */
	static Component[] children(JFrame frame, Class<?> type) {
		return Arrays.stream(frame.getContentPane().getComponents()).filter(type::isInstance).toArray(Component[]::new);
	}

	/** The index-th slider bar: 0 a, 1 b, 2 c, 3 Price or X, 4 Y0. */
	static JScrollBar bar(JFrame frame, int index) {
		return (JScrollBar) children(frame, JScrollBar.class)[index];
	}

	/**
	 * Clicks every button with that text; a text that matches none does nothing.
	 */
	static void click(JFrame frame, String text) {
		for (Component child : frame.getContentPane().getComponents())
			if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText()))
				((AbstractButton) child).doClick();
	}

	/**
	 * Takes the first scroll pane as the dialogue's.
	 */
	static String dialogue(JFrame frame) {
		JScrollPane pane = (JScrollPane) children(frame, JScrollPane.class)[0];
		return ((JTextArea) pane.getViewport().getView()).getText();
	}

	/**
	 * Null when no frame of that type is showing.
	 */
	static <T> T showing(Class<T> type) {
		return Arrays.stream(Frame.getFrames()).filter(f -> type.isInstance(f) && f.isShowing())
				.map(type::cast).findFirst().orElse(null);
	}

	static void disposeAll() throws Throwable {
		onEdt(() -> Arrays.stream(Frame.getFrames()).forEach(Frame::dispose));
	}

	/**
	 * Runs the lab's main as its JAR does, off the lab server: the built classes packed into a JAR
	 * and loaded from it alone, with home as the user's home, given Documents/lab.txt.
	 */
	static JFrame startFromJar(File home, String strLab) throws Throwable {
		// Must be a directory of classes, since the jar tool packs it with -C.
		File classes = new File(GarreLin.class.getProtectionDomain().getCodeSource().getLocation().toURI());
		File jar = new File(home, "garrelin.jar");
		ToolProvider.findFirst("jar").get().run(System.out, System.err, "cf", jar.getPath(), "-C", classes.getPath(), ".");
		File documents = new File(home, "Documents");
		documents.mkdir();
		// The specs file is taken from the working directory; Files.copy throws if the target
		// exists, so home must be new.
		Files.copy(new File(strLab + ".txt").toPath(), new File(documents, strLab + ".txt").toPath());
		// The platform loader as parent keeps the test's own garrelin classes out, so the lab's
		// classes come from the JAR alone.
		URLClassLoader loader = new URLClassLoader(new URL[] {jar.toURI().toURL()}, ClassLoader.getPlatformClassLoader());
		Method main = loader.loadClass("garrelin." + strLab).getMethod("main", String[].class);
		main.setAccessible(true);
		String strHome = System.getProperty("user.home");
		// Restored in finally, so a failing main cannot leave later tests with the temporary home.
		System.setProperty("user.home", home.getPath());
		try {
			main.invoke(null, (Object) new String[0]);
			// An empty task waits until the events main queued have run, so the frame is up before
			// it is looked for.
			onEdt(() -> {});
		} finally {
			System.setProperty("user.home", strHome);
		}
		// The lab class comes from another loader, so it is found as a JFrame and not by its own
		// class.
		return showing(JFrame.class);
	}
}
