/*
 * Checks stroke interpolation by width, colour and style, the unchanged start at fraction 0, and
 * decoding back to the same instance.
 */
package ln.ui_data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;

@SuppressWarnings("deprecation")
class StrokeTest {

    @Test
    void strokesInterpolateAndDecodeBack() throws Exception {
        Stroke thin = Stroke.valueOf(Color.valueOf(0, 0, 0));
        Stroke thick = Stroke.valueOf(5, Color.valueOf(100, 0, 0), Stroke.Style.DOTTED);

        // Halfway, the colour moves from 0 to 50 of red's 100 and the style is the target's
        // DOTTED.
        assertEquals(Stroke.valueOf(3, Color.valueOf(50, 0, 0), Stroke.Style.DOTTED), thin.interpolate(0.5, thick));
        assertSame(thin, thin.interpolate(0, thick));
        assertSame(thick, Stroke.TYPE.decode(thick.encode()));
    }
}
