/*
 * Shows a small fixed-layout window with two buttons that each start a curve lab, one quadratic
 * and one exponential. Each button handler builds the lab title from strVersion and picks a specs
 * file name. It then gets a specs path from EconLabJarInstallerUtility and constructs the matching
 * controller, which creates its own view.
 */
package garrelin;

import fweconlab.EconLabJarInstallerUtility;

import fwgeneral.swing.JWindowUtility;

import java.awt.EventQueue;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.border.EmptyBorder;

public class GarreLin extends JFrame {
	
	private static final long serialVersionUID = 1L;
	private JPanel contentPane;
	String strVersion = "2025.01.27";

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Builds and shows the frame on the event dispatch thread. Any exception thrown during
		// construction is only printed, and no frame is shown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					GarreLin frame = new GarreLin();
					frame.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the frame.
	 */
	public GarreLin() {
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setBounds(100, 100, 450, 300);
		contentPane = new JPanel();
		contentPane.setBorder(new EmptyBorder(5, 5, 5, 5));
		// With a null layout nothing sizes the buttons, so each one needs the setBounds call that
		// follows it or it would have zero size.
		contentPane.setLayout(null);
		setContentPane(contentPane);
		// Field initializers run before the constructor body, so strVersion is already set when
		// the title is built here.
		setTitle("Offer and Demand Curves - " + strVersion);
		JButton buttonQuad = new JButton("Quadratic");
		buttonQuad.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				runQuad();
			}
		});
		buttonQuad.setBounds(43, 53, 117, 29);
		contentPane.add(buttonQuad);
		
		JButton buttonExp = new JButton("Exponential");
		buttonExp.addActionListener(new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				runExp();
			}
		});
		buttonExp.setBounds(218, 53, 117, 29);
		contentPane.add(buttonExp);
		// The update check runs once for each frame construction, before the frame is centred and
		// before main makes it visible.
		EconLabJarInstallerUtility jarUtility = new EconLabJarInstallerUtility(this);
		jarUtility.checkForUpdate(this);
		JWindowUtility.center(this);
	}
	private void runQuad () {
		String strLabTitle =
				"Demand and Offer Curves - Version: " + strVersion;
		String strSpecsFileNameExt = "GarreLinQuad.txt";
	
		String strModuleName = "strModule0";
		boolean bUpdateCheck = true;
		// The path comes from the "GarreLin" folder plus this file name, and goes into the
		// controller's strSpecsFilePath parameter.
		String strSpecsFilePath =
				EconLabJarInstallerUtility.constructSpecsFilePathAndCheckForUpdate(this, "GarreLin",
						strSpecsFileNameExt);
		// The controller is not kept in any field; its constructor builds and repaints the lab
		// window.
		new GarreLinControllerQuad(strLabTitle, strSpecsFilePath, strModuleName, bUpdateCheck);
		
	}
	private void runExp () {
		String strLabTitle =
				"Demand and Offer Curves - Version: " + strVersion;
		String strSpecsFileNameExt = "GarreLinExp.txt";
	
		String strModuleName = "strModule0";
		boolean bUpdateCheck = true;
		String strSpecsFilePath =
				EconLabJarInstallerUtility.constructSpecsFilePathAndCheckForUpdate(this, "GarreLin",
						strSpecsFileNameExt);
		// Same steps as runQuad, differing only in the specs file name and the controller class.
		new GarreLinExpController(strLabTitle, strSpecsFilePath, strModuleName, bUpdateCheck);
		
	}

}
