/*
 * Draws the quadratic lab's results after its model has run. Graph A shows the budget line, curves
 * 0 and 1 and the optimum point. Graph B shows the straight demand and marginal revenue lines
 * stored by the model, with points at the optimum x. The offer curve slope comes from the
 * controller, while the marginal revenue value is computed here.
 */
package garrelin;

import fwgeneral.ColorAux;
import fwgeneral.FormattedOutput;
import fwgeneral.swing.JGraph;

import java.awt.Color;

class GarreLinGraphResults {

	GarreLinQuad view;
	JGraph graph;
	
GarreLinGraphResults(GarreLinQuad view) {
	super();
	this.view = view;
} //	end constructor

GarreLinGraphResults() {
	super();
} //	end constructor


	public void graphResults() {
	
	String strAxisDataRange = "";
	String strAxisNames = "";
	
	// 	graph A
	strAxisDataRange	= "0 0 110 7000";
	strAxisNames = "X Y";
	graph = new JGraph(view.graphOff, strAxisDataRange, strAxisNames);
	graph.drawAxes();

    //draw budget line:
	double dPrice = view.econBarPrice.getSliderDouble();
    double dY0 = view.c.getdY0();
	double dXYUtilMax[] = view.c.getdXYUtilMax();
	double dUtilMax = view.c.m.calUtilFromXY(dXYUtilMax);
	view.c.setdUtilMax(dUtilMax);
    double dXMin = graph.dXAxisMinimum;
	double dXMax = graph.dXAxisMaximum;
	
    graph.drawLine(0.0, dY0, -dPrice, "BL", 2, ColorAux.darkGreen);

//	create objects needed for plotting function
	GarreLinDrawCurveQuad drawCurveIndiff = new GarreLinDrawCurveQuad(view, graph);
	drawCurveIndiff.plotCurve(0, dXMin, dXMax, "IC", 2, ColorAux.darkPink);
	
	GarreLinDrawCurveQuad drawCurveOffer = new GarreLinDrawCurveQuad(view, graph);
	drawCurveOffer.plotCurve(1, dXMin, dXMax, "OC", 2, ColorAux.red);

	graph.drawPoint(dXYUtilMax, 10, ColorAux.darkRed);
	
	double dOfferCurveSlope = view.c.getdOfferCurveSlope();
	view.labelOfferCurveSlope.setText("Offer Curve Slope = " + FormattedOutput.encode(dOfferCurveSlope, 2));
	
	//	 graph B 
	strAxisDataRange	= "0 -100.0 110 210";
	strAxisNames = "X P"; 
	graph = new JGraph(view.graphDem, strAxisDataRange, strAxisNames);
	graph.drawAxes();
	

	// The demand line is B + 2A x, so at the optimum x = (P - B)/(2A) it equals the price P and
	// passes through the point drawn below.
	graph.drawLine(0.0, view.c.getdDemandCurveIntercept(), view.c.getdDemandCurveSlope(), "DC", 2, ColorAux.red);
		
	graph.drawLine(0.0, view.c.getdMRCurveIntercept(), view.c.getdMRCurveSlope(), "MR", 2, ColorAux.red);

	graph.drawPoint(dXYUtilMax[0], dPrice, 10, ColorAux.darkRed);

	// Example: A -1, B 100 and price 40 give x 30 and MR 100 - 4*30 = -20.
	double dMarginalRevenue = (view.c.getdMRCurveIntercept() + (view.c.getdMRCurveSlope() * dXYUtilMax[0]));
	graph.drawPoint(dXYUtilMax[0], dMarginalRevenue, 10, ColorAux.darkRed);

	view.labelMRFromDemCurve.setText("MR From Demand Curve = " + FormattedOutput.encode(dMarginalRevenue, 2));	

} //	end graphResults()

protected void resetDefaults() {
	
//	set default colors, linewidth, and point diameter:
	graph.setFillColor(Color.black);
	graph.setFontColor(Color.black);
	graph.setLineColor(Color.black);
	graph.setPointColor(Color.black);
	graph.setLineWidth(1);
	graph.setPointDiameter(10);
}
} //	end class
