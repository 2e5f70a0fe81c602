package ln.ui_data.svg;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class SVGPathDataTest {

    @Test
    void curvesWriteTheirLetterOnlyWhenTheCommandChangesAndDecodeBack() throws Exception {
        SVGPathData path = SVGPathData.valueOf(
                new MoveTo(0, 0, false),
                new CurveTo(1, 2, 3, 4, 5, 6, false),
                new CurveTo(7, 8, 9, 10, 11, 12, false),
                new CurveTo(1, 1, 2, 2, 3, 3, true));

        assertEquals("M0 0C1 2 3 4 5 6 7 8 9 10 11 12c1 1 2 2 3 3", path.getPathData());
        assertEquals(path, SVGPathData.TYPE.decode(path.encode()));
    }
}
