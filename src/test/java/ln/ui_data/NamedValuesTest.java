/*
 * Checks named values: alignments, content displays, sides, text alignments, orientations and
 * cursors. Each one decodes from its own encoding, orientation queries work and unknown names are
 * refused. Image cursors keep their image and hot spot through encoding.
 */
package ln.ui_data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ln.base_data.num.Int32;
import ln.base_data.other.Image;
import ln.base_encode.DecodingException;

import org.junit.jupiter.api.Test;

class NamedValuesTest {

    @Test
    void namedValuesKeepTheirMeaningThroughEncoding() throws Exception {
        assertSame(Alignment.RIGHT_BASELINE, Alignment.TYPE.decode(Alignment.RIGHT_BASELINE.encode()));
        // ContentDisplay and Orientation are compared with assertEquals, so only equality, not the
        // same instance, is expected after decoding.
        assertEquals(ContentDisplay.GRAPHIC_ONLY, ContentDisplay.TYPE.decode(ContentDisplay.GRAPHIC_ONLY.encode()));
        assertSame(Side.BOTTOM, Side.TYPE.decode(Side.BOTTOM.encode()));
        assertSame(TextAlignment.JUSTIFY, TextAlignment.TYPE.decode(TextAlignment.JUSTIFY.encode()));
        assertTrue(Orientation.HORIZONTAL.isHorizontal());
        assertTrue(Orientation.VERTICAL.isVertical());
        // NIL orientation answers false to both queries.
        assertFalse(Orientation.NIL.isHorizontal() || Orientation.NIL.isVertical());
        assertEquals(Orientation.VERTICAL, Orientation.TYPE.decode(Orientation.VERTICAL.encode()));
    }

    @Test
    void cursorsArePredefinedOrImagesWithAHotSpot() throws Exception {
        // The two Int32 values are the hot spot, x 4 and y 5; the y value is checked after
        // decoding.
        Cursor image = Cursor.createImageCursor(Image.valueOf(new byte[]{1, 2, 3}), Int32.valueOf(4), Int32.valueOf(5));

        assertEquals(Cursor.H_RESIZE, Cursor.TYPE.decode(Cursor.H_RESIZE.encode()));
        Cursor decoded = Cursor.TYPE.decode(image.encode());
        assertEquals(image, decoded);
        assertEquals(Int32.valueOf(5), decoded.getHotSpotY());
    }

    @Test
    void unknownNamesAreRefused() {
        // An alignment is a single encoded name, so a comma-separated pair of names is refused.
        assertThrows(DecodingException.class, () -> Alignment.TYPE.decode("LEFT,MIDDLE"));
        assertThrows(DecodingException.class, () -> ContentDisplay.TYPE.decode("ABOVE"));
        assertThrows(DecodingException.class, () -> Side.TYPE.decode("FRONT"));
        assertThrows(DecodingException.class, () -> Orientation.TYPE.decode("diagonal"));
        // Malformed cursor text fails with IllegalArgumentException, not with DecodingException as
        // the other types do.
        assertThrows(IllegalArgumentException.class, () -> Cursor.TYPE.decode("WAIT,,,"));
    }
}
