/*
 * Sets each result label to its own text; the graphing step, run after this by the caller, writes
 * the actual values.
 */
package garrelin;

class GarreLinExpReportResults {

	GarreLinExp view;
	
GarreLinExpReportResults(GarreLinExp view) {
	super();
	this.view = view;
} //	end constructor

public void reportResults() {
	
	view.labelOfferCurveSlope.setText(view.labelOfferCurveSlope.getText());
	view.labelMRFromDemCurve.setText(view.labelMRFromDemCurve.getText());
	
} //	end reportResults()
} //	end class
