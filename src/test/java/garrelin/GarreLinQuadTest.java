/*
 * Drives the quadratic lab as a user would, on the Swing event thread. Each test opens a fresh
 * controller, moves the Price, Y0 or a bar, or clicks Next and Previous through SwingLabs, then
 * checks the chosen point and the slope and MR labels. Problem changes are checked for which
 * sliders are reset or kept and which widgets show or are enabled. The last test starts the lab's
 * main from a JAR built during the test.
 */
package garrelin;

import static garrelin.SwingLabs.*;
import static org.junit.Assert.*;

import javax.swing.Icon;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GarreLinQuadTest {
	/**
	 * Positions among the frame's scroll bars, in the order the frame adds them; position 1 is not
	 * used here.
	 */
	static final int A = 0, C = 2, PRICE = 3, Y0 = 4;

	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	@After
	public void tearDown() throws Throwable {
		disposeAll();
	}

	static GarreLinControllerQuad open() {
		return new GarreLinControllerQuad("Quad", "GarreLinQuad.txt", "strModule0", false);
	}

	@Test
	public void problemOneShowsTheChosenPointAndItsLabels() throws Throwable {
		onEdt(() -> {
			GarreLinControllerQuad c = open();
			GarreLinQuad v = c.v;
			assertTrue(v.isShowing());
			assertEquals("Problem 1: The offer curve", v.labelProblemTitle.getText());
			assertTrue(dialogue(v).startsWith("You hold Y0 of good Y"));
			// The defaults are price 60 and Y0 = 5000: x = (60 - 100) / (2 × -0.5) = 40 and 5000 -
			// 60 × 40 = 2600; the results are exact, hence the 1e-9 tolerance.
			assertArrayEquals(new double[] {40, 2600}, c.getdXYUtilMax(), 1e-9);
			// The expected MR values fit 100 + 4·a·x: 100 - 2 × 40 = 20 here and 100 - 2 × 20 = 60
			// at price 80.
			assertEquals("Offer Curve Slope = -20.00", v.labelOfferCurveSlope.getText());
			assertEquals("MR From Demand Curve = 20.00", v.labelMRFromDemCurve.getText());
			assertNotNull(v.graphOff.getIcon());
			assertNotNull(v.graphDem.getIcon());
			assertTrue(v.graphOff.isVisible() && bar(v, PRICE).isVisible() && bar(v, Y0).isVisible());
			assertFalse(v.graphDem.isVisible() || v.labelMRFromDemCurve.isVisible() || bar(v, A).isVisible());
		});
	}

	@Test
	public void everySliderMoveRecomputesAndRedraws() throws Throwable {
		onEdt(() -> {
			GarreLinControllerQuad c = open();
			GarreLinQuad v = c.v;
			Icon before = v.graphOff.getIcon();
			bar(v, PRICE).setValue(80); // price 80: x = (80 - 100) / (2 * -0.5) = 20
			// 3400 = 5000 - 80 × 20.
			assertArrayEquals(new double[] {20, 3400}, c.getdXYUtilMax(), 1e-9);
			assertEquals("Offer Curve Slope = -60.00", v.labelOfferCurveSlope.getText());
			assertEquals("MR From Demand Curve = 60.00", v.labelMRFromDemCurve.getText());
			assertNotSame(before, v.graphOff.getIcon());

			bar(v, Y0).setValue(300); // Y0 = 3000 + 300 * 10
			assertEquals(6000 - 80 * 20, c.getdXYUtilMax()[1], 1e-9);

			bar(v, A).setValue(0); // a = -1: x = -20 / -2 = 10
			assertEquals(10, c.getdXYUtilMax()[0], 1e-9);
			// With a = -1 and x = 10 the MR is 100 - 4 × 10 = 60, the same as before though x
			// halved.
			assertEquals("MR From Demand Curve = 60.00", v.labelMRFromDemCurve.getText());
		});
	}

	@Test
	public void nextAndPreviousStepThroughTheProblems() throws Throwable {
		onEdt(() -> {
			GarreLinControllerQuad c = open();
			GarreLinQuad v = c.v;
			bar(v, PRICE).setValue(70);
			bar(v, Y0).setValue(100);

			click(v, "Next");
			assertEquals("Problem 2: Demand and marginal revenue", v.labelProblemTitle.getText());
			assertTrue(v.graphDem.isVisible() && v.labelMRFromDemCurve.isVisible());
			assertEquals("the Price slider is reset", 60, c.getdPrice(), 1e-9);
			assertEquals("the Y0 slider is kept", 4000, c.getdY0(), 1e-9);

			bar(v, PRICE).setValue(50);
			click(v, "Next");
			assertEquals("Problem 3: Change the preferences", v.labelProblemTitle.getText());
			assertEquals("the Price slider is kept", 50, c.getdPrice(), 1e-9);
			// In problem 3 bar a can be moved, while bar c shows but is disabled.
			assertTrue(bar(v, A).isVisible() && bar(v, A).isEnabled());
			assertTrue(bar(v, C).isVisible() && !bar(v, C).isEnabled());
			assertTrue("kept from problem 2", v.graphDem.isVisible());

			click(v, "Next");
			assertEquals("Lab completed.", dialogue(v));
			click(v, "Previous");
			assertEquals("Problem 3: Change the preferences", v.labelProblemTitle.getText());
			assertTrue(dialogue(v).startsWith("The Price and Y0 stay"));

			// Two Previous clicks lead from problem 3 to 1; the third shows that Previous on
			// problem 1 leaves iProblem at 0.
			click(v, "Previous");
			click(v, "Previous");
			click(v, "Previous");
			assertEquals("Problem 1: The offer curve", v.labelProblemTitle.getText());
			assertEquals(0, v.vSpecs.iProblem);
			assertFalse(v.graphDem.isVisible());
			assertEquals("problem 1 resets Y0", 5000, c.getdY0(), 1e-9);
		});
	}

	/**
	 * The frame that startFromJar finds, run with the temporary folder as user.home, must open on
	 * problem 1's dialogue.
	 */
	@Test
	public void fromAJarOffTheLabServerTheSpecsComeFromDocuments() throws Throwable {
		assertTrue(dialogue(startFromJar(home.getRoot(), "GarreLinQuad")).startsWith("You hold Y0 of good Y"));
	}
}
