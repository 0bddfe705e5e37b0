/*
 * Paints normDist2 into an off-screen image at a fixed size, with no window, and tests the drawing
 * by counting pixels of exact colours in chosen columns.
 */
package telrero;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.image.BufferedImage;
import org.junit.Test;

public class normDist2Test {

    /** Paints the canvas, 340 x 255 so the plot is 270 px wide, into an image. */
    static BufferedImage paint(normDist2 plot) {
        plot.setSize(340, 255);
        plot.setBackground(Color.white);
        BufferedImage image = new BufferedImage(340, 255, BufferedImage.TYPE_INT_RGB);
        plot.paint(image.getGraphics());
        return image;
    }

    /** Counts the pixels of a colour in columns x0 to x1 (exclusive). */
    static int count(BufferedImage image, Color color, int x0, int x1) {
        int n = 0;
        for (int x = x0; x < x1; x++)
            for (int y = 0; y < image.getHeight(); y++)
                if (image.getRGB(x, y) == color.getRGB()) n++;
        return n;
    }

    @Test
    public void theYAxisIsLabelledLeftOfTheAxis() {
        normDist2 plot = new normDist2();
        plot.setYaxis(true);
        BufferedImage image = paint(plot);
        // Columns 0 to 27 lie left of the axis.
        assertTrue(count(image, Color.black, 0, 28) > 20);
    }

    @Test
    public void theCurvePeaksOverItsMeanOnAnAxisThatDoesNotStartAtZero() {
        BufferedImage image = paint(new normDist2());
        // The axis runs from -4 to 4, so the 0 tick is halfway along the 270 px plot. Both curves
        // are the standard normal, and the blue one is drawn over the red.
        int top = image.getHeight(), peak = -1;
        for (int x = 0; x < image.getWidth(); x++)
            for (int y = 0; y < top; y++)
                if (image.getRGB(x, y) == Color.blue.getRGB()) {
                    top = y;
                    peak = x;
                }
        // The plot starts at x 35 and 0 is 135 px into it. The 2 px tolerance allows for rounding.
        assertEquals(35 + 135, peak, 2);
    }

    @Test
    public void shadingKeepsTheCurveColours() {
        normDist2 plot = new normDist2();
        plot.setMeanSd1(40, 10, false);
        plot.setMeanSd2(60, 10, false);
        plot.setLimits(0, 100, 10, false);
        plot.setFillColor(Color.green);
        plot.setShadedArea(45, 55);
        BufferedImage image = paint(plot);
        // 2.7 px a unit: the shaded area, 45 to 55, is pixels 156 to 183.
        assertTrue(count(image, Color.green, 160, 180) > 100);
        assertTrue(count(image, Color.red, 190, 300) > 50);
        assertTrue(count(image, Color.blue, 190, 300) > 50);
    }
}
