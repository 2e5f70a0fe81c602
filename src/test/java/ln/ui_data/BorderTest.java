/*
 * Tests the border stroke factories by reading the paint and style of each side. It also checks
 * that strokes and borders decode back to the same instances. It checks the insets a border
 * derives from its strokes, and that an unknown style name makes decoding fail.
 */
package ln.ui_data;

import static ln.ui_data.BorderStroke.Style.DASHED;
import static ln.ui_data.BorderStroke.Style.LINE;
import static ln.ui_data.BorderStroke.Style.NONE;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.List;

import ln.base_data.num.Int32;
import ln.base_encode.DecodingException;
import ln.ui_data.geom.BorderInsets;

import org.junit.jupiter.api.Test;

class BorderTest {

    private static final Color RED = ColorStore.RED;
    private static final Int32 TWO = Int32.valueOf(2);

    /**
     * Lists the four paints in top, right, bottom, left order, then the four styles in the same
     * order; every expected list below depends on this layout.
     */
    private static List<Object> sides(BorderStroke stroke) {
        return List.of(stroke.getTopPaint(), stroke.getRightPaint(), stroke.getBottomPaint(), stroke.getLeftPaint(),
                stroke.getTopStyle(), stroke.getRightStyle(), stroke.getBottomStyle(), stroke.getLeftStyle());
    }

    @Test
    void strokeFactoriesDrawTheirSidesAndBordersDecodeBack() throws Exception {
        Color nil = Color.NIL;
        assertEquals(List.of(RED, RED, RED, RED, LINE, LINE, LINE, LINE), sides(BorderStroke.valueOf(RED)));
        // Sides a factory does not draw get Color.NIL as paint and NONE as style; an underline
        // draws only the bottom.
        assertEquals(List.of(nil, nil, RED, nil, NONE, NONE, DASHED, NONE), sides(BorderStroke.asUnderline(RED, DASHED, TWO)));
        assertEquals(List.of(RED, nil, nil, nil, DASHED, NONE, NONE, NONE), sides(BorderStroke.asOverline(RED, DASHED, TWO)));
        assertEquals(List.of(nil, RED, nil, nil, NONE, DASHED, NONE, NONE), sides(BorderStroke.asRightline(RED, DASHED, TWO)));
        // asOpenLeft draws top, right and bottom and leaves the left side empty; asOpenRight
        // mirrors this.
        assertEquals(List.of(RED, RED, RED, nil, DASHED, DASHED, DASHED, NONE), sides(BorderStroke.asOpenLeft(RED, DASHED, TWO)));
        assertEquals(List.of(RED, nil, RED, RED, DASHED, NONE, DASHED, DASHED), sides(BorderStroke.asOpenRight(RED, DASHED, TWO)));

        BorderStroke gradientStroke = BorderStroke.valueOf(
                ColorGradient.valueOf(RED, ColorStore.BLUE, Paint.Direction.LEFT_TO_RIGHT), CornerRadii.THREE);
        Border border = Border.valueOf(BorderStroke.asUnderline(RED, DASHED, TWO, BorderInsets.ONE), gradientStroke);
        assertSame(gradientStroke, BorderStroke.TYPE.decode(gradientStroke.encode()));
        assertSame(border, Border.TYPE.decode(border.encode()));
    }

    @Test
    void insetsTakeTheLargestInsetPlusWidthOnEachSide() {
        BorderStroke wide = BorderStroke.valueOf(RED, LINE, Int32.valueOf(4));
        BorderStroke inset = BorderStroke.asUnderline(RED, LINE, Int32.ONE, BorderInsets.valueOf(2, 5, 1, 0));

        // Trace: the wide stroke gives 4 on each side. The underline adds its width 1 to its
        // insets 2, 5, 1, 0, giving 3, 6, 2, 1. Taking the larger value per side gives 4, 6, 4, 4.
        assertEquals(BorderInsets.valueOf(4, 6, 4, 4), Border.valueOf(wide, inset).getInsets());
        // A border without strokes returns the shared NONE instance rather than a new zero insets
        // value.
        assertSame(BorderInsets.NONE, Border.valueOf().getInsets());
    }

    @Test
    void unknownStrokeStylesAreRefused() {
        // Relies on the stroke encoding carrying the style as its plain name LINE, so replacing it
        // yields a name the decoder does not know.
        String encoded = BorderStroke.valueOf(RED).encode().replace("LINE", "WAVY");

        assertThrows(DecodingException.class, () -> BorderStroke.TYPE.decode(encoded));
    }
}
