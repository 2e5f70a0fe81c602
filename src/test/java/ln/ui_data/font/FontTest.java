/*
 * Checks that font families, sizes, styles, weights and whole fonts decode back to their interned
 * constants. It also checks how sizes are mapped to predefined sizes and that unknown style and
 * weight names are refused.
 */
package ln.ui_data.font;

import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ln.base_encode.DecodingException;

import org.junit.jupiter.api.Test;

@SuppressWarnings("deprecation")
class FontTest {

    @Test
    void fontPartsAreInternedScaledAndDecodedBack() throws Exception {
        assertSame(FontFamily.SEGOE_UI, FontFamily.valueOf("Segoe UI"));
        assertSame(FontFamily.LUCIDA_CONSOLE, FontFamily.TYPE.decode(FontFamily.LUCIDA_CONSOLE.encode()));
        // A size of 9.2 yields the predefined FS_10 instance, not a new size of 9.2.
        assertSame(FontSize.FS_10, FontSize.valueOf(9.2));
        // FS_9 scaled by 1.25 is expected to be the FS_12 instance.
        assertSame(FontSize.FS_12, FontSize.FS_9.scaled(1.25));
        assertSame(FontSize.FS_17, FontSize.TYPE.decode(FontSize.FS_17.encode()));
        assertSame(FontStyle.ITALIC, FontStyle.TYPE.decode(FontStyle.ITALIC.encode()));
        assertSame(FontWeight.BOLD, FontWeight.TYPE.decode(FontWeight.BOLD.encode()));
        assertSame(Font.DEFAULT_ITALIC_XL, Font.TYPE.decode(Font.DEFAULT_ITALIC_XL.encode()));
        // NIL round-trips as well and comes back as the same constant.
        assertSame(Font.NIL, Font.TYPE.decode(Font.NIL.encode()));
    }

    @Test
    void unknownStylesAndWeightsAreRefused() {
        assertThrows(DecodingException.class, () -> FontStyle.TYPE.decode("OBLIQUE"));
        assertThrows(DecodingException.class, () -> FontWeight.TYPE.decode("LIGHT"));
    }
}
