/*
 * Checks bounds, sizes and points. It covers intersection, joining, moving, resizing, containment,
 * applying insets, converting between bounds and sizes, and encoding round trips. It also checks
 * the same-instance short cuts, the NIL results when an area is used up, and the refusal of
 * negative sizes.
 */
package ln.ui_data.geom;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import ln.base_data.InvalidDataException;

import org.junit.jupiter.api.Test;

class GeometryTest {

    @Test
    void boundsAndSizesMeasureConvertAndDecodeBack() throws Exception {
        // The arguments are x, y, width and height, so the two bounds overlap from 5 to 10 on both
        // axes.
        Bounds bounds = Bounds.valueOf(0, 0, 10, 10);
        Bounds overlapping = Bounds.valueOf(5, 5, 10, 10);

        assertEquals(Bounds.valueOf(5, 5, 5, 5), bounds.intersect(overlapping));
        // The join spans from 0 to the far edge of the overlapping bounds, 15, on both axes.
        assertEquals(Bounds.valueOf(0, 0, 15, 15), bounds.join(overlapping));
        assertEquals(overlapping, bounds.translate(5, 5));
        // resize adds to width and height and keeps the origin: 10 plus 2 and 10 minus 3.
        assertEquals(Bounds.valueOf(0, 0, 12, 7), bounds.resize(2, -3));
        // normalize moves the origin to 0,0 and keeps the size.
        assertEquals(Bounds.valueOf(0, 0, 10, 10), overlapping.normalize());
        assertTrue(bounds.contains(9, 9));
        // The far edge is exclusive: x 10 lies outside bounds starting at 0 with width 10.
        assertFalse(bounds.contains(10, 9));
        // The result takes the larger value per dimension.
        assertEquals(Size.valueOf(7, 8), Size.valueOf(7, 2).createMaximum(Size.valueOf(3, 8)));
        // Trace: the width loses the second and fourth insets, 10 minus 2 minus 2 gives 6. The
        // height loses the first and third, 10 minus 1 minus 5 gives 4.
        assertEquals(Size.valueOf(6, 4), Size.valueOf(10, 10).applyInsets(Padding.valueOf(1, 2, 5, 2)));
        // Converting bounds to a size keeps width and height and drops the position.
        assertEquals(Size.valueOf(10, 10), Size.TYPE.convert(overlapping));
        assertEquals(Bounds.valueOf(0, 0, 3, 4), Bounds.TYPE.convert(Size.valueOf(3, 4)));
        assertEquals(overlapping, Bounds.TYPE.decode(overlapping.encode()));
        assertEquals(Size.valueOf(3, 4), Size.TYPE.decode(Size.valueOf(3, 4).encode()));
        assertEquals(Point.valueOf(3, 1), Point.valueOf(1, 2).translate(2, -1));
    }

    @Test
    void equalBoundsAndSizesHashAlike() {
        assertEquals(Bounds.valueOf(1, 2, 3, 4).hashCode(), Bounds.valueOf(1, 2, 3, 4).hashCode());
        assertEquals(Size.valueOf(3, 4).hashCode(), Size.valueOf(3, 4).hashCode());
    }

    @Test
    void containmentShortCutsAndAreasUsedUp() {
        Bounds outer = Bounds.valueOf(0, 0, 10, 10);
        Bounds inner = Bounds.valueOf(2, 2, 3, 3);

        // When one bounds lies inside the other, the contained one is returned by intersect and
        // the containing one by join, each as the same instance.
        assertSame(inner, outer.intersect(inner));
        assertSame(outer, inner.join(outer));
        // Bounds that only touch at x 10 share no area, so the result is NIL.
        assertSame(Bounds.NIL, outer.intersect(Bounds.valueOf(10, 0, 5, 5)));
        // Shrinking the width by 11 would leave -1, so NIL is returned instead of refusing.
        assertSame(Bounds.NIL, outer.resize(-11, 0));
        // Insets of 5 on both sides use up a width of 10 completely, giving NIL rather than an
        // empty size.
        assertSame(Size.NIL, Size.valueOf(10, 10).applyInsets(Margin.valueOf(0, 5)));
        Size size = Size.valueOf(10, 10);
        // Insets of NONE return the same instance unchanged.
        assertSame(size, size.applyInsets(Padding.NONE));
    }

    @Test
    void negativeSizesAreRefused() {
        // tryValueOf refuses negative sizes with the checked InvalidDataException, while valueOf
        // throws the unchecked IllegalArgumentException.
        assertThrows(InvalidDataException.class, () -> Bounds.tryValueOf(0, 0, -1, 1));
        assertThrows(InvalidDataException.class, () -> Size.tryValueOf(1, -1));
        assertThrows(IllegalArgumentException.class, () -> Bounds.valueOf(0, 0, 1, -1));
        assertThrows(IllegalArgumentException.class, () -> Size.valueOf(-1, 1));
    }
}
