/*
 * Checks how path elements render to SVG path data: a command letter is written only where the
 * command changes, relative elements use lower case, Circle and Rect expand into moves, arcs and
 * lines. It also checks the encode/decode round trip, that an empty path is NIL, and that
 * malformed encodings are refused.
 */
package ln.ui_data.svg;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

import org.junit.jupiter.api.Test;

class SVGPathDataTest {

    @Test
    void curvesWriteTheirLetterOnlyWhenTheCommandChangesAndDecodeBack() throws Exception {
        SVGPathData path = SVGPathData.valueOf(
                new MoveTo(0, 0, false),
                new CurveTo(1, 2, 3, 4, 5, 6, false),
                new CurveTo(7, 8, 9, 10, 11, 12, false),
                new CurveTo(1, 1, 2, 2, 3, 3, true));

        // The second absolute curve adds its six numbers without a letter, but the relative curve
        // differs and so writes a lower-case c.
        assertEquals("M0 0C1 2 3 4 5 6 7 8 9 10 11 12c1 1 2 2 3 3", path.getPathData());
        assertEquals(path, SVGPathData.TYPE.decode(path.encode()));
    }

    @Test
    void everyElementKindRendersRepeatsWithoutItsLetterAndDecodesBack() throws Exception {
        SVGPathData path = SVGPathData.valueOf(
                new MoveTo(1, 2, false), new MoveTo(3, 4, false),
                new LineTo(1, 1, true), new LineTo(2, 2, true),
                new HorizontalLineTo(5, false), new HorizontalLineTo(6, false),
                new VerticalLineTo(7, true), new VerticalLineTo(8, true),
                new SmoothCurveTo(1, 2, 3, 4, false), new SmoothCurveTo(5, 6, 7, 8, false),
                new QuadraticCurveTo(1, 2, 3, 4, true), new QuadraticCurveTo(5, 6, 7, 8, true),
                new SmoothQuadraticCurveTo(1, 2, false), new SmoothQuadraticCurveTo(3, 4, false),
                new Arc(5, 5, 0, true, false, 10, 0, true), new Arc(5, 5, 0, false, true, -10, 0, true),
                new ClosePath(), new Circle(-2), new Rect(4, 3));

        // MoveTo writes its M each time, unlike the other elements. Arc flags print as 1 and 0.
        // Circle(-2) moves 2 left, then draws two half-circle arcs of radius 2; Rect(4, 3) draws
        // h4 v3 h-4 and closes with z.
        assertEquals("M1 2M3 4l1 1 2 2H5 6v7 8S1 2 3 4 5 6 7 8q1 2 3 4 5 6 7 8T1 2 3 4"
                + "a5 5 0 1 0 10 0 5 5 0 0 1 -10 0zm-2 0a2 2 0 1 0 4 0 2 2 0 1 0 -4 0h4v3h-4z", path.getPathData());
        assertEquals(path, SVGPathData.TYPE.decode(path.encode()));
        // Starts at 3 3, moves 2 left to 1 3 and arcs to 5 3 and back, a radius-2 circle centred
        // at 3 3.
        assertEquals("M3 3m-2 0a2 2 0 1 0 4 0 2 2 0 1 0 -4 0", SVGShapes.CIRCLE.getPathData());
        assertEquals("", SVGPathData.NIL.getPathData());
        // An empty element list must give the shared NIL instance, which renders as "".
        assertSame(SVGPathData.NIL, SVGPathData.valueOf());
    }

    @Test
    void unknownTagsAndMissingNumbersAreRefused() {
        // Each element is encoded as a token list of its letter and numbers, inside an outer token
        // list; here the letter X is unknown.
        assertThrows(DecodingException.class,
                () -> SVGPathData.TYPE.decode(TokenEncodings.encodeTokens(TokenEncodings.encodeTokens("X", "1"))));
        // A curve needs six numbers, so a C with only three is refused.
        assertThrows(DecodingException.class,
                () -> SVGPathData.TYPE.decode(TokenEncodings.encodeTokens(TokenEncodings.encodeTokens("C", "1", "2", "3"))));
        // An outer list holding a single empty element is refused as well.
        assertThrows(DecodingException.class,
                () -> SVGPathData.TYPE.decode(TokenEncodings.encodeTokens("")));
    }
}
