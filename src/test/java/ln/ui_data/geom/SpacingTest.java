/*
 * Checks Spacing's cached constants, scaling with rounding, conversion from Int32 and the
 * encode/decode round trip, and that negative or foreign values are refused or become NIL.
 */
package ln.ui_data.geom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ln.base_data.InvalidDataException;
import ln.base_data.num.Int32;

import org.junit.jupiter.api.Test;

class SpacingTest {

    @Test
    void spacingsScaleConvertAndDecodeBack() throws Exception {
        assertSame(Spacing.EIGHT, Spacing.valueOf(8));
        assertEquals(Spacing.valueOf(12), Spacing.tryValueOf(12));
        // 5 × 1.5 = 7.5 is expected to round down to 7.
        assertEquals(Spacing.valueOf(7), Spacing.FIVE.scaled(1.5));
        // 2 × 0.1 = 0.2 is expected to give ONE, not a zero spacing.
        assertEquals(Spacing.ONE, Spacing.TWO.scaled(0.1));
        assertEquals(Spacing.valueOf(3), Spacing.TYPE.convert(Int32.valueOf(3)));
        assertEquals(Spacing.valueOf(42), Spacing.TYPE.decode(Spacing.valueOf(42).encode()));
    }

    @Test
    void negativeSpacingsAreRefusedOrConvertToNIL() throws Exception {
        // Building from -1 throws, while converting an Int32 of -3 gives NIL; a Size is refused
        // outright.
        assertThrows(InvalidDataException.class, () -> Spacing.tryValueOf(-1));
        assertSame(Spacing.NIL, Spacing.TYPE.convert(Int32.valueOf(-3)));
        assertThrows(InvalidDataException.class, () -> Spacing.TYPE.convert(Size.valueOf(1, 1)));
    }
}
