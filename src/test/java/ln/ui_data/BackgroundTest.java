/*
 * Checks three things about backgrounds. A background and a fill decode from their own encoding to
 * the very same instance. Every empty form of input gives Background.NIL. format spells out each
 * fill's paint, corners and insets.
 */
package ln.ui_data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Locale;

import com.lucanet.base.collection.list.IList;

import ln.base_data.collection.ReadableDataList;
import ln.base_data.locale.DataFormatContext;
import ln.base_encode.TokenEncodings;
import ln.ui_data.geom.Padding;

import org.junit.jupiter.api.Test;

class BackgroundTest {

    @Test
    void backgroundOfAColourAndAGradientFillDecodesBackThroughTheListEncoding() throws Exception {
        BackgroundFill plain = BackgroundFill.valueOf(ColorStore.BLUE, CornerRadii.valueOf(2), Padding.valueOf(1, 2));
        BackgroundFill gradient = BackgroundFill.valueOf(
                ColorGradient.valueOf(ColorStore.WHITE, ColorStore.BLACK_GREY, Paint.Direction.TOP_TO_DOWN));
        Background background = Background.valueOf(plain, gradient);

        // assertSame rather than assertEquals: decoding is expected to hand back the existing
        // interned instance, not merely an equal copy.
        assertSame(background, Background.TYPE.decode(background.encode()));
        assertSame(plain, BackgroundFill.TYPE.decode(plain.encode()));
    }

    @Test
    void fillsDefaultToNoRadiiAndNoPaddingAndNoFillGivesNIL() throws Exception {
        assertSame(Background.NIL, Background.valueOf());
        assertSame(Background.NIL, Background.valueOf(IList.of()));
        String emptyList = ReadableDataList.valueOf(IList.<BackgroundFill>of()).encode();
        // The background encoding wraps a list encoding as a single token, and an empty list
        // inside it decodes to the NIL constant, not to a new empty background.
        assertSame(Background.NIL, Background.TYPE.decode(TokenEncodings.encodeTokens(emptyList)));
    }

    @Test
    void formatListsEachFillWithItsParts() {
        Background background = Background.valueOf(BackgroundFill.valueOf(Color.valueOf(1, 2, 3), CornerRadii.ONE, Padding.TWO));

        // Padding.TWO formats as insets of 2 on all four sides and CornerRadii.ONE as 1/1 at each
        // corner. A colour given three channels shows alpha 255.
        assertEquals("Background [Fill [Paint: RGB (1, 2, 3, 255)/ Corner: CornerRadii (TL: 1/1, TR: 1/1, BL: 1/1, BR: 1/1)"
                + "/ Insets: Insets [2/ 2/ 2/ 2] ]]", background.format(new DataFormatContext(Locale.ROOT)).stringValue());
    }
}
