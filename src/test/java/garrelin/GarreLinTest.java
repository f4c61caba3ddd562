/*
 * Opens the launcher on the event thread, clicks its two buttons by their text and checks that
 * each opens its lab at problem 1's values.
 */
package garrelin;

import static garrelin.SwingLabs.*;
import static org.junit.Assert.*;

import org.junit.After;
import org.junit.Test;

public class GarreLinTest {

	@After
	public void tearDown() throws Throwable {
		disposeAll();
	}

	@Test
	public void launcherButtonsOpenBothLabs() throws Throwable {
		onEdt(() -> {
			GarreLin launcher = new GarreLin();
			launcher.setVisible(true);
			assertEquals("Offer and Demand Curves - 2025.01.27", launcher.getTitle());

			click(launcher, "Quadratic");
			GarreLinQuad quad = showing(GarreLinQuad.class);
			assertEquals("Demand and Offer Curves - Version: 2025.01.27", quad.getTitle());
			assertEquals("Offer Curve Slope = -20.00", quad.labelOfferCurveSlope.getText());

			// The Quad frame stays open; showing still finds the Exp frame because it filters by
			// class.
			click(launcher, "Exponential");
			GarreLinExp exp = showing(GarreLinExp.class);
			assertEquals("Problem 1: The offer curve", exp.labelProblemTitle.getText());
			assertEquals("Offer Curve Slope = -8.99", exp.labelOfferCurveSlope.getText());
		});
	}
}
