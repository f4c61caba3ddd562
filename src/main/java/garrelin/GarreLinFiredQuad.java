package garrelin;

/**
 * Quadratic-lab slider handlers that return early until the problem specs have been read.
 */
class GarreLinFiredQuad {

	GarreLinQuad view;

GarreLinFiredQuad(GarreLinQuad view) {
	
	super();
	this.view = view;
	
} //	end constructor

protected void econBarQuadAFired() {
	
	// Events fired while the view is still loading its specs are ignored.
	if (!view.bProbSpecsRead) {
		return;
	}
} //end eventFired()

protected void econBarQuadBFired() {
	
	if (!view.bProbSpecsRead) {
		return;
	}
} //end eventFired()

protected void econBarQuadCFired() {

	if (!view.bProbSpecsRead) {
		return;
	}
} //end eventFired()

protected void econBarPriceFired() {
	
	if (!view.bProbSpecsRead) {
		return;
	}
} //end eventFired()

protected void econBarUtilFired() {
	
	if (!view.bProbSpecsRead) {
		return;
	}
} //end eventFired()

protected void econBarY0Fired() {
	
	if (!view.bProbSpecsRead) {
		return;
	}
} //end eventFired()

} //	end class
