package ln.ui_data.geom;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import org.junit.jupiter.api.Test;

class GeometryTest {

    @Test
    void equalBoundsAndSizesHashAlike() {
        assertEquals(Bounds.valueOf(1, 2, 3, 4).hashCode(), Bounds.valueOf(1, 2, 3, 4).hashCode());
        assertEquals(Size.valueOf(3, 4).hashCode(), Size.valueOf(3, 4).hashCode());
        assertEquals(Set.of(Bounds.valueOf(1, 2, 3, 4), Size.valueOf(3, 4)),
                Set.of(Bounds.valueOf(1.5, 2.5, 3.5, 4.5), Size.valueOf(3, 4)));
    }
}
