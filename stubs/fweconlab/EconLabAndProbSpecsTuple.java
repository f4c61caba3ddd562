// Stand-in for the labs' fweconlab framework, written from its callers in garrelin.
package fweconlab;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The lab lines and the problems of one module of a specs file. The file's format: lines starting
 * with '#' are comments; a line "[name]" starts module name, which runs to the next such line or
 * the end; inside it, blank lines separate groups: the first group holds the lab lines, one a
 * line, and each later group one problem, one field a line.
 */
public class EconLabAndProbSpecsTuple {
	public String[] strLabSpecs;
	public String[][] strProbSpecs;

	public static class EconLabAndProbSpecsUtility {

		/**
		 * strPath is a file path or an http link; a missing file or module throws.
		 */
		public static EconLabAndProbSpecsTuple readAndProcessFile(String strPath, String strModuleName) {
			List<List<String>> groups = new ArrayList<>();
			boolean bInModule = false, bFound = false;
			try (InputStream in = strPath.startsWith("http") ? new URL(strPath).openStream() : new FileInputStream(strPath);
					BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
				List<String> group = new ArrayList<>();
				for (String strLine = reader.readLine(); strLine != null; strLine = reader.readLine()) {
					strLine = strLine.trim();
					if (strLine.startsWith("#"))
						continue;
					if (strLine.startsWith("[") && strLine.endsWith("]")) {
						bInModule = strLine.equals("[" + strModuleName + "]");
						bFound |= bInModule;
					} else if (bInModule && !strLine.isEmpty()) {
						if (group.isEmpty())
							groups.add(group);
						group.add(strLine);
						continue;
					}
					group = new ArrayList<>();
				}
			} catch (IOException e) {
				throw new IllegalArgumentException("Cannot read specs file " + strPath, e);
			}
			if (!bFound)
				throw new IllegalArgumentException("No module [" + strModuleName + "] in " + strPath);
			EconLabAndProbSpecsTuple tuple = new EconLabAndProbSpecsTuple();
			tuple.strLabSpecs = groups.get(0).toArray(new String[0]);
			tuple.strProbSpecs = groups.subList(1, groups.size()).stream()
					.map(problem -> problem.toArray(new String[0])).toArray(String[][]::new);
			return tuple;
		}
	}
}
