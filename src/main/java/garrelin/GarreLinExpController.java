/*
 * Holds the shared state of the exponential lab. The view writes slider inputs through the
 * setters, calculateAll hands them to the model, and the model writes the price and optimum point
 * back through the setters for the graphing code to read. The graphing step also stores dUtilMax
 * here, and the curve plotter reads it while drawing, so that setter must run before the
 * indifference curve is plotted. The view and the model each hold a reference to this controller,
 * so all three share one set of values.
 */
package garrelin;

class GarreLinExpController {	

	GarreLinExp v;
	/**
	 * Field initializers run before the constructor body, so the model already exists when the
	 * view is handed this controller below.
	 */
	GarreLinExpModel m = new GarreLinExpModel(this);

	/**
	 * Inputs copied from the sliders before calculateAll; the model caches its own copies of them
	 * each time it runs.
	 */
	double dExpA;
	double dExpB;
	double dExpC;
	double dY0;
	double dX;
	/**
	 * Output, written by the model in calculateAll and read by the graphing code as the budget
	 * line and demand point price.
	 */
	double dPrice;
	
	/**
	 * Two-element {x, y} optimum; the setter keeps the caller's array itself, so every getter call
	 * returns that same array.
	 */
	double dXYUtilMax[];
	double dUtilMax;
		
	double dOfferCurveSlope;
	double dDemandCurveIntercept;
	double dDemandCurveSlope;
	double dMRCurveIntercept;
	double dMRCurveSlope;
	
	boolean bGraphOff;
	boolean bGraphDem;
	
	double dCurveYFromX;
	
	/**
	 * Copied into the model's own iCurveID each time calculateAll runs.
	 */
	int iCurveID;

	boolean bLabelOfferCurveSlope;
	boolean bLabelMRFromDemCurve;
	double dEconLabValueX;

GarreLinExpController(String strLabTitle, String strSpecsFilePath, String strModuleName, boolean bUpdateCheck) {
	
	//	instantiate and start view:
	v = new GarreLinExp(this, strLabTitle, strSpecsFilePath, strModuleName, bUpdateCheck);
	v.repaint();
}

	protected double getdExpA() {
		return dExpA;
	}

	protected void setdExpA(double dExpA) {
		this.dExpA = dExpA;
	}

	protected double getdExpB() {
		return dExpB;
	}

	protected void setdExpB(double dExpB) {
		this.dExpB = dExpB;
	}

	protected double getdExpC() {
		return dExpC;
	}

	protected void setdExpC(double dExpC) {
		this.dExpC = dExpC;
	}

	protected double getdX() {
		return dX;
	}

	protected void setdX(double dX) {
		this.dX = dX;
	}

	protected double getdPrice() {
		return dPrice;
	}

	protected void setdPrice(double dPrice) {
		this.dPrice = dPrice;
	}

	protected double[] getdXYUtilMax() {
		return dXYUtilMax;
	}

	protected void setdXYUtilMax(double[] dXYUtilMax) {
		this.dXYUtilMax = dXYUtilMax;
	}

	protected boolean getbGraphOff() {
		return bGraphOff;
	}

	protected void setbGraphOff(boolean bGraphOff) {
		this.bGraphOff = bGraphOff;
	}

	protected boolean getbGraphDem() {
		return bGraphDem;
	}

	protected void setbGraphDem(boolean bGraphDem) {
		this.bGraphDem = bGraphDem;
	}

	protected double getdY0() {
		return dY0;
	}

	protected void setdY0(double dY0) {
		this.dY0 = dY0;
	}

	protected int getiCurveID() {
		return iCurveID;
	}

	protected void setiCurveID(int iCurveID) {
		this.iCurveID = iCurveID;
	}

	protected double getdCurveYFromX() {
		return dCurveYFromX;
	}

	protected void setdCurveYFromX(double dCurveYFromX) {
		this.dCurveYFromX = dCurveYFromX;
	}

	protected double getdUtilMax() {
		return dUtilMax;
	}

	protected void setdUtilMax(double dUtilMax) {
		this.dUtilMax = dUtilMax;
	}

	protected boolean getbLabelOfferCurveSlope() {
		return bLabelOfferCurveSlope;
	}

	protected void setbLabelOfferCurveSlope(boolean bLabelOfferCurveSlope) {
		this.bLabelOfferCurveSlope = bLabelOfferCurveSlope;
	}

	protected boolean getbLabelMRFromDemCurve() {
		return bLabelMRFromDemCurve;
	}

	protected void setbLabelMRFromDemCurve(boolean bLabelMRFromDemCurve) {
		this.bLabelMRFromDemCurve = bLabelMRFromDemCurve;
	}

	protected double getdOfferCurveSlope() {
		return dOfferCurveSlope;
	}

	protected void setdOfferCurveSlope(double dOfferCurveSlope) {
		this.dOfferCurveSlope = dOfferCurveSlope;
	}

	protected double getdDemandCurveIntercept() {
		return dDemandCurveIntercept;
	}

	protected void setdDemandCurveIntercept(double dDemandCurveIntercept) {
		this.dDemandCurveIntercept = dDemandCurveIntercept;
	}

	protected double getdMRCurveIntercept() {
		return dMRCurveIntercept;
	}

	protected void setdMRCurveIntercept(double dMRCurveIntercept) {
		this.dMRCurveIntercept = dMRCurveIntercept;
	}

	protected double getdMRCurveSlope() {
		return dMRCurveSlope;
	}

	protected void setdMRCurveSlope(double dMRCurveSlope) {
		this.dMRCurveSlope = dMRCurveSlope;
	}

	protected double getdDemandCurveSlope() {
		return dDemandCurveSlope;
	}

	protected void setdDemandCurveSlope(double dDemandCurveSlope) {
		this.dDemandCurveSlope = dDemandCurveSlope;
	}

	protected double getdEconLabValueX() {
		return dEconLabValueX;
	}

	protected void setdEconLabValueX(double dEconLabValueX) {
		this.dEconLabValueX = dEconLabValueX;
	}

/**
 * Call this after the input setters: the model reads the inputs here and overwrites dPrice and
 * dXYUtilMax.
 */
protected void calculateAll() {
	m.calculateAll();
}	

} //	end class
