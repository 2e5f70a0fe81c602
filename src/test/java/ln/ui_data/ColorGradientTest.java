/*
 * Checks how gradients are built, made darker or brighter, and stored. They round-trip both
 * through their own type and through the tagged paint encoding, which also carries plain colours.
 * It also checks when interpolation between two gradients blends stop by stop and when it just
 * returns the target. Mismatched list sizes and unknown paint tags are refused.
 */
package ln.ui_data;

import static ln.ui_data.Paint.Direction.LEFT_TO_RIGHT;
import static ln.ui_data.Paint.Direction.TOP_TO_DOWN;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.lucanet.base.collection.list.IList;

import ln.base_encode.DecodingException;

import org.junit.jupiter.api.Test;

class ColorGradientTest {

    private static final Color RED = Color.valueOf(200, 0, 0);
    private static final Color BLUE = Color.valueOf(0, 0, 100);

    @Test
    void gradientsAreBuiltChangedAndStoredAsTaggedPaints() throws Exception {
        ColorGradient twoStops = ColorGradient.valueOf(RED, BLUE, TOP_TO_DOWN);
        // One fraction per colour, placing the white stop at 0.3 of the length; lists of different
        // sizes are refused further down.
        ColorGradient threeStops = ColorGradient.valueOf(
                IList.of(RED, ColorStore.WHITE, BLUE), IList.of(0f, 0.3f, 1f), TOP_TO_DOWN);

        // darker(0.5) halves each channel: red 200 becomes 100 and blue 100 becomes 50.
        assertEquals(ColorGradient.valueOf(Color.valueOf(100, 0, 0), Color.valueOf(0, 0, 50), TOP_TO_DOWN),
                twoStops.darker(0.5));
        // brighter(0.5) divides by 0.5: 200 would become 400 and is capped at 255, 100 becomes
        // 200, and channels of 0 stay 0.
        assertEquals(ColorGradient.valueOf(Color.valueOf(255, 0, 0), Color.valueOf(0, 0, 200), TOP_TO_DOWN),
                twoStops.brighter(0.5));
        assertSame(threeStops, ColorGradient.TYPE.decode(threeStops.encode()));
        assertSame(threeStops, PaintDecodeAndEncodings.decodePaint(PaintDecodeAndEncodings.encodePaint(threeStops)));
        // Only checks that a gradient with an explicit length of 2.5 can be built without an
        // exception.
        ColorGradient.valueOf(RED, BLUE, TOP_TO_DOWN, 2.5f);
        assertEquals(2.7f, ColorGradient.valueOf(RED, BLUE, TOP_TO_DOWN, 2.7f).getGradientLength());
        // The paint encoding puts a type tag before the "#" and the hex digits with alpha last;
        // decodePaint reads the tag to choose the paint type.
        assertEquals("Color#C80000FF", PaintDecodeAndEncodings.encodePaint(RED));
        assertSame(RED, PaintDecodeAndEncodings.decodePaint("Color#C80000FF"));
    }

    @Test
    void compatibleGradientsInterpolateStopWiseAndOthersGiveTheTarget() {
        ColorGradient from = ColorGradient.valueOf(RED, BLUE, TOP_TO_DOWN);
        ColorGradient to = ColorGradient.valueOf(BLUE, RED, TOP_TO_DOWN);
        ColorGradient otherDirection = ColorGradient.valueOf(BLUE, RED, LEFT_TO_RIGHT);
        ColorGradient otherLength = ColorGradient.valueOf(BLUE, RED, TOP_TO_DOWN, 20);
        ColorGradient otherFractions = ColorGradient.valueOf(IList.of(BLUE, RED), IList.of(0.2f, 1f), TOP_TO_DOWN);

        // Both stops blend halfway: 200,0,0 toward 0,0,100 gives 100,0,50 at the first and at the
        // last stop.
        assertEquals(Color.valueOf(100, 0, 50), from.interpolate(0.5, to).getColorAt(0));
        assertEquals(Color.valueOf(100, 0, 50), from.interpolate(0.5, to).getColorAt(1));
        assertTrue(from.interpolate(0.5, to).isProportional());
        // Gradient lengths also blend: 10 toward 20 at 0.5 gives 15.
        assertEquals(15f, ColorGradient.valueOf(RED, BLUE, TOP_TO_DOWN, 10)
                .interpolate(0.5, ColorGradient.valueOf(BLUE, RED, TOP_TO_DOWN, 20)).getGradientLength());
        // An identical target gives the same instance back. A different direction, different
        // fractions or a different length makes the result the target itself, with no blending.
        assertSame(from, from.interpolate(0.5, from));
        assertSame(otherDirection, from.interpolate(0.5, otherDirection));
        assertSame(otherFractions, from.interpolate(0.5, otherFractions));
        assertSame(otherLength, from.interpolate(0.5, otherLength));
    }

    @Test
    void listsOfOtherSizesAndUnknownPaintTagsAreRefused() {
        // Two colours with one fraction are refused when the gradient is built, with an unchecked
        // exception.
        assertThrows(IllegalArgumentException.class,
                () -> ColorGradient.valueOf(IList.of(RED, BLUE), IList.of(0f), TOP_TO_DOWN));
        assertThrows(DecodingException.class, () -> PaintDecodeAndEncodings.decodePaint("Texture#C80000FF"));
    }
}
