/*
 * Checks that the interpolations meet both end values, that the smoothed one follows a cosine
 * curve, and that each rounding helper rounds the way its name says.
 */
package ln.ui_data.interpolation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import ln.ui_data.RoundingMethods;

import org.junit.jupiter.api.Test;

class InterpolationTest {

    @Test
    void interpolationsMeetTheirEndsAndRoundingGoesItsWay() {
        assertEquals(12.5, Interpolation.LINEAR.interpolate(0.25, 10, 20));
        assertEquals(10.0, Interpolation.SMOOTHED_LINEAR.interpolate(0, 10, 20));
        assertEquals(20.0, Interpolation.SMOOTHED_LINEAR.interpolate(1, 10, 20));
        // At 0.25 from 10 to 20 this is about 11.46, below the linear 12.5; at 0.75 it is about
        // 18.54, so the curve is symmetric around the middle.
        assertEquals(10 + 5 * (1 - Math.cos(Math.PI / 4)), Interpolation.SMOOTHED_LINEAR.interpolate(0.25, 10, 20), 1e-9);
        assertEquals(10 + 5 * (1 + Math.cos(Math.PI / 4)), Interpolation.SMOOTHED_LINEAR.interpolate(0.75, 10, 20), 1e-9);
        assertEquals(2, RoundingMethods.roundUp(1.1));
        assertEquals(-2, RoundingMethods.roundDown(-1.5));
        // A fraction such as 0.3 gives 1 rather than 0, while 2.9 still rounds down to 2.
        assertEquals(1, RoundingMethods.roundDownOrToOne(0.3));
        assertEquals(2, RoundingMethods.roundDownOrToOne(2.9));
        // A plain cast cuts toward zero, so -1.5 gives -1 where roundDown gives -2.
        assertEquals(-1, RoundingMethods.castToInt(-1.5));
    }
}
