// Stand-in for the labs' fwgeneral framework, written from its callers in garrelin.
package fwgeneral.swing;

public interface JGraphCurveInterface {
	double calCurveYFromX(double dX);
}
