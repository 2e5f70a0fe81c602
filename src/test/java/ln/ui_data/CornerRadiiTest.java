/*
 * Checks that radii given as one, two, four or eight values expand to the same interned
 * eight-value instance. It also checks that format follows the locale and that an encoding decodes
 * back.
 */
package ln.ui_data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Locale;

import ln.base_data.locale.DataFormatContext;
import ln.base_encode.DecodingException;

import org.junit.jupiter.api.Test;

class CornerRadiiTest {

    @Test
    void radiiOfOneTwoFourOrEightValuesFormatAndDecodeBack() throws Exception {
        CornerRadii elliptic = CornerRadii.valueOf(1, 2, 3, 4, 5, 6, 7, 1234);

        assertSame(CornerRadii.valueOf(3, 3, 3, 3, 3, 3, 3, 3), CornerRadii.THREE);
        // Two values repeat as the pair for every corner. Four values give one value per corner,
        // used for both of its numbers.
        assertSame(CornerRadii.valueOf(2, 5, 2, 5, 2, 5, 2, 5), CornerRadii.valueOf(2, 5));
        assertSame(CornerRadii.valueOf(1, 1, 2, 2, 3, 3, 4, 4), CornerRadii.valueOf(1, 2, 3, 4));
        // Under the German locale 1234 is grouped as 1.234.
        assertEquals("CornerRadii (TL: 1/2, TR: 3/4, BL: 5/6, BR: 7/1.234)",
                elliptic.format(new DataFormatContext(Locale.GERMANY)).stringValue());
        assertSame(elliptic, CornerRadii.TYPE.decode(elliptic.encode()));
        // Seven values fit none of the accepted counts and are refused.
        assertThrows(DecodingException.class, () -> CornerRadii.TYPE.decode("1,2,3,4,5,6,7"));
    }
}
