/*
 * Checks the expression world's registry. The types must come in a fixed order, and each script
 * method, found by its signature text, must compute its result from the value it runs on and its
 * arguments. Methods are invoked with that value first and arguments after, as Data.
 */
package ln.ui_data;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static ln.ui_data.UIDataExpressionWorld.*;

import java.util.List;

import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.RList;
import com.lucanet.base.collection.map.RMap;

import ln.base_data.Data;
import ln.base_data.num.Float32;
import ln.base_data.num.Float64;
import ln.expression.Method;
import ln.expression.Type;
import ln.ui_data.font.FontSize;
import ln.ui_data.geom.Padding;
import ln.ui_data.geom.Spacing;

import org.junit.jupiter.api.Test;

@SuppressWarnings("rawtypes")
class UIDataExpressionWorldTest {

    /**
     * Loaded once for the whole class; every test looks methods up in this map by signature text.
     */
    private static final RMap<String, Method> METHODS = UIDataExpressionWorld.loadMethods();
    private static final Color RED = Color.valueOf(255, 0, 0);
    private static final Color BLUE = Color.valueOf(0, 0, 255);
    private static final ColorGradient RED_TO_BLUE = ColorGradient.valueOf(RED, BLUE, Paint.Direction.TOP_TO_DOWN);
    private static final BackgroundFill SELF = BackgroundFill.valueOf(RED);
    private static final BackgroundFill[] FILLS = {
            BackgroundFill.valueOf(Color.valueOf(1, 1, 1)), BackgroundFill.valueOf(Color.valueOf(2, 2, 2)),
            BackgroundFill.valueOf(Color.valueOf(3, 3, 3)), BackgroundFill.valueOf(Color.valueOf(4, 4, 4))};

    /**
     * Fails with the signature as message when no method is registered under it, before any invoke
     * could be attempted.
     */
    private static Method method(String signature) {
        Method method = METHODS.get(signature);
        assertNotNull(method, signature);
        return method;
    }

    /**
     * self is the value the method runs on and comes before the arguments.
     */
    private static Data call(String signature, Data self, Data... args) {
        return method(signature).invoke(self, args);
    }

    @Test
    void allTypesAreRegisteredInTheirOrder() {
        // Order matters: each position is compared with assertSame, so inserting or moving a type
        // in the registry breaks this test.
        List<Type> expected = List.of(ALIGNMENT, BACKGROUND, BACKGROUND_FILL, BORDER, BORDER_INSETS, COLOR,
                COLOR_GRADIENT, CONTENT_DISPLAY, CORNER_RADII, CURSOR, FONT_FAMILY, FONT_SIZE, FONT_STYLE,
                FONT_WEIGHT, MARGIN, ORIENTATION, PADDING, SPACING, SVG_PATH, SIDE, TEXT_ALIGNMENT);
        RList<Type> types = UIDataExpressionWorld.loadTypes();

        assertEquals(expected.size(), types.size());
        for (int i = 0; i < types.size(); i++) {
            assertSame(expected.get(i), types.get(i), "type " + i);
        }
    }

    @Test
    void everyMethodComputesItsResultFromSelfAndArguments() {
        CornerRadii radii = CornerRadii.TWO;
        Padding padding = Padding.ONE;
        Float64 half = Float64.valueOf(0.5);

        // Halfway gives 127 in both directions: 255 toward 0 and 0 toward 255, so the fraction is
        // not rounded up.
        assertEquals(Color.valueOf(127, 0, 127), call("Color.interpolate(double, Color)", RED, half, BLUE));
        assertEquals(RED_TO_BLUE, call("Color.toColorGradient(Color)", RED, BLUE));
        // The two Float32 arguments become the fractions of the two stops, 0.25 and 0.75; the
        // direction is always top to bottom.
        assertEquals(ColorGradient.valueOf(IList.of(RED, BLUE), IList.of(0.25f, 0.75f), Paint.Direction.TOP_TO_DOWN),
                call("Color.toColorGradient(Color, float, float)", RED, BLUE, Float32.valueOf(0.25f), Float32.valueOf(0.75f)));
        assertEquals(BackgroundFill.valueOf(RED), call("Color.toBackgroundFill()", RED));
        assertEquals(BackgroundFill.valueOf(RED, radii, padding),
                call("Color.toBackgroundFill(CornerRadii, Padding)", RED, radii, padding));
        assertEquals(BackgroundFill.valueOf(RED_TO_BLUE), call("ColorGradient.toBackgroundFill()", RED_TO_BLUE));
        assertEquals(BackgroundFill.valueOf(RED_TO_BLUE, radii, padding),
                call("ColorGradient.toBackgroundFill(CornerRadii, Padding)", RED_TO_BLUE, radii, padding));
        // darker by 0.5 turns 255 into 127 on each stop.
        assertEquals(ColorGradient.valueOf(Color.valueOf(127, 0, 0), Color.valueOf(0, 0, 127), Paint.Direction.TOP_TO_DOWN),
                call("ColorGradient.darker(double)", RED_TO_BLUE, half));
        // brighter by 0.5 doubles 100 to 200, while a channel of 1 is first raised to 2 and then
        // doubled to 4.
        assertEquals(ColorGradient.valueOf(Color.valueOf(200, 0, 0), Color.valueOf(0, 0, 4), Paint.Direction.TOP_TO_DOWN),
                call("ColorGradient.brighter(double)",
                        ColorGradient.valueOf(Color.valueOf(100, 0, 0), Color.valueOf(0, 0, 1), Paint.Direction.TOP_TO_DOWN),
                        half));
        // 10 times 1.25 is 12.5, which is expected as size 13.
        assertEquals(FontSize.valueOf(13), call("FontSize.multiplyValue(double)", FontSize.FS_10, Float64.valueOf(1.25)));
        // Both padding values scale: 2 times 1.5 is 3, and 3 times 1.5 is 4.5, expected as 4.
        assertEquals(Padding.valueOf(3, 4), call("Padding.scalePaddingBy(double)", Padding.valueOf(2, 3), Float64.valueOf(1.5)));
        // 4 times 2.5 gives exactly 10, the TEN constant.
        assertEquals(Spacing.TEN, call("Spacing.scaleSpacingBy(double)", Spacing.FOUR, Float64.valueOf(2.5)));
        assertEquals(Background.valueOf(SELF), call("BackgroundFill.buildBackground()", SELF));
        // The reverse form puts the argument first and the value the method runs on last, the
        // opposite of buildBackground.
        assertEquals(Background.valueOf(FILLS[0], SELF), call("BackgroundFill.buildReverseBackground(BackgroundFill)", SELF, FILLS[0]));
        assertEquals(Background.valueOf(SELF, FILLS[0]), call("BackgroundFill.buildBackground(BackgroundFill)", SELF, FILLS[0]));
        assertEquals(Background.valueOf(SELF, FILLS[0], FILLS[1]),
                call("BackgroundFill.buildBackground(BackgroundFill, BackgroundFill)", SELF, FILLS[0], FILLS[1]));
        assertEquals(Background.valueOf(SELF, FILLS[0], FILLS[1], FILLS[2]),
                call("BackgroundFill.buildBackground(BackgroundFill, BackgroundFill, BackgroundFill)", SELF, FILLS[0], FILLS[1], FILLS[2]));
        assertEquals(Background.valueOf(SELF, FILLS[0], FILLS[1], FILLS[2], FILLS[3]),
                call("BackgroundFill.buildBackground(BackgroundFill, BackgroundFill, BackgroundFill, BackgroundFill)", SELF, FILLS));
    }
}
