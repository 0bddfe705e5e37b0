/*
 * Runs format under a German default locale, whose decimal mark is a comma, and checks the steps
 * and bounds that intlabels picks.
 */
package RVLS;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.util.Locale;
import org.junit.Test;

public class graphUtilitiesTest {

    @Test
    public void formatRoundsToTheDecimalsInEveryLocale() {
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            assertEquals("50", graphUtilities.format(50, 0));
            assertEquals("12.5", graphUtilities.format(12.5, 1));
            assertEquals("0.04", graphUtilities.format(0.04, 2));
            assertEquals("0.10", graphUtilities.format(0.1, 2));
            assertEquals("-4", graphUtilities.format(-4, 0));
            // A tie rounds up, not to the even 2.
            assertEquals("3", graphUtilities.format(2.5, 0));
            // The double sum is slightly above 0.3, and it must still print as 0.3.
            assertEquals("0.3", graphUtilities.format(0.1 + 0.2, 1));
        } finally {
            Locale.setDefault(locale);
        }
    }

    @Test
    public void intlabelsTakesOneTwoOrFiveTimesAPowerOfTen() {
        assertArrayEquals(new double[] {0.02, 0, 0.08}, graphUtilities.intlabels(0, 0.08, 5), 1e-12);
        assertEquals(5, graphUtilities.intlabels(0, 21, 5)[0], 1e-12);
        assertEquals(1000, graphUtilities.intlabels(0, 3100, 5)[0], 1e-12);
        // 67 / 7 ≈ 9.57 needs step 10, so -25 floors to -30 and 42 ceils to 50.
        assertArrayEquals(new double[] {10, -30, 50}, graphUtilities.intlabels(-25, 42, 7), 1e-12);
    }
}
