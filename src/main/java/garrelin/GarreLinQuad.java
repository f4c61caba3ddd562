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

/**
 * Lab window with absolute layout; holds the sliders, graphs and labels that the inner specs class
 * configures per problem and the results view reads back.
 */
class GarreLinQuad extends JFrame {
	
	private static final long serialVersionUID = 1L;
	
	static String strVersion= "2025.01.14";
	GarreLinControllerQuad c;
	GarreLinViewSpecsQuad vSpecs;
	GarreLinViewResultsQuad vResults;
	GarreLinFiredQuad fired;
	
	public static void main(String[] args) {
		String strLabTitle = "Demand and Offer Curves - Version: " + strVersion;
		String strSpecsFileNameExt= "GarreLinQuad.txt";
		String strModuleName="strModule0";

		// Everything runs on the Swing event thread; any exception from building the controller is
		// only printed, so the lab simply does not appear.
		EventQueue.invokeLater(new Runnable() { public void run() { try {
			String strSpecsDirectory = System.getProperty("user.dir");
			String strSpecsFilePath = FileUtility.constructFilePath(strSpecsDirectory, strSpecsFileNameExt);
			new GarreLinControllerQuad(strLabTitle, strSpecsFilePath, strModuleName, true); // Update check
		}
		catch (Exception e) { e.printStackTrace(); }
	}});}

	JLabel labelProblemTitle = new JLabel();
	JScrollPane scrollPaneProblems; 
	JEconLabDialogue econLabDialogue;
	boolean bProbSpecsRead = false;
	JEconLabScrollBar econBarQuadA;
	JEconLabScrollBar econBarQuadB;
	JEconLabScrollBar econBarQuadC;
	JLabel graphOff, graphDem;
	JEconLabScrollBar econBarPrice;
	JEconLabScrollBar econBarY0;
	JLabel labelOfferCurveSlope, labelMRFromDemCurve;

	public GarreLinQuad(GarreLinControllerQuad c, String strLabTitle, String strSpecsFilePath, 
			String strModuleName, 
			boolean bUpdateCheck /* Optional update check */) {
		// The two-argument constructor builds every widget first, so the specs read below can init
		// and show sliders that already exist.
		this(c, strLabTitle);
		if(bUpdateCheck) {
			// check for a possible new update of JAR file
			EconLabJarInstallerUtility jarUtility = new EconLabJarInstallerUtility(this);
			jarUtility.checkForUpdate(this);
		}
		// Lab Specs from Jar or local source
		initializeSpecsInternalClass(strSpecsFilePath, strModuleName);
	}

	/**
	 * When run from a JAR, the given path is replaced: first by a link on the lab server, and if
	 * the JAR is not on that server, by a file in the user's Documents folder; otherwise the path
	 * passed in is used unchanged.
	 */
	private void initializeSpecsInternalClass(String strSpecsFilePath, String strModuleName) {
		String strFramePath = EconLabJarInstallerUtility.getWindowPath(this);
		boolean bRunFromJarFile = EconLabJarInstallerUtility.isJar(strFramePath);
		if (bRunFromJarFile) {
			String strProjectName = "GarreLin";
			String strSpecsFileName = "GarreLinQuad";
			String strHttpLink = FileUtility.getFWUnixLink() 
				+ "/JarServerDirectory/" + strProjectName + "/AuxDir/";
			strSpecsFilePath = FileUtility.constructFileLink(strHttpLink ,strSpecsFileName, "txt");
			boolean bJarOnUnixServer = EconLabJarInstallerUtility.isJarOnUnixServer(strProjectName, strProjectName); // same project and JAR name
			if (!bJarOnUnixServer) {
				strSpecsFilePath = FileUtility.constructFilePath(FileUtility.getDocumentsPath(), strSpecsFileName, "txt");
			}
		}
		// Reading the specs ends by processing problem 0, which sets bProbSpecsRead, so graphs and
		// results only start updating from here on.
		vSpecs = new GarreLinViewSpecsQuad(strSpecsFilePath,strModuleName);
	}

	public GarreLinQuad(GarreLinControllerQuad c, String strLabTitle) {
		// vResults and fired are created before any widget, because the slider listeners call into
		// them as soon as values change.
		vResults = new GarreLinViewResultsQuad(this);
		fired = new GarreLinFiredQuad(this);
		this.c = c;
		setTitle(strLabTitle);
		setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		setBounds(0, 0, 680, 550);
		
		JPanel contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		setContentPane(contentPane);
		contentPane.setLayout(null);
		
		labelProblemTitle = new JLabel("Problem Title");
		labelProblemTitle.setFont(new Font("Lucida Grande", Font.BOLD, 13));
		labelProblemTitle.setHorizontalAlignment(SwingConstants.CENTER);
		labelProblemTitle.setBounds(0, 1, 670, 16);
		contentPane.add(labelProblemTitle);

		// This local hides the scrollPaneProblems field, which stays null; the pane is reached
		// only through econLabDialogue.
		JScrollPane scrollPaneProblems = new JScrollPane();
		scrollPaneProblems.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
		scrollPaneProblems.setBounds(20, 305, 233, 144);
		contentPane.add(scrollPaneProblems);
		econLabDialogue = new JEconLabDialogue(scrollPaneProblems);
		
		JButton buttonPrevious = new JButton("Previous");
		buttonPrevious.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// Clamped at 0, so pressing Previous on the first problem just reloads it and
				// resets its sliders to their defaults.
				vSpecs.iProblem = Math.max(vSpecs.iProblem-1, 0); // >= 0
				vSpecs.processProbSpecs();
				repaint();
			}
		});
		buttonPrevious.setBounds(20, 461, 117, 29);
		contentPane.add(buttonPrevious);
		
		JButton buttonNext = new JButton("Next");
		buttonNext.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The index may pass the end; it is pinned to strProbSpecs.length so one further
				// Previous returns to the last problem.
				vSpecs.iProblem = vSpecs.iProblem + 1; // no max
				if (vSpecs.iProblem < vSpecs.strProbSpecs.length)
					vSpecs.processProbSpecs();
				else {
					econLabDialogue.setDialogueText("Lab completed.");
					vSpecs.iProblem = vSpecs.strProbSpecs.length; // one past the last problem
				}
				repaint();
			}
		});
		buttonNext.setBounds(149, 461, 117, 29);
		contentPane.add(buttonNext);
		
		JScrollBar scrollBarQuadA = new JScrollBar();
		scrollBarQuadA.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarQuadA.setBounds(20, 59, 115, 16);
		contentPane.add(scrollBarQuadA);
		JLabel labEValQuadA = new JLabel("a = ");
		labEValQuadA.setBounds(158, 59, 94, 16);
		contentPane.add(labEValQuadA);
		
		JScrollBar scrollBarQuadB = new JScrollBar();
		scrollBarQuadB.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarQuadB.setBounds(20, 87, 115, 16);
		contentPane.add(scrollBarQuadB);
		JLabel labEValQuadB = new JLabel("b = ");
		labEValQuadB.setBounds(158, 87, 94, 16);
		contentPane.add(labEValQuadB);

		JScrollBar scrollBarQuadC = new JScrollBar();
		scrollBarQuadC.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarQuadC.setBounds(20, 115, 115, 16);
		contentPane.add(scrollBarQuadC);
		JLabel labEValQuadC = new JLabel("c = ");
		labEValQuadC.setBounds(158, 115, 94, 16);
		contentPane.add(labEValQuadC);

		// Locals are filled here and copied to the fields further down; listeners added in between
		// must not use the fields before that copy.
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

		econBarQuadA = new JEconLabScrollBar(scrollBarQuadA, labEValQuadA, "a = ");
		scrollBarQuadA.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) { 
				// The controller value is set before fired and repaint, so both see the new a; b
				// and c follow the same order.
				c.setdQuadA(econBarQuadA.getSliderDouble()); 
				fired.econBarQuadAFired();
				repaint(econBarQuadA);
			}
		});

		econBarQuadB = new JEconLabScrollBar(scrollBarQuadB, labEValQuadB, "b = ");
		scrollBarQuadB.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) { 
				c.setdQuadB(econBarQuadB.getSliderDouble()); 
				fired.econBarQuadBFired();
				repaint(econBarQuadB);
			}
		});

		econBarQuadC = new JEconLabScrollBar(scrollBarQuadC, labEValQuadC, "c = ");
		scrollBarQuadC.addAdjustmentListener(new AdjustmentListener() {
			public void adjustmentValueChanged(AdjustmentEvent e) { 
				c.setdQuadC(econBarQuadC.getSliderDouble()); 
				fired.econBarQuadCFired();
				repaint(econBarQuadC);
			}
		});

		this.graphOff = graphOff;
		this.graphDem = graphDem;
	
		JScrollBar scrollBarPrice = new JScrollBar();
		scrollBarPrice.setBounds(286, 183, 16, 175);
		contentPane.add(scrollBarPrice);
		JLabel labEValPrice = new JLabel("Price = ");
		labEValPrice.setHorizontalAlignment(SwingConstants.CENTER);
		labEValPrice.setBounds(257, 153, 75, 16);
		contentPane.add(labEValPrice);
		
		JScrollBar scrollBarY0 = new JScrollBar();
		scrollBarY0.setOrientation(JScrollBar.HORIZONTAL);
		scrollBarY0.setBounds(20, 31, 115, 16);
		contentPane.add(scrollBarY0);
		JLabel labEValY0 = new JLabel("Y0 = ");
		labEValY0.setBounds(158, 31, 94, 16);
		contentPane.add(labEValY0);

		econBarPrice = new JEconLabScrollBar(scrollBarPrice, labEValPrice, "Price = ");
		scrollBarPrice.addAdjustmentListener(new AdjustmentListener() { public void adjustmentValueChanged(AdjustmentEvent e) { 
			// Price is not pushed to the controller here; reportAndGraphResults reads it from the
			// slider on each repaint.
			fired.econBarPriceFired(); 
			repaint(econBarPrice); }});

		econBarY0 = new JEconLabScrollBar(scrollBarY0, labEValY0, "Y0 = ");
		scrollBarY0.addAdjustmentListener(new AdjustmentListener() { public void adjustmentValueChanged(AdjustmentEvent e) { 
			c.setdY0(econBarY0.getSliderDouble()); 
			fired.econBarY0Fired(); 
			repaint(econBarY0); }}); 
	
		JLabel labelOfferCurveSlope = new JLabel("labelOfferCurveSlope");
		labelOfferCurveSlope.setBounds(6, 153, 233, 16);
		contentPane.add(labelOfferCurveSlope);
		
		JLabel labelMRFromDemCurve = new JLabel("labelMRFromDemCurve");
		labelMRFromDemCurve.setBounds(6, 263, 260, 16);
		contentPane.add(labelMRFromDemCurve);

		this.labelOfferCurveSlope = labelOfferCurveSlope;
		this.labelMRFromDemCurve = labelMRFromDemCurve;
		
		JWindowUtility.resizeAndCenterFrame(this);
	}

	/**
	 * Refreshes the slider's value label before recalculating, so the shown number matches what is
	 * computed.
	 */
	public void repaint(JEconLabScrollBar slider) {
		slider.updateSliderValue();
		repaint();
	}

	// After sliders are set all the work of the lab computational experiment happens here
	public void repaint() {
		if (bProbSpecsRead) {
			c.calculateAll();
			// Now report and graphically display the results
			vResults.reportAndGraphResults();  // View Results class
		}
	}

	/**
	 * Holds the parsed lab and problem specs; strLabSpecs rows 0 to 4 init sliders a, b, c, Price
	 * and Y0 in that order.
	 */
	class GarreLinViewSpecsQuad {
		String[] strVector,					// helper vector to process strings
			strLabSpecs,					// internal array to store the initial problem specifications of the lab
			strComboBoxLines;				// helper vector to process combo boxes
		String[][] strProbSpecs;			// internal array to store the problem specifications of lab
		int iProblem = 0; 					// index of the problem (in strProbSpecs)

		GarreLinViewSpecsQuad(String strSpecsFilePath, String strModuleName) {
			EconLabAndProbSpecsTuple GarreLinTuple = 
				EconLabAndProbSpecsTuple.EconLabAndProbSpecsUtility.readAndProcessFile(
					strSpecsFilePath, strModuleName);
			strLabSpecs = GarreLinTuple.strLabSpecs;
			strProbSpecs = GarreLinTuple.strProbSpecs;	
			strLabSpecs = extractSpecsFromTextSpecsLine(strLabSpecs);
			for (int i = 0; i < strProbSpecs.length; i++) { // Text
				strProbSpecs[i] = extractSpecsFromTextSpecsLine(strProbSpecs[i]);
			}
			processLabSpecs();
			processProbSpecs();
		}

		/**
		 * Works in place: the returned array is the input array. A line starting with "!!" keeps
		 * only its words from the fourth on, joined by single spaces; for "!! x y Title text" that
		 * is "Title text". Other lines are left as they are.
		 */
		private String[] extractSpecsFromTextSpecsLine(String[] strInput) {
			String[] strOutput = strInput;
			for(int i = 0; i < strInput.length; i++) {	// Iterate through strings and extract lab description
				if (strInput[i].startsWith("!!")) {
					String strVector[] = Split.toString(strInput[i], " ");
					strOutput[i] = "";
					for (int j = 3; j < strVector.length; j++) 
						strOutput[i] += strVector[j] + " ";
					strOutput[i] = strOutput[i].trim();
				}
			}
			return strOutput;
		}

		public void  processLabSpecs() { 
			econBarQuadA.init(strLabSpecs[0]);
			econBarQuadB.init(strLabSpecs[1]);
			econBarQuadC.init(strLabSpecs[2]);
			econBarPrice.init(strLabSpecs[3]);
			econBarY0.init(strLabSpecs[4]);
		}

		//Sets visibility for the variables of the new problem
		public void processProbSpecs() {
			// Cleared first so repaints fired by setSliderDefault below do not calculate with a
			// half-loaded problem.
			bProbSpecsRead = false;

			// Process problem title (string vector) 
			labelProblemTitle.setText(strProbSpecs[iProblem][0]);

			// Process problem specifications (string vectors)
			char[] cValues = null;
			boolean bValue = false; // true or false

			strVector = Split.toString(strProbSpecs[iProblem][1].toUpperCase()," ");	// slider a
			// "-" leaves the slider exactly as the previous problem left it, including its value.
			if(!strVector[0].equals("-")) { 	// check if element is not a dash (hidden)
				econBarQuadA.setSliderVisible(strVector[0]);
				econBarQuadA.setSliderDefault(); }

			strVector = Split.toString(strProbSpecs[iProblem][2].toUpperCase()," ");	// slider b
			if(!strVector[0].equals("-")) { 	// check if element is not a dash (hidden)
				econBarQuadB.setSliderVisible(strVector[0]);
				econBarQuadB.setSliderDefault(); }

			strVector = Split.toString(strProbSpecs[iProblem][3].toUpperCase()," ");	// slider c
			if(!strVector[0].equals("-")) { 	// check if element is not a dash (hidden)
				econBarQuadC.setSliderVisible(strVector[0]);
				econBarQuadC.setSliderDefault(); }

			strVector = Split.toString(strProbSpecs[iProblem][4].toUpperCase()," ");		// offer curve graph
			// Two-character flag, first for visible and second for enabled, each T, F or another
			// character to leave unchanged; for "TF" the graph is shown but disabled. A
			// one-character flag throws on the second read.
			cValues = strVector[0].toCharArray();
			if(cValues[0] == 'F' || cValues[0] == 'T') {		// check if first value is not a dash (hidden)
				bValue = (cValues[0] == 'T'); 					// if visible, set to true or false
				graphOff.setVisible(bValue); }
			if(cValues[1] == 'F' || cValues[1] == 'T') {		// check if second value is not a dash (hidden)
				bValue = (cValues[1] == 'T'); 					// if visible, set to true or false
				graphOff.setEnabled(bValue); }

			strVector =  Split.toString(strProbSpecs[iProblem][5].toUpperCase()," ");		// demand curve graph
			cValues = strVector[0].toCharArray();
			if(cValues[0] == 'F' || cValues[0] == 'T') {		// check if first value is not a dash (hidden)
				bValue = (cValues[0] == 'T'); 					// if visible, set to true or false
				graphDem.setVisible(bValue); }
			if(cValues[1] == 'F' || cValues[1] == 'T') {		// check if second value is not a dash (hidden)
				bValue = (cValues[1] == 'T'); 					// if visible, set to true or false
				graphDem.setEnabled(bValue); }

			strVector =  Split.toString(strProbSpecs[iProblem][6].toUpperCase()," ");	// price slider
			if(!strVector[0].equals("-")) { 	// check if element is not a dash (hidden)
				econBarPrice.setSliderVisible(strVector[0]);
				econBarPrice.setSliderDefault(); }

			strVector = Split.toString(strProbSpecs[iProblem][7].toUpperCase()," ");	// Y0 slider
			if(!strVector[0].equals("-")) { 	// check if element is not a dash (hidden)
				econBarY0.setSliderVisible(strVector[0]);
				econBarY0.setSliderDefault(); }

			// Index 8 drives the same Y0 slider as index 7, so when both are set the value at
			// index 8 decides.
			strVector = Split.toString(strProbSpecs[iProblem][8].toUpperCase()," ");	// Y0 slider
			if(!strVector[0].equals("-")) { 	// check if element is not a dash (hidden)
				econBarY0.setSliderVisible(strVector[0]);
				econBarY0.setSliderDefault(); }

			strVector = Split.toString(strProbSpecs[iProblem][10].toUpperCase()," ");		// offer curve slope label
			cValues = strVector[0].toCharArray();
			if(cValues[0] == 'F' || cValues[0] == 'T') {		// check if first value is not a dash (hidden)
				bValue = (cValues[0] == 'T'); 					// if visible, set to true or false
				labelOfferCurveSlope.setVisible(bValue); }
			if(cValues[1] == 'F' || cValues[1] == 'T') {		// check if second value is not a dash (hidden)
				bValue = (cValues[1] == 'T'); 					// if visible, set to true or false
				labelOfferCurveSlope.setEnabled(bValue); }

			strVector = Split.toString(strProbSpecs[iProblem][11].toUpperCase()," ");		// MR from demand curve label
			cValues = strVector[0].toCharArray();
			if(cValues[0] == 'F' || cValues[0] == 'T') {		// check if first value is not a dash (hidden)
				bValue = (cValues[0] == 'T'); 					// if visible, set to true or false
				labelMRFromDemCurve.setVisible(bValue); }
			if(cValues[1] == 'F' || cValues[1] == 'T') {		// check if second value is not a dash (hidden)
				bValue = (cValues[1] == 'T'); 					// if visible, set to true or false
				labelMRFromDemCurve.setEnabled(bValue); }

			// Process last String array of the problem (text) - the dialogue box description
			int iProbSpecsLastIndex = strProbSpecs[iProblem].length-1;		// last slot
			econLabDialogue.setDialogueText(strProbSpecs[iProblem][iProbSpecsLastIndex]);
			bProbSpecsRead = true;
		}
	}
}
