/*
 * Holds the quadratic lab's inputs and results as plain fields shared between the view
 * GarreLinQuad and the model GarreLinModelQuad, with getters and setters as the usual access path.
 * Construction creates the model first, through the field initializer, then the view, and passes
 * this controller to both. calculateAll hands all arithmetic to the model; the controller computes
 * nothing itself.
 */
package garrelin;

class GarreLinControllerQuad {
	GarreLinQuad v;
	/**
	 * Field initializers run before the constructor body, so m already exists when the view is
	 * built with this controller.
	 */
	GarreLinModelQuad m = new GarreLinModelQuad(this);
	
	/**
	 * GarreLinDrawCurveQuad reads dQuadA, dQuadB and dY0 directly rather than through the getters,
	 * so renaming these fields breaks the curve drawing.
	 */
	double dQuadA;
	double dQuadB;
	double dQuadC;
	double dY0;
	
	/**
	 * Until a setter runs, numeric fields read 0.0, booleans false and dXYUtilMax null, and the
	 * getters return those defaults.
	 */
	double dPrice;
	double[] dXYUtilMax;
	double dUtilMax;
	
	double dOfferCurveSlope;
	double dDemandCurveIntercept;
	double dDemandCurveSlope;
	double dMRCurveIntercept;
	double dMRCurveSlope;
	
	boolean bGraphOff;
	boolean bGraphDem;
	
	double dCurveYFromX;
	int iCurveID;
	
	boolean bLabelOfferCurveSlope;
	boolean bLabelMRFromDemCurve;
	
	

	GarreLinControllerQuad(String strLabTitle, String strSpecsFilePath, String strModuleName,
			boolean bUpdateCheck) {
		this.v = new GarreLinQuad(this, strLabTitle, strSpecsFilePath, 
				strModuleName, bUpdateCheck);
		// Repaint is requested only after the view constructor has returned and v holds the
		// finished view.
		v.repaint();
		
	}


	protected double getdQuadA() {
		return dQuadA;
	}


	protected void setdQuadA(double dQuadA) {
		this.dQuadA = dQuadA;
	}


	protected double getdQuadB() {
		return dQuadB;
	}


	protected void setdQuadB(double dQuadB) {
		this.dQuadB = dQuadB;
	}


	protected double getdQuadC() {
		return dQuadC;
	}


	protected void setdQuadC(double dQuadC) {
		this.dQuadC = dQuadC;
	}


	protected double getdPrice() {
		return dPrice;
	}


	protected void setdPrice(double dPrice) {
		this.dPrice = dPrice;
	}


	/**
	 * Returns the stored array itself, not a copy, so a caller that writes into it changes the
	 * controller's state.
	 */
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


	/**
	 * Delegates to the model, which was built with this controller; no calculation happens in this
	 * class.
	 */
	protected void calculateAll() {
		m.calculateAll();
		
	}

	

}
