/*
 * Supplies UI data types for registration through the DataTypesProviderService interface,
 * returning their TYPE descriptors as one collection. The list is wider than the expression-world
 * types, since it also includes BorderStroke, Bounds, Size and KeyStroke.
 */
package ln.ui_data;

import java.util.Arrays;
import java.util.Collection;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.spi.DataTypesProviderService;
import ln.ui_data.font.FontFamily;
import ln.ui_data.font.FontSize;
import ln.ui_data.font.FontStyle;
import ln.ui_data.font.FontWeight;
import ln.ui_data.geom.BorderInsets;
import ln.ui_data.geom.Bounds;
import ln.ui_data.geom.Margin;
import ln.ui_data.geom.Padding;
import ln.ui_data.geom.Size;
import ln.ui_data.geom.Spacing;
import ln.ui_data.keyboard.KeyStroke;
import ln.ui_data.svg.SVGPathData;

public class UIDataTypesProviderService implements DataTypesProviderService {
    @Override
    public Collection<DataType<? extends Data>> getDataTypesToRegister() {
        // Arrays.asList gives a fixed-size list backed by a new array on each call. Callers can
        // replace elements, but adding or removing elements throws UnsupportedOperationException.
        return Arrays.asList(
                Alignment.TYPE,
                Background.TYPE,
                BackgroundFill.TYPE,
                Border.TYPE,
                BorderInsets.TYPE,
                BorderStroke.TYPE,
                Bounds.TYPE,
                CornerRadii.TYPE,
                Color.TYPE,
                ColorGradient.TYPE,
                ContentDisplay.TYPE,
                FontFamily.TYPE,
                FontSize.TYPE,
                FontStyle.TYPE,
                FontWeight.TYPE,
                Margin.TYPE,
                Orientation.TYPE,
                Padding.TYPE,
                Side.TYPE,
                Size.TYPE,
                Spacing.TYPE,
                SVGPathData.TYPE,
                TextAlignment.TYPE,
                Cursor.TYPE,

                KeyStroke.TYPE
        );
    }
}
