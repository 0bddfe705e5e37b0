/*
 * Chooses round steps for axis labels and writes each label at a fixed number of decimals.
 */
package RVLS;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * Helpers for labelling plot axes.
 */
public class graphUtilities {

    /**
     * Formats a value for an axis label, the same in every locale.
     * @param x the value
     * @param decimals the digits after the point; 0 writes no point
     * @return x rounded half up to that many decimals
     */
    public static String format(double x, int decimals) {
        // valueOf goes through Double.toString, so 0.1 + 0.2 rounds to 0.3, and toPlainString
        // keeps exponents out of the label.
        return BigDecimal.valueOf(x).setScale(decimals, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Chooses labels for an axis from low to high with about n intervals.
     * @return [0] the increment, the smallest of 1, 2 or 5 times a power of ten that is at least
     * (high-low)/n; [1] low rounded down and [2] high rounded up to multiples of it
     */
    public static double[] intlabels(double low, double high, int n) {
        double raw = (high-low)/n;
        double power = Math.pow(10, Math.floor(Math.log10(raw)));
        double inc = 10*power;
        // Steps are tried largest first, so the smallest one that fits wins. For example, range 0
        // to 21 with n = 5 gives raw 4.2 and power 1, so the step is 5 and the bounds are 0 and
        // 25.
        if (5*power >= raw)inc = 5*power;
        if (2*power >= raw)inc = 2*power;
        if (power >= raw)inc = power;
        double[] r = new double[3];
        r[0] = inc;
        r[1] = Math.floor(low/inc)*inc;
        r[2] = Math.ceil(high/inc)*inc;
        return r;
    }
}
