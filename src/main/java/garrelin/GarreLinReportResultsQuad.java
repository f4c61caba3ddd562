/*
 * Sets both result labels of the lab frame to their current text, run after the results view
 * recalculates.
 */
package garrelin;

/* Output results of lab experiment */
class GarreLinReportResultsQuad {
	/**
	 * Frame whose labels are written, supplied by the constructor.
	 */
	GarreLinQuad view;

	GarreLinReportResultsQuad(GarreLinQuad v) {
		view = v;
	}

	public void reportResults() {
		view.labelOfferCurveSlope.setText(view.labelOfferCurveSlope.getText()); 
		view.labelMRFromDemCurve.setText(view.labelMRFromDemCurve.getText());
	}
}
