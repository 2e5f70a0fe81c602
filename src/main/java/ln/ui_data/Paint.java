package ln.ui_data;

import ln.base_data.UnsortableData;
import ln.ui_data.interpolation.Interpolatable;

/**
 * A source for pixel color values.
 * Either a {@link Color} or a {@link ColorGradient}
 */
public interface Paint<T extends Paint> extends UnsortableData<T>, Interpolatable<T> {

    int getColorCount();

    Color getColorAt(int index);

    /**
     * Fraction of the position, along the direction, at which the colour with the same index
     * applies.
     */
    float getFractionAt(int index);

    Direction getDirection();

    boolean isOpaque();

    boolean isVisible();

    T brighter(double by);

    T darker(double by);

    String encode();

    enum Direction {
        LEFT_TO_RIGHT,
        TOP_TO_DOWN
    }
}
