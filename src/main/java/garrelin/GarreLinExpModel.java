/*
 * Computes the exponential lab from inputs cached by calculateAll. The indifference curve is y = U
 * - Y0(1 - e^(A x)), and the price at x is the negative of that curve's slope, -Y0 A e^(A x).
 * calPrice and calPriceFromX, and every method that calls them, write the shared dPrice field, so
 * it holds whichever price was computed last.
 */
package garrelin;

class GarreLinExpModel {
	
	GarreLinExpController c;
	double dExpA;
	double dExpB;
	double dExpC;
	double dY0;
	double dX;
	double dPrice;
	int iCurveID;
	
GarreLinExpModel(GarreLinExpController c) {
	this.c = c;
}

protected void calculateAll() {

dExpA = c.getdExpA();
dExpB = c.getdExpB(); 
dExpC = c.getdExpC();
dY0     = c.getdY0();
dX      = c.getdX();
dPrice = calPrice();
c.setdPrice(dPrice);
double[] dXYUtilMax = calUtilMaxXY();
c.setdXYUtilMax(dXYUtilMax);

iCurveID = c.getiCurveID();

} //	end calculateAll()


protected double calUtilFromXY(double[] dXY) {
	// dUtilXY is y intercept of indifference curve for X consumed
	double dUtilXY = (dY0 * (1 - Math.exp(dExpA * dXY[0])) + (dXY[1]));
	return dUtilXY;
}

protected double calYFromUtilAndX(double dUtil, double dX) {
	
	double dY = dUtil - (dY0 * (1 - Math.exp(dExpA * dX)));

	return dY;
}	

protected double calPrice() {

	dPrice = -(dY0 * dExpA * Math.exp(dExpA * dX));
	
	return dPrice;

} //	end calPrice();

protected double calPriceFromX(double dX) {
	
	dPrice = -(dY0 * dExpA * Math.exp(dExpA * dX));
	
	return dPrice;
}

/**
 * The derivative of revenue price(x)*x, which is the price times (1 + A x), because the price's
 * own slope is A times the price.
 */
protected double calMarRev() {
	
	calPrice();
	
	double dMR = calPrice() * (1 + (dExpA * dX));
	
	return dMR;
	
} //	end calMarRev()

protected double calMarRevFromX(double dX) {
		
	double dMR = dY0 * dExpA * Math.exp(dExpA * dX);
	
	return dMR;
	
}

/**
 * Optimum point on the budget line at the slider x: Y0 5000, A -0.001 and x 0 give price 5 and the
 * point (0, 5000).
 */
protected double[] calUtilMaxXY() {
	
	double dPrice = calPrice();
	
	double dTR = (dPrice * dX);
	double dY = (dY0 - dTR);
	double dUtilMaxXY[] = {dX, dY};
	
	return dUtilMaxXY;
	
} //	end calUtilMaxXY()


protected double calYFromX(double dX) {
		// define Y0 -- base quantity of the constant product 
		// y = y0 - price*x
	
	double dY0 = c.getdY0();

	double dPrice = calPriceFromX(dX);
	double dTR = (dPrice * dX);
	double dY = (dY0 - dTR);
	
	return dY;
	
} //	end calYFromX()

protected double calOfferCurveSlope() {

	double dOfferCurveSlope = 0.0;
	double dDeltaX = 0.001;
	// Forward difference with step 0.001; calYFromX reads Y0 from the controller rather than from
	// the cached field.
	double dDeltaY = calYFromX((dX + dDeltaX)) - calYFromX(dX);
	
	dOfferCurveSlope = dDeltaY / dDeltaX;
	
	return dOfferCurveSlope;
} //	end calOfferCurveSlope()
} //	end class
