package garrelin;

/**
 * Slider handlers that return early until the problem specs have been read.
 */
class GarreLinExpFired {

	GarreLinExp view;

GarreLinExpFired(GarreLinExp view) {
	
	super();
	this.view = view;
	
} //	end constructor

protected void econBarExpAFired() {
	
	// Events fired while the view is still loading its specs are ignored.
	if (!view.bProbSpecsRead) {
		return;
	}
} //end eventFired()

protected void econBarExpBFired() {
	
	if (!view.bProbSpecsRead) {
		return;
	}
} //end eventFired()

protected void econBarExpCFired() {
	
	if (!view.bProbSpecsRead) {
		return;
	}
} //end eventFired()

protected void econBarXFired() {
	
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
