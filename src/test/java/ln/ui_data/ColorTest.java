/*
 * Checks how colours are built from hex text, packed ints and channels, and how they are read back
 * as hex, comma text, a packed int and formatted text. Encoding and decoding round-trip to the
 * same interned instance. It also covers refused channels, the NIL result for malformed hex, the
 * factor ranges of brighter and darker, and interpolation with NIL.
 */
package ln.ui_data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;

import ln.base_data.InvalidDataException;
import ln.base_data.locale.DataFormatContext;
import ln.base_encode.DecodingException;

import org.junit.jupiter.api.Test;

class ColorTest {

    @Test
    void coloursAreBuiltReadAndStoredInTheirForms() throws Exception {
        Color dodger = Color.valueOf("#1E90FF");
        // Eight hex digits put alpha first: 80 is alpha 128, then 1E, 90, FF are 30, 144 and 255.
        Color halfDodger = Color.valueOf("#801E90FF");

        assertSame(ColorStore.DODGER_BLUE, dodger);
        assertSame(dodger, Color.valueOf(0x1E90FF));
        assertSame(halfDodger, Color.valueOf(30, 144, 255, 128));
        assertSame(halfDodger, dodger.withAlpha(128));
        assertEquals("#1E90FF", dodger.getHexCode());
        assertEquals("#801E90FF", halfDodger.getHexCode());
        assertEquals("30, 144, 255", dodger.getRGBa());
        assertEquals("30, 144, 255, 128", halfDodger.getRGBa());
        // The packed int holds alpha in its top byte, then red, green and blue.
        assertEquals(0x801E90FF, halfDodger.getRGB());
        assertEquals("RGB (30, 144, 255, 128)", halfDodger.format(new DataFormatContext(Locale.ROOT)).stringValue());
        // encode puts alpha last, unlike getHexCode which puts it first. Decoding accepts the hex
        // form as well as the comma form of getRGBa.
        assertEquals("#1E90FF80", halfDodger.encode());
        assertSame(halfDodger, Color.TYPE.decode("#1E90FF80"));
        assertSame(dodger, Color.TYPE.decode("#1E90FF"));
        // getRGBa leaves alpha out when it is 255, and decoding that three-part text restores
        // alpha 255.
        assertSame(halfDodger, Color.TYPE.decode(halfDodger.getRGBa()));
        assertSame(dodger, Color.TYPE.decode(dodger.getRGBa()));
    }

    @Test
    void channelsOutsideTheByteRangeAreRefused() {
        // tryValueOf reports out-of-range channels with the checked InvalidDataException, while
        // decode reports them as DecodingException.
        assertThrows(InvalidDataException.class, () -> Color.tryValueOf(256, 0, 0, 255));
        assertThrows(InvalidDataException.class, () -> Color.tryValueOf(0, 0, 0, -1));
        assertThrows(DecodingException.class, () -> Color.TYPE.decode("300, 0, 0"));
        // Five hex digits and a two-part comma list are both malformed.
        assertThrows(DecodingException.class, () -> Color.TYPE.decode("#12345"));
        assertThrows(DecodingException.class, () -> Color.TYPE.decode("255, 0"));
    }

    @Test
    void hexCodesWithoutHashOrOfAnotherLengthGiveNIL() throws Exception {
        // valueOf on a string never throws for malformed hex: a missing "#" or a wrong digit count
        // gives NIL.
        assertSame(Color.NIL, Color.valueOf("1E90FF"));
        assertSame(Color.NIL, Color.valueOf("#1E90F"));
        assertEquals("NIL", Color.NIL.getHexCode());
    }

    @Test
    void brighterAndDarkerKeepAlphaAndRefuseFactorsOutsideTheirRange() {
        Color colour = Color.valueOf(100, 1, 0, 50);

        // brighter(0.5) raises a small nonzero channel to 2 and then doubles it. So 100 gives 200,
        // 1 gives 4, 0 stays 0, and alpha 50 is kept.
        assertEquals(Color.valueOf(200, 4, 0, 50), colour.brighter(0.5));
        // An all-black colour becomes 4 per channel under 0.75 instead of staying black.
        assertEquals(Color.valueOf(4, 4, 4, 255), ColorStore.BLACK.brighter(0.75));
        // darker scales each channel by one minus the factor: 0.5 halves 100 to 50, 1.0 gives 0
        // and 0.0 leaves the colour equal.
        assertEquals(Color.valueOf(50, 0, 0, 50), colour.darker(0.5));
        assertEquals(Color.valueOf(0, 0, 0, 50), colour.darker(1.0));
        assertEquals(colour, colour.darker(0.0));
        // brighter accepts only factors strictly between 0 and 1, while darker accepts 0 and 1
        // themselves.
        assertThrows(IllegalArgumentException.class, () -> colour.brighter(0.0));
        assertThrows(IllegalArgumentException.class, () -> colour.brighter(1.0));
        assertThrows(IllegalArgumentException.class, () -> colour.darker(-0.1));
        assertThrows(IllegalArgumentException.class, () -> colour.darker(1.1));
    }

    @Test
    void interpolationToOrFromNILFadesOnlyTheAlpha() {
        Color red = Color.valueOf(200, 0, 0, 200);
        Color blue = Color.valueOf(0, 0, 100, 0);

        // All four channels blend, alpha included: 200 toward 0 at 0.5 gives 100, as does alpha
        // 200 toward 0.
        assertEquals(Color.valueOf(100, 0, 50, 100), red.interpolate(0.5, blue));
        // The NIL side takes the other colour's red, green and blue, so only alpha moves. From
        // NIL, 0 toward 200 at 0.25 gives 50. Toward NIL, 200 toward 0 at 0.25 gives 150.
        assertEquals(Color.valueOf(200, 0, 0, 50), Color.NIL.interpolate(0.25, red));
        assertEquals(Color.valueOf(200, 0, 0, 150), red.interpolate(0.25, Color.NIL));
        assertSame(Color.NIL, Color.NIL.interpolate(0.5, Color.NIL));
    }
}
