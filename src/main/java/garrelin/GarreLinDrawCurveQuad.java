/*
 * Supplies y values for curves drawn on a JGraph. plotCurve records which curve is wanted in
 * iCurveID, then passes this object to the graph as the curve to evaluate between dXMin and dXMax.
 * Because of that, the id must be set before each draw.
 */
package garrelin;

import fwgeneral.swing.JGraph;
import fwgeneral.swing.JGraphCurveInterface;

import java.awt.Color;

class GarreLinDrawCurveQuad implements JGraphCurveInterface {
	GarreLinQuad view;
	JGraph graph;
	int iCurveID;

	GarreLinDrawCurveQuad(GarreLinQuad view, JGraph graph) {
		this.view = view;
		this.graph = graph;
		setGraphicDefaults();
	}

	protected void setGraphicDefaults() {
		graph.setFillColor(Color.black);
		graph.setFontColor(Color.black);
		graph.setLineColor(Color.black);
		graph.setPointColor(Color.black);
		graph.setLineWidth(1);
		graph.setPointDiameter(10);
	}

	protected void plotCurve(int iCurveID, double dXMin, double dXMax) {
		this.iCurveID = iCurveID;
		graph.drawCurve(this, dXMin, dXMax);
	}

	protected void plotCurve(int iCurveID, double dXMin, double dXMax, String strName,
			int iThickness, Color color) {
		this.iCurveID = iCurveID;
		graph.drawCurve(this, dXMin, dXMax, strName, iThickness, color);
	}

	@Override
	public double calCurveYFromX(double dX) {
		double dY = 0.0;
		double dUtilMax = view.c.getdUtilMax();
		// Curve 0 takes y from the model at utility level dUtilMax. Curve 1 is dY0 minus 2 times
		// dQuadA times x squared minus dQuadB times x; for example, dY0 10, a 1, b 2 and x 1 give
		// 10 - 2 - 2 = 6. Any other id gives 0.0.
		if( iCurveID == 0 ) {
			dY = view.c.m.calYFromUtilAndX( dUtilMax, dX );
		}
		if( iCurveID==1 ) {
			dY = view.c.dY0 - 2*view.c.dQuadA*dX*dX -  
					view.c.dQuadB*dX  ;
		}
		
		return dY;
	}
}
