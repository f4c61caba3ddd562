/*
 * Draws the exponential lab's results on two graphs after the model has run. The first graph shows
 * the budget line, the indifference curve through the optimum, the offer curve and the optimum
 * point. The second shows the demand and marginal revenue curves, with points at the optimum x.
 * Both result labels are also set here, from values the model computes while drawing.
 */
package garrelin;

import fwgeneral.ColorAux;
import fwgeneral.FormattedOutput;
import fwgeneral.swing.JGraph;

import java.awt.Color;

class GarreLinExpGraphResults {

	GarreLinExp view;
	JGraph graph;
	
GarreLinExpGraphResults(GarreLinExp view) {
	super();
	this.view = view;
} //	end constructor

GarreLinExpGraphResults() {
	super();
} //	end constructor

public void graphResults() {
	
	String strAxisDataRange = "";
	String strAxisNames = "";
	
	// 	graph A
	strAxisDataRange	= "0 2000 100 6000";
	strAxisNames = "X Y";
	graph = new JGraph(view.graphOff, strAxisDataRange, strAxisNames);
	graph.drawAxes();

    //draw budget line:
    double dY0 = view.c.getdY0();
	double dXYUtilMax[] = view.c.getdXYUtilMax();
	// Must be stored before curve 0 is plotted, because the curve callback reads dUtilMax from the
	// controller.
	double dUtilMax = view.c.m.calUtilFromXY(dXYUtilMax);
	view.c.setdUtilMax(dUtilMax);
	// Graph B reuses these x limits from graph A instead of its own axis range.
	double dXMin = graph.dXAxisMinimum;
	double dXMax = graph.dXAxisMaximum;
	double dPrice = view.c.getdPrice();
	
    graph.drawLine(0.0, dY0, -dPrice, "BL", 2, ColorAux.darkGreen);

//	create objects needed for plotting function
	GarreLinExpDrawCurve drawCurveIndiff = new GarreLinExpDrawCurve(view, graph);
	drawCurveIndiff.plotCurve(0, dXMin, dXMax, "IC", 2, ColorAux.darkPink);
	
	GarreLinExpDrawCurve drawCurveOffer = new GarreLinExpDrawCurve(view, graph);
	drawCurveOffer.plotCurve(1, dXMin, dXMax, "OC", 2, ColorAux.red);

	graph.drawPoint(dXYUtilMax, 10, ColorAux.darkRed);
	
	double dOfferCurveSlope = view.c.m.calOfferCurveSlope();
	view.labelOfferCurveSlope.setText("Offer Curve Slope = " + FormattedOutput.encode(dOfferCurveSlope, 2));
	
	//	 graph B 
	strAxisDataRange	= "0 -20.0 110 100";
	strAxisNames = "X P"; 
	graph = new JGraph(view.graphDem, strAxisDataRange, strAxisNames);
	graph.drawAxes();
	
//	create objects needed for plotting function
	GarreLinExpDrawCurve drawCurveDemand = new GarreLinExpDrawCurve(view, graph);
	drawCurveDemand.plotCurve(2, dXMin, dXMax, "DC", 2, ColorAux.red);
	
	GarreLinExpDrawCurve drawCurveMR = new GarreLinExpDrawCurve(view, graph);
	drawCurveMR.plotCurve(3, dXMin, dXMax, "MR", 2, ColorAux.red);

	// The MR point drawn next also lies on curve 3, because calMarRev uses the same formula at the
	// model's x, which equals dXYUtilMax[0].
	graph.drawPoint(dXYUtilMax[0], dPrice, 10, ColorAux.darkRed);

//	get marginal revenue from demand curve function
	double dMR = view.c.m.calMarRev();
	graph.drawPoint(dXYUtilMax[0], dMR, 10, ColorAux.darkRed);

	view.labelMRFromDemCurve.setText("MR From Demand Curve = " + FormattedOutput.encode(dMR, 2));	

} //	end graphResults()

/**
 * Acts on whichever graph was assigned last, which is graph B after graphResults; before that call
 * graph is null.
 */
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
