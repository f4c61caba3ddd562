package garrelin;

import fwgeneral.swing.JGraph;

/**
 * MVC View Results class - 
 * - Reports and graphs results.
 */
class GarreLinViewResultsQuad {
	GarreLinQuad view;
	JGraph graph;
	
	GarreLinViewResultsQuad(GarreLinQuad v) {
		view = v;	
	}
	
	/* Reports results of the calculations and graph them. */
	public void reportAndGraphResults() {
		
		// set slider values
		view.c.setdQuadA(view.econBarQuadA.getSliderDouble());
		view.c.setdQuadB(view.econBarQuadB.getSliderDouble());
		view.c.setdQuadC(view.econBarQuadC.getSliderDouble());

		view.c.setdY0(view.econBarY0.getSliderDouble());
		view.c.setdPrice(view.econBarPrice.getSliderDouble());

		// Calculate using slider values
		view.c.calculateAll();
		
		GarreLinReportResultsQuad reportResults = new GarreLinReportResultsQuad(view);
		GarreLinGraphResults graphResults = new GarreLinGraphResults(view);

		reportResults.reportResults();
		graphResults.graphResults();
	}
}
