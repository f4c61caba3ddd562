/*
 * Supplies y values to JGraph's curve drawing: plotCurve records which curve to compute, then
 * hands itself to drawCurve, which calls calCurveYFromX across the x range. Curve 0 is the
 * indifference curve at the controller's dUtilMax, curve 1 is the model's y from x, curve 2 is the
 * price at x, and curve 3 is that price times (1 + A x).
 */
package garrelin;

import fwgeneral.swing.JGraph;
import fwgeneral.swing.JGraphCurveInterface;

import java.awt.Color;

class GarreLinExpDrawCurve implements JGraphCurveInterface {

	GarreLinExp view;
	JGraph graph;
	int iCurveID;
	
GarreLinExpDrawCurve(GarreLinExp view, JGraph graph) {
	
	super();
	this.view = view;
	this.graph = graph;
	setGraphicDefaults();
}

protected void setGraphicDefaults() {
	
//	set default colors, linewidth, and point diameter:
	graph.setFillColor(Color.black);
	graph.setFontColor(Color.black);
	graph.setLineColor(Color.black);
	graph.setPointColor(Color.black);
	graph.setLineWidth(1);
	graph.setPointDiameter(10);
}

protected void plotCurve(int iCurveID, double dXMin, double dXMax) {
	// Must be stored before drawCurve, because the callback reads it to pick the formula.
	this.iCurveID = iCurveID;
	graph.drawCurve(this, dXMin, dXMax);
}

protected void plotCurve(int iCurveID, double dXMin, double dXMax, String strName, int iThickness, Color color) {
	this.iCurveID = iCurveID;
	graph.drawCurve(this, dXMin, dXMax, strName, iThickness, color);
}

@Override
public double calCurveYFromX(double dX) {
	
	double dY = 0.0;
	double dUtilMax = view.c.getdUtilMax();
	
	if (iCurveID == 0) {
		dY = view.c.m.calYFromUtilAndX(dUtilMax, dX);
	}
	// Ids other than 0 to 3 leave dY at 0.0.
	if (iCurveID == 1) {
		dY = view.c.m.calYFromX(dX);
	} else if (iCurveID == 2) {
		dY = view.c.m.calPriceFromX(dX);
	} else if (iCurveID == 3) {
		dY = view.c.m.calPriceFromX(dX) * (1 + (view.c.getdExpA() * dX));
	}
	return dY;
}
} //	end class
