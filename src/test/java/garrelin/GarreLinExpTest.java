/*
 * Drives the exponential lab as a user would, on the Swing event thread. Each test opens a fresh
 * controller, moves slider bars or clicks Next and Previous through SwingLabs, then checks the
 * controller's price and chosen point against the frame's labels, graph icons and visibility. The
 * last test instead starts the lab's main from a JAR built during the test.
 */
package garrelin;

import static garrelin.SwingLabs.*;
import static org.junit.Assert.*;

import javax.swing.Icon;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GarreLinExpTest {
	/**
	 * Positions among the frame's scroll bars, in the order the frame adds them; positions 1 and 2
	 * are not used here.
	 */
	static final int A = 0, X = 3, Y0 = 4;

	@Rule
	public TemporaryFolder home = new TemporaryFolder();

	/**
	 * Disposes every frame, so a lab left open cannot be found by a later test's lookups.
	 */
	@After
	public void tearDown() throws Throwable {
		disposeAll();
	}

	static GarreLinExpController open() {
		return new GarreLinExpController("Exp", "GarreLinExp.txt", "strModule0", false);
	}

	@Test
	public void problemOneShowsTheChosenPointAndItsLabels() throws Throwable {
		onEdt(() -> {
			GarreLinExpController c = open();
			GarreLinExp v = c.v;
			assertTrue(v.isShowing());
			assertEquals("Problem 1: The offer curve", v.labelProblemTitle.getText());
			assertTrue(dialogue(v).startsWith("You hold Y0 of good Y"));
			// The defaults are X = 40 and Y0 = 5000; the expected price 44.93 is 100 e^-0.8, and
			// 3202.68 is 5000 - 40 × 44.933.
			assertEquals(44.93, c.getdPrice(), 0.005);
			assertArrayEquals(new double[] {40, 3202.68}, c.getdXYUtilMax(), 0.005);
			// Both labels expect 44.933 × (1 - 0.8) = 8.99, negated for the slope.
			assertEquals("Offer Curve Slope = -8.99", v.labelOfferCurveSlope.getText());
			assertEquals("MR From Demand Curve = 8.99", v.labelMRFromDemCurve.getText());
			assertNotNull(v.graphOff.getIcon());
			assertNotNull(v.graphDem.getIcon());
			assertTrue(v.graphOff.isVisible() && bar(v, X).isVisible() && bar(v, Y0).isVisible());
			assertFalse(v.graphDem.isVisible() || v.labelMRFromDemCurve.isVisible() || bar(v, A).isVisible());
		});
	}

	@Test
	public void everySliderMoveRecomputesAndRedraws() throws Throwable {
		onEdt(() -> {
			GarreLinExpController c = open();
			GarreLinExp v = c.v;
			Icon before = v.graphDem.getIcon();
			bar(v, X).setValue(20); // price 100 e^-0.4 = 67.03, MR = price (1 - 0.4)
			assertEquals(67.032, c.getdPrice(), 0.001);
			// 5000 - 20 × 67.032 = 3659.36; the wider tolerance covers the rounded price.
			assertEquals(5000 - 20 * 67.032, c.getdXYUtilMax()[1], 0.02);
			assertEquals("MR From Demand Curve = 40.22", v.labelMRFromDemCurve.getText());
			assertEquals("Offer Curve Slope = -40.22", v.labelOfferCurveSlope.getText());
			// Passes only if the move put a new icon object on the demand graph.
			assertNotSame(before, v.graphDem.getIcon());

			bar(v, Y0).setValue(0); // Y0 = 3000: price 60 e^-0.4
			// The expected price is 0.6 of the last one, the ratio 3000 / 5000.
			assertEquals(0.6 * 67.032, c.getdPrice(), 0.001);

			bar(v, A).setValue(40); // a = -0.010: price 30 e^-0.2
			assertEquals(30 * Math.exp(-0.2), c.getdPrice(), 1e-6);
		});
	}

	@Test
	public void nextAndPreviousStepThroughTheProblems() throws Throwable {
		onEdt(() -> {
			GarreLinExpController c = open();
			GarreLinExp v = c.v;
			bar(v, X).setValue(30);
			bar(v, Y0).setValue(100);

			click(v, "Next");
			assertEquals("Problem 2: Demand and marginal revenue", v.labelProblemTitle.getText());
			assertTrue(v.graphDem.isVisible() && v.labelMRFromDemCurve.isVisible());
			assertEquals("the X slider is reset", 40, c.getdX(), 1e-9);
			assertEquals("the Y0 slider is kept", 4000, c.getdY0(), 1e-9);

			bar(v, X).setValue(10);
			click(v, "Next");
			assertEquals("Problem 3: Change the preferences", v.labelProblemTitle.getText());
			assertEquals("the X slider is kept", 10, c.getdX(), 1e-9);
			assertTrue(bar(v, A).isVisible() && v.graphDem.isVisible());

			click(v, "Next");
			assertEquals("Lab completed.", dialogue(v));
			click(v, "Previous");
			assertEquals("Problem 3: Change the preferences", v.labelProblemTitle.getText());
			assertTrue(dialogue(v).startsWith("X and Y0 stay"));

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
	 * startFromJar packs the built classes into a JAR in the temporary folder, copies
	 * GarreLinExp.txt into its Documents and runs main with that folder as user.home.
	 */
	@Test
	public void fromAJarOffTheLabServerTheSpecsComeFromDocuments() throws Throwable {
		assertTrue(dialogue(startFromJar(home.getRoot(), "GarreLinExp")).startsWith("You hold Y0 of good Y"));
	}
}
