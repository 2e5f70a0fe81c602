/*
 * Checks that padding, margin and border insets built from the same side values come back as the
 * same instance, including after widening, scaling, interpolating and an encode/decode round trip,
 * and that all-zero sides give each class's shared NONE.
 */
package ln.ui_data.geom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Locale;

import ln.base_data.locale.DataFormatContext;

import org.junit.jupiter.api.Test;

class InsetsTest {

    @Test
    void insetsAreBuiltChangedAndDecodedBack() throws Exception {
        Padding padding = Padding.valueOf(1, 2, 3, 4);

        // The two-argument form repeats its pair, so (2, 5) must be the very instance built from
        // sides 2, 5, 2, 5.
        assertSame(Padding.valueOf(2, 5, 2, 5), Padding.valueOf(2, 5));
        // Adds 2 to every side: 1, 2, 3, 4 becomes 3, 4, 5, 6.
        assertSame(Padding.valueOf(3, 4, 5, 6), padding.modifyBy(2));
        // Scaling gives 1.5, 3, 4.5 and 6, and the halves are expected to drop to 1 and 4.
        assertSame(Padding.valueOf(1, 3, 4, 6), padding.scaled(1.5));
        // Halfway between 1, 2 and 4, 5 lies 2.5, 3.5, expected as 2, 3.
        assertSame(Margin.valueOf(2, 3, 2, 3), Margin.valueOf(1, 2).interpolate(0.5, Margin.valueOf(4, 5)));
        assertEquals("Insets [1/ 2/ 3/ 4] ", padding.format(new DataFormatContext(Locale.ROOT)).stringValue());
        assertSame(padding, Padding.TYPE.decode(padding.encode()));
    }

    @Test
    void zeroSidesGiveTheSharedNONE() throws Exception {
        assertSame(Padding.NONE, Padding.valueOf(0));
        assertSame(Margin.NONE, Margin.valueOf(0, 0));
        assertSame(BorderInsets.NONE, BorderInsets.valueOf(0, 0, 0, 0));
    }
}
