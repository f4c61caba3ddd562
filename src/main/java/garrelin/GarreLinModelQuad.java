/*
 * Computes the quadratic lab, where utility is A*x*x + B x + C + y. calculateAll caches the inputs
 * and finds the optimum where 2A x + B equals the price. It then writes the optimum, the demand
 * and MR lines and the offer curve slope to the controller. The utility methods read the cached
 * fields, so calculateAll must run first.
 */
package garrelin;

class GarreLinModelQuad {
	
	GarreLinControllerQuad c;
	double dQuadA;
	double dQuadB;
	double dQuadC;
	double dY0;
	double dPrice;
	int iCurveID;
	double dOfferCurveSlope;
	double dDemandCurveSlope;
	
GarreLinModelQuad(GarreLinControllerQuad c) {
	this.c = c;
}

	
	protected double calUtilFromXY(double[] dXY) {
		
		double dUtilXY = dQuadA * (dXY[0] * dXY[0]) + (dQuadB * dXY[0]) + dQuadC + (dXY[1]);
		
		return dUtilXY;
	}
	
	
	protected double calYFromUtilAndX(double dUtil, double dX) {
		
		double dY = dUtil - (dQuadA * (dX * dX) + (dQuadB * dX) + dQuadC);
	
		return dY;
	}
	
	protected void calculateAll() {

		dQuadA      = c.getdQuadA();
		dQuadB      = c.getdQuadB(); 
		dQuadC      = c.getdQuadC();
		dY0      = c.getdY0();
		dPrice =   c.getdPrice();

		double[] dXYUtilMax = calUtilMaxXYFromPrice();
		c.setdXYUtilMax(dXYUtilMax);
		
		//	main demand curve intercept
		double dDemandCurveIntercept = dQuadB;
		c.setdDemandCurveIntercept(dDemandCurveIntercept);
		//	main demand curve slope
		double dDemandCurveSlope = 2 * dQuadA;
		c.setdDemandCurveSlope(dDemandCurveSlope);
		// marginal revenue curve intercept
		double dMRCurveIntercept = dQuadB;
		c.setdMRCurveIntercept(dMRCurveIntercept);
		// marginal revenue curve slope
		double dMRCurveSlope = 4 * dQuadA;
		c.setdMRCurveSlope(dMRCurveSlope);
		
		// Slope of y = Y0 - (2A x + B) x, the budget point as the price follows x; A -1, B 100 and
		// price 40 give x 30 and slope 20.
		double dOfferCurveSlope = -((4 * dQuadA * dXYUtilMax[0]) + dQuadB);
		c.setdOfferCurveSlope(dOfferCurveSlope);
		
		iCurveID = c.getiCurveID();
		
	} //	end calculateAll()

	protected double[] calUtilMaxXYFromPrice() {
		
		// An A of zero divides by zero, giving an infinite or NaN x.
		double dX = (dPrice - dQuadB) / (2 * dQuadA);
		
		double dTR = (dPrice * dX);
		double dY = (dY0 - dTR);
		double dUtilMaxXY[] = {dX, dY};
		
		return dUtilMaxXY;
		
	} //	end calUtilMaxXYFromPrice()

} //	end class
