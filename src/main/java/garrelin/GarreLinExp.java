/*
 * Builds and drives the window of a lab where sliders set the parameters a, b, c, X and Y0, and
 * two graph labels and two text labels show what the controller computes from them. main passes a
 * title, a specs file path and a module name to the controller on the Swing event thread. The
 * two-argument constructor lays out every component and wires each slider to push its value to the
 * controller, call the matching handler on the fired object and repaint. The five-argument
 * constructor then builds the inner specs object, which reads the file, initializes the sliders
 * and applies problem 0. Previous and Next change the problem index, and each change reapplies
 * that problem's specs.
 */
package garrelin;

import fweconlab.EconLabAndProbSpecsTuple;
import fweconlab.EconLabJarInstallerUtility;
import fweconlab.JEconLabDialogue;
import fweconlab.JEconLabScrollBar;

import fwgeneral.FileUtility;
import fwgeneral.Split;
import fwgeneral.swing.JWindowUtility;

import java.awt.Color;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.AdjustmentEvent;
import java.awt.event.AdjustmentListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

class GarreLinExp extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Appended to the window title built in main.
	 */
	static String strVersion = "2025.01.23";
	 
	GarreLinExpController c;
	GarreLinExpViewSpecs vSpecs;
	GarreLinExpViewResults vResults;
	GarreLinExpFired fired;
	
	/**
	 * Launch the application.
	 */
	public static void main(final String[] args) {
		String strLabTitle = "Demand and Offer Curves - Version: " + strVersion;
		String strSpecsFileNameExt = "GarreLinExp.txt";
		final String strModuleName = "strModule0";
		
		// invokeLater defers building the controller and its Swing components to the event
		// dispatch thread; any exception there is only printed, so startup failures leave no
		// window and no error dialog.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					// The working directory is only the default location;
					// initializeSpecsInternalClass replaces this path when the program runs from a
					// jar.
					String strSpecsDirectory = System.getProperty("user.dir");
					String strSpecsFilePath = FileUtility.constructFilePath(strSpecsDirectory, strSpecsFileNameExt);
	
					new GarreLinExpController(strLabTitle, strSpecsFilePath, strModuleName, true);
				} 
				catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}
	
	JLabel labelProblemTitle = new JLabel();

	JScrollPane scrollPaneProblems;
	
	JEconLabDialogue econLabDialogue;
	
	/**
	 * While false, repaint does nothing, so no calculation or drawing runs against a window whose
	 * problem settings are only partly applied; processProbSpecs clears it at its start and sets
	 * it at its end.
	 */
	boolean bProbSpecsRead = false;

	JEconLabScrollBar econBarExpA;
	JEconLabScrollBar econBarExpB;
	JEconLabScrollBar econBarExpC;
	JLabel graphOff;
	JLabel graphDem;
	JEconLabScrollBar econBarX;
	JEconLabScrollBar econBarY0;
	JLabel labelOfferCurveSlope;
	JLabel labelMRFromDemCurve;
	
	public GarreLinExp(GarreLinExpController c, String strLabTitle, String strSpecsFilePath, String strModuleName, boolean bUpdateCheck) { 	
		// Runs the layout constructor first, so the slider and label fields already exist when the
		// specs object below initializes and configures them.
		this(c, strLabTitle);
		
		if(bUpdateCheck) {
			EconLabJarInstallerUtility jarUtility = new EconLabJarInstallerUtility(this);		
			jarUtility.checkForUpdate(this);
		}
		initializeSpecsInternalClass(strSpecsFilePath, strModuleName);
	}

	/**
	 * When running from a jar, the specs path passed in is replaced. The file is taken from the
	 * server link if the jar is on the server, otherwise from the user's Documents folder as
	 * "GarreLinExp.txt".
	 */
	private void initializeSpecsInternalClass (String strSpecsFilePath, String strModuleName) {
		String strFramePath = EconLabJarInstallerUtility.getWindowPath(this);
		boolean bRunFromJarFile = EconLabJarInstallerUtility.isJar(strFramePath);
		if (bRunFromJarFile) {
			String strProjectName = "GarreLin";
			String strSpecsFileName = "GarreLinExp";
			String strHttpLink = FileUtility.getFWUnixLink() + "/JarServerDirectory/" + strProjectName +"/AuxDir/";
			strSpecsFilePath = FileUtility.constructFileLink(strHttpLink, strSpecsFileName, "txt");

			// The server link set above is kept only when the jar is found on the server;
			// otherwise the Documents path replaces it.
			boolean bJarOnUnixServer = EconLabJarInstallerUtility.isJarOnUnixServer(strProjectName, strProjectName);
			if (!bJarOnUnixServer) {
				strSpecsFilePath = FileUtility.constructFilePath(FileUtility.getDocumentsPath(), strSpecsFileName, "txt");
			}
		}	
		// Reading the specs also applies the first problem, so this must follow the layout and the
		// vResults and fired objects.
		vSpecs = new GarreLinExpViewSpecs (strSpecsFilePath, strModuleName);			
	}
	
	public GarreLinExp(GarreLinExpController c, String strLabTitle) {
		// vResults and fired receive this frame before any of its components exist, so they must
		// not touch the components from their constructors.
		vResults = new GarreLinExpViewResults (this);
		// fired
		fired = new GarreLinExpFired (this);
		
		this.c = c;
		setTitle(strLabTitle);
		
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(0, 0, 680, 550);
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		// With no layout manager, every component below is placed by its absolute setBounds
		// rectangle.
		contentPane.setLayout(null);
		
		labelProblemTitle = new JLabel("Problem Title");
		labelProblemTitle.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		labelProblemTitle.setHorizontalAlignment(SwingConstants.CENTER);
		labelProblemTitle.setBounds(0, 1, 670, 16);
		contentPane.add(labelProblemTitle);
		
		JScrollPane scrollPaneProblems = new JScrollPane();
		scrollPaneProblems.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPaneProblems.setBounds(20, 305, 233, 144);
		contentPane.add(scrollPaneProblems);
		
		// The dialogue component writes problem text into this scroll pane, the area below the
		// sliders.
		econLabDialogue = new JEconLabDialogue(scrollPaneProblems);
		
		JButton buttonPrevious = new JButton("Previous");
		buttonPrevious.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Clamped at 0, so pressing Previous on the first problem reapplies problem 0 and
				// resets its sliders to their defaults.
				vSpecs.iProblem = Math.max(vSpecs.iProblem - 1, 0);
				vSpecs.processProbSpecs();
				repaint();
			}
		});
		buttonPrevious.setBounds(20, 461, 117, 29);
		contentPane.add(buttonPrevious);
		
		JButton buttonNext = new JButton("Next");
		buttonNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Past the last problem the index is pinned to the row count: with 3 problems,
				// index 2 becomes 3, fails the test, shows the completion text and stays 3; a
				// later Previous gives max(2, 0) = 2, back to the last problem.
				vSpecs.iProblem++;
				if (vSpecs.iProblem < vSpecs.strProbSpecs.length) {
					vSpecs.processProbSpecs();
				} else {
					econLabDialogue.setDialogueText("Lab completed.");
					vSpecs.iProblem = vSpecs.strProbSpecs.length;
				}
				// bProbSpecsRead stays true after the completion text, so this still recomputes
				// with the last applied problem's settings.
				repaint();
			}
		});
		buttonNext.setBounds(149, 461, 117, 29);
		contentPane.add(buttonNext);
		
		JScrollBar scrollBarExpA = new JScrollBar();
		scrollBarExpA.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarExpA.setBounds(20, 69, 115, 16);
		contentPane.add(scrollBarExpA);
		
		JLabel labEValExpA = new JLabel("a = ");
		labEValExpA.setBounds(158, 69, 94, 16);
		contentPane.add(labEValExpA);
	
		JScrollBar scrollBarExpB = new JScrollBar();
		scrollBarExpB.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarExpB.setBounds(20, 97, 115, 16);
		contentPane.add(scrollBarExpB);
		
		JLabel labEValExpB = new JLabel("b = ");
		labEValExpB.setBounds(158, 97, 94, 16);
		contentPane.add(labEValExpB);
		
		JScrollBar scrollBarExpC = new JScrollBar();
		scrollBarExpC.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarExpC.setBounds(20, 125, 115, 16);
		contentPane.add(scrollBarExpC);
		
		JLabel labEValExpC = new JLabel("c = ");
		labEValExpC.setBounds(158, 125, 94, 16);
		contentPane.add(labEValExpC);
		
		// Locals with the same names as the fields; the fields are assigned further down, so
		// processProbSpecs relies on those assignments.
		JLabel graphOff = new JLabel("graphOff");
		graphOff.setOpaque(true);
		graphOff.setBackground(new Color(255, 255, 254));
		graphOff.setBounds(331, 39, 325, 186);
		contentPane.add(graphOff);
		
		JLabel graphDem = new JLabel("graphDem");
		graphDem.setOpaque(true);
		graphDem.setBackground(new Color(255, 255, 254));
		graphDem.setBounds(331, 263, 325, 186);
		contentPane.add(graphDem);
		

		econBarExpA = new JEconLabScrollBar (scrollBarExpA, labEValExpA, "a = ");
		// Each slider listener follows the same order: store the new value in the controller, run
		// the matching fired handler, then refresh the slider's label and recompute.
		scrollBarExpA.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				c.setdExpA (econBarExpA.getSliderDouble());
				fired.econBarExpAFired();
				repaint(econBarExpA);
			}
		});
		
		econBarExpB = new JEconLabScrollBar (scrollBarExpB, labEValExpB, "b = ");
		scrollBarExpB.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				c.setdExpB (econBarExpB.getSliderDouble());
				fired.econBarExpBFired();
				repaint(econBarExpB);
			}
		});
		
		econBarExpC = new JEconLabScrollBar (scrollBarExpC, labEValExpC, "c = ");
		scrollBarExpC.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				c.setdExpC (econBarExpC.getSliderDouble());
				fired.econBarExpCFired();
				repaint(econBarExpC);
			}
		});
		
		// Until these assignments run, the graph fields are null.
		this.graphOff = graphOff;
		this.graphDem = graphDem;
			
		JScrollBar scrollBarX = new JScrollBar();
		scrollBarX.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarX.setBounds(359, 237, 294, 16);
		contentPane.add(scrollBarX);
		
		JLabel labEValX = new JLabel("X = ");
		labEValX.setHorizontalAlignment(SwingConstants.RIGHT);
		labEValX.setBounds(272, 237, 75, 16);
		contentPane.add(labEValX);
			
		JScrollBar scrollBarY0 = new JScrollBar();
		scrollBarY0.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarY0.setBounds(21, 41, 115, 16);
		contentPane.add(scrollBarY0);
		
		JLabel labEValY0 = new JLabel("Y0 = ");
		labEValY0.setBounds(159, 41, 94, 16);
		contentPane.add(labEValY0);
		
		econBarX = new JEconLabScrollBar (scrollBarX, labEValX, "X = ");
		scrollBarX.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				c.setdX (econBarX.getSliderDouble());
				fired.econBarXFired();
				repaint(econBarX);
			}
		});
		
		econBarY0 = new JEconLabScrollBar(scrollBarY0, labEValY0, "Y0 = ");
		
		JLabel labelOfferCurveSlope = new JLabel("labelOfferCurveSlope");
		labelOfferCurveSlope.setBounds(6, 153, 233, 16);
		contentPane.add(labelOfferCurveSlope);
		
		JLabel labelMRFromDemCurve = new JLabel("labelMRFromDemCurve");
		labelMRFromDemCurve.setBounds(6, 263, 260, 16);
		contentPane.add(labelMRFromDemCurve);
		scrollBarY0.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) {
				c.setdY0 (econBarY0.getSliderDouble());	
				fired.econBarY0Fired();
				repaint(econBarY0);
			}
		});	
		
		this.labelOfferCurveSlope = labelOfferCurveSlope;
		this.labelMRFromDemCurve = labelMRFromDemCurve;
		
		JWindowUtility.resizeAndCenterFrame(this);
	}
	
	/**
	 * Refreshes the slider's own value label before the full recalculation, so the label and the
	 * graphs show the same value.
	 */
	public void repaint(JEconLabScrollBar slider) {
		slider.updateSliderValue();
		repaint();
	}
	
	/**
	 * Replaces the no-argument repaint of the frame without calling the inherited version; the
	 * controller recomputes and vResults draws, but only once a problem has been fully applied.
	 */
	public void repaint () {
		if (bProbSpecsRead) {
			c.calculateAll();
			vResults.reportAndGraphResults();
		}
	}

	/**
	 * Inner class, so it reads and writes the outer frame's sliders, labels, dialogue and
	 * bProbSpecsRead flag directly.
	 */
	class GarreLinExpViewSpecs {
		/**
		 * Scratch array reused by each split in processProbSpecs; only its first token is ever
		 * read.
		 */
		String [] strVector; // Split
		String [] strLabSpecs;
		String [][] strProbSpecs;
		int iProblem = 0;
		
		String [] strComboBoxLines; 

		//************************************************************************************************************
		// Intialisation
		//************************************************************************************************************
		GarreLinExpViewSpecs (String strSpecsFilePath, String strModuleName) {
			// The tuple holds one array of lab-wide lines and one array of lines per problem, both
			// for the given module.
			EconLabAndProbSpecsTuple GarreLinExpTuple = EconLabAndProbSpecsTuple.EconLabAndProbSpecsUtility.readAndProcessFile(strSpecsFilePath, strModuleName);
			strLabSpecs = GarreLinExpTuple.strLabSpecs;
			strProbSpecs = GarreLinExpTuple.strProbSpecs;

			// Lines are normalized before processLabSpecs and processProbSpecs read fixed
			// positions from them.
			strLabSpecs = extractSpecsFromTextSpecsLine (strLabSpecs);
			for (int i = 0; i < strProbSpecs.length; i++) {
				strProbSpecs [i] = extractSpecsFromTextSpecsLine (strProbSpecs [i])	;	
			}
			processLabSpecs();
			processProbSpecs();
		}
		
		/**
		 * Works in place: strOutput is the same array as strInput, so the caller's array changes
		 * too. A line starting with !! keeps only the tokens from index 3 on, joined by single
		 * spaces; for example, tokens !!, p, q, 0, 10, 5 give "0 10 5". Other lines pass through
		 * unchanged.
		 */
		private String[] extractSpecsFromTextSpecsLine(String[] strInput) {
			String[] strOutput = strInput;
			for (int i = 0; i < strInput.length; i++) {
				if (strInput[i].startsWith("!!")) {		
					String[] strVector = Split.toString(strInput[i], " "); // !!
					strOutput[i] = "";
					for (int j=3; j < strVector.length; j++) {
						strOutput[i] = strOutput [i] + strVector[j] + " ";
					}
					strOutput[i] = strOutput[i].trim();
				}
			}
			
			return strOutput;
		}
					
		/**
		 * Fixed positions: entries 0 to 4 set up a, b, c, X and Y0, so the lab specs need at least
		 * five lines.
		 */
		public void processLabSpecs() {	
			econBarExpA.init (strLabSpecs[0]);
			econBarExpB.init (strLabSpecs[1]);
			econBarExpC.init (strLabSpecs[2]);
			econBarX.init (strLabSpecs[3]);
			econBarY0.init (strLabSpecs[4]);
		}
	
		/**
		 * Problem row layout by index: 0 title, 1 to 3 sliders a, b and c, 4 and 5 the two graphs,
		 * 6 slider X, 7 and 8 slider Y0, 10 and 11 the two text labels, and the last entry the
		 * dialogue text; index 9 is never read. A row with fewer than 12 entries throws.
		 */
		public void processProbSpecs() {
			bProbSpecsRead = false;
			labelProblemTitle.setText(strProbSpecs[iProblem][0]);
			
			// Visible - Hidden - Disabled
			char[] cValues = null;
			boolean bValue = false;

			// Set - Slider Bars			
			strVector = Split.toString(strProbSpecs[iProblem][1].toUpperCase(), " ");
			// A first token of "-" leaves the slider as the previous problem set it; any other
			// token goes uppercased to setSliderVisible, and the slider returns to its default
			// value.
			if (!strVector[0].equals("-")) {
				econBarExpA.setSliderVisible (strVector[0]);
				econBarExpA.setSliderDefault();
			}
			strVector = Split.toString(strProbSpecs[iProblem][2].toUpperCase(), " ");
			if (!strVector[0].equals("-")) {
				econBarExpB.setSliderVisible (strVector[0]);
				econBarExpB.setSliderDefault();
			}
			strVector = Split.toString(strProbSpecs[iProblem][3].toUpperCase(), " ");
			if (!strVector[0].equals("-")) {
				econBarExpC.setSliderVisible (strVector[0]);
				econBarExpC.setSliderDefault();
			}
			
			// Set - Problem Specs
			strVector = Split.toString(strProbSpecs[iProblem][4].toUpperCase(), " ");
			// Two-character flag token: the first character sets visibility and the second sets
			// enabled, T meaning true and F false; any other character leaves that property as it
			// was. "TF" shows the graph disabled, and "-T" keeps its visibility and enables it. A
			// token shorter than two characters throws.
			cValues = strVector[0].toCharArray();
			if (cValues[0] == 'F' || cValues[0] == 'T') {
				bValue = (cValues[0] == 'T');
				graphOff.setVisible(bValue);
			}
			if (cValues[1] == 'F' || cValues[1] == 'T') {
				bValue = (cValues[1] == 'T');
				graphOff.setEnabled(bValue);
			}
			
			strVector = Split.toString(strProbSpecs[iProblem][5].toUpperCase(), " ");
			cValues = strVector[0].toCharArray();
			if (cValues[0] == 'F' || cValues[0] == 'T') {
				bValue = (cValues[0] == 'T');
				graphDem.setVisible(bValue);
			}
			if (cValues[1] == 'F' || cValues[1] == 'T') {
				bValue = (cValues[1] == 'T');
				graphDem.setEnabled(bValue);
			}
			
			strVector = Split.toString(strProbSpecs[iProblem][6].toUpperCase(), " ");
			if (!strVector[0].equals("-")) {
				econBarX.setSliderVisible (strVector[0]);
				econBarX.setSliderDefault();
			}
			strVector = Split.toString(strProbSpecs[iProblem][7].toUpperCase(), " ");
			if (!strVector[0].equals("-")) {
				econBarY0.setSliderVisible (strVector[0]);
				econBarY0.setSliderDefault();
			}
			// Column 8 configures econBarY0 again after column 7, so when both columns are not
			// "-", column 8's setting is the one kept.
			strVector = Split.toString(strProbSpecs[iProblem][8].toUpperCase(), " ");
			if (!strVector[0].equals("-")) {
				econBarY0.setSliderVisible (strVector[0]);
				econBarY0.setSliderDefault();
			}
			
			strVector = Split.toString(strProbSpecs[iProblem][10].toUpperCase(), " ");
			cValues = strVector[0].toCharArray();
			if (cValues[0] == 'F' || cValues[0] == 'T') {
				bValue = (cValues[0] == 'T');
				labelOfferCurveSlope.setVisible(bValue);
			}
			if (cValues[1] == 'F' || cValues[1] == 'T') {
				bValue = (cValues[1] == 'T');
				labelOfferCurveSlope.setEnabled(bValue);
			}
			strVector = Split.toString(strProbSpecs[iProblem][11].toUpperCase(), " ");
			cValues = strVector[0].toCharArray();
			if (cValues[0] == 'F' || cValues[0] == 'T') {
				bValue = (cValues[0] == 'T');
				labelMRFromDemCurve.setVisible(bValue);
			}
			if (cValues[1] == 'F' || cValues[1] == 'T') {
				bValue = (cValues[1] == 'T');
				labelMRFromDemCurve.setEnabled(bValue);
			}

			// Set Dialogue Text + Indicate Problem Specs Read for repaint
			int iProbSpecsLastIndex = strProbSpecs[iProblem].length - 1;
			econLabDialogue.setDialogueText(strProbSpecs[iProblem][iProbSpecsLastIndex]);
			// Set only after every control is configured, so repaints resume with a complete
			// problem.
			bProbSpecsRead = true;
		}
	}// Specs Class 
}// Lab Class
