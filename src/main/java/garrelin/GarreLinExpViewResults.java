package garrelin;

import fwgeneral.swing.JGraph;

/**
 * Runs one full recalculate-and-redraw pass from the current slider positions.
 */
class GarreLinExpViewResults {

	GarreLinExp view;
	JGraph graph;
	
GarreLinExpViewResults(GarreLinExp view) {
	super();
	this.view = view;
} //	end constructor

/**
 * reportAndGraphResults() 
 * reads the sliders, recalculates the model, then reports and graphs the results:
 */
public void reportAndGraphResults() {
	
//	read sliders into the control object:
	view.c.setdExpA(view.econBarExpA.getSliderDouble());
	view.c.setdExpB(view.econBarExpB.getSliderDouble());
	view.c.setdExpC(view.econBarExpC.getSliderDouble());
	view.c.setdY0(view.econBarY0.getSliderDouble());
	// All sliders must be copied before calculateAll, which reads them through the getters.
	view.c.setdX(view.econBarX.getSliderDouble());

//	calculate all model results:
	view.c.calculateAll();

//	print results in reportResults:		
	GarreLinExpReportResults reportResults = new GarreLinExpReportResults(view);
	GarreLinExpGraphResults graphResults = new GarreLinExpGraphResults(view);
	reportResults.reportResults();
	// Labels are reported before graphing sets them, so they show the values from the previous
	// pass.
	graphResults.graphResults();

} //	end reportAndGraphResults()
} //	end class
