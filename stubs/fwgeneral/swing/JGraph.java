// Stand-in for the labs' fwgeneral framework, written from its callers in garrelin.
package fwgeneral.swing;

import fwgeneral.FormattedOutput;
import fwgeneral.Split;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Ellipse2D;
import java.awt.geom.Path2D;
import java.awt.image.BufferedImage;

import javax.swing.ImageIcon;
import javax.swing.JLabel;

/**
 * Draws into an image shown as the label's icon; the data range "xMin yMin xMax yMax" fills the
 * label less a margin.
 */
public class JGraph {
	static final int MARGIN = 15;
	static final int SAMPLES = 200;

	public double dXAxisMinimum, dXAxisMaximum;
	double dYAxisMinimum, dYAxisMaximum;
	String[] strAxisNames;
	JLabel label;
	BufferedImage image;
	Graphics2D g;
	Color fillColor = Color.black, fontColor = Color.black, lineColor = Color.black, pointColor = Color.black;
	int iLineWidth = 1, iPointDiameter = 10;

	public JGraph(JLabel label, String strAxisDataRange, String strAxisNames) {
		String[] strRange = Split.toString(strAxisDataRange, " ");
		dXAxisMinimum = Double.parseDouble(strRange[0]);
		dYAxisMinimum = Double.parseDouble(strRange[1]);
		dXAxisMaximum = Double.parseDouble(strRange[2]);
		dYAxisMaximum = Double.parseDouble(strRange[3]);
		this.strAxisNames = Split.toString(strAxisNames, " ");
		this.label = label;
		image = new BufferedImage(Math.max(label.getWidth(), 1), Math.max(label.getHeight(), 1),
				BufferedImage.TYPE_INT_ARGB);
		g = image.createGraphics();
		g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
		g.setFont(label.getFont().deriveFont(10f));
		label.setText(null);
		label.setIcon(new ImageIcon(image));
	}

	double px(double dX) {
		return MARGIN + (dX - dXAxisMinimum) / (dXAxisMaximum - dXAxisMinimum) * (image.getWidth() - 2 * MARGIN);
	}

	double py(double dY) {
		return image.getHeight() - MARGIN
				- (dY - dYAxisMinimum) / (dYAxisMaximum - dYAxisMinimum) * (image.getHeight() - 2 * MARGIN);
	}

	/**
	 * The axes cross at 0 where 0 is in range, else at the minimum.
	 */
	public void drawAxes() {
		double dX0 = Math.max(dXAxisMinimum, Math.min(0, dXAxisMaximum));
		double dY0 = Math.max(dYAxisMinimum, Math.min(0, dYAxisMaximum));
		g.setColor(lineColor);
		g.setStroke(new BasicStroke(iLineWidth));
		Path2D.Double axes = new Path2D.Double();
		axes.moveTo(px(dXAxisMinimum), py(dY0));
		axes.lineTo(px(dXAxisMaximum), py(dY0));
		axes.moveTo(px(dX0), py(dYAxisMinimum));
		axes.lineTo(px(dX0), py(dYAxisMaximum));
		g.draw(axes);
		g.setColor(fontColor);
		drawText(FormattedOutput.encode(dXAxisMinimum, 0), px(dXAxisMinimum), py(dY0) + 12);
		drawText(FormattedOutput.encode(dXAxisMaximum, 0) + " " + strAxisNames[0], px(dXAxisMaximum), py(dY0) + 12);
		drawText(FormattedOutput.encode(dYAxisMinimum, 0), px(dX0) + 3, py(dYAxisMinimum));
		drawText(strAxisNames[1] + " " + FormattedOutput.encode(dYAxisMaximum, 0), px(dX0) + 3, py(dYAxisMaximum));
	}

	/**
	 * The straight line through (dX0, dY0) with that slope, across the x range.
	 */
	public void drawLine(double dX0, double dY0, double dSlope, String strName, int iThickness, Color color) {
		drawCurve(dX -> dY0 + dSlope * (dX - dX0), dXAxisMinimum, dXAxisMaximum, strName, iThickness, color);
	}

	public void drawCurve(JGraphCurveInterface curve, double dXMin, double dXMax) {
		drawCurve(curve, dXMin, dXMax, null, iLineWidth, lineColor);
	}

	/**
	 * Joins the curve's finite points; the name stands at the last point inside the y range.
	 */
	public void drawCurve(JGraphCurveInterface curve, double dXMin, double dXMax, String strName,
			int iThickness, Color color) {
		Path2D.Double path = new Path2D.Double();
		boolean bJoined = false;
		double[] dNameAt = null;
		for (int i = 0; i <= SAMPLES; i++) {
			double dX = dXMin + i * (dXMax - dXMin) / SAMPLES;
			double dY = curve.calCurveYFromX(dX);
			if (!Double.isFinite(dY)) {
				bJoined = false;
				continue;
			}
			if (bJoined)
				path.lineTo(px(dX), py(dY));
			else
				path.moveTo(px(dX), py(dY));
			bJoined = true;
			if (dY >= dYAxisMinimum && dY <= dYAxisMaximum)
				dNameAt = new double[] {px(dX), py(dY)};
		}
		g.setColor(color);
		g.setStroke(new BasicStroke(iThickness));
		g.draw(path);
		if (strName != null && dNameAt != null)
			drawText(strName, dNameAt[0], dNameAt[1] - 3);
		label.repaint();
	}

	public void drawPoint(double[] dXY, int iDiameter, Color color) {
		drawPoint(dXY[0], dXY[1], iDiameter, color);
	}

	public void drawPoint(double dX, double dY, int iDiameter, Color color) {
		g.setColor(color);
		g.fill(new Ellipse2D.Double(px(dX) - iDiameter / 2.0, py(dY) - iDiameter / 2.0, iDiameter, iDiameter));
		label.repaint();
	}

	/**
	 * Text placed at (x, baseline y), moved inside the image where it would stick out.
	 */
	void drawText(String strText, double dX, double dY) {
		int iWidth = g.getFontMetrics().stringWidth(strText);
		int iX = (int) Math.max(0, Math.min(dX, image.getWidth() - iWidth));
		int iY = (int) Math.max(g.getFontMetrics().getAscent(), Math.min(dY, image.getHeight() - 2));
		g.drawString(strText, iX, iY);
		label.repaint();
	}

	public void setFillColor(Color color) {
		fillColor = color;
	}

	public void setFontColor(Color color) {
		fontColor = color;
	}

	public void setLineColor(Color color) {
		lineColor = color;
	}

	public void setPointColor(Color color) {
		pointColor = color;
	}

	public void setLineWidth(int iWidth) {
		iLineWidth = iWidth;
	}

	public void setPointDiameter(int iDiameter) {
		iPointDiameter = iDiameter;
	}
}
