/*
 * Builds UI values from one blue colour: a gradient, a background of two fills and a border of two
 * strokes. It prints each value's text encoding and decodes that text through the type's TYPE
 * field, so each "decodes equal" line checks a round trip. It then prints the path data of a
 * closed shape. Finally it looks up two script methods by their signature text and invokes them on
 * values. No state is shared between the steps apart from the values built at the top.
 */
import ln.base_data.num.Float64;
import ln.base_data.num.Int32;
import ln.expression.Method;
import ln.ui_data.Background;
import ln.ui_data.BackgroundFill;
import ln.ui_data.Border;
import ln.ui_data.BorderStroke;
import ln.ui_data.Color;
import ln.ui_data.ColorGradient;
import ln.ui_data.CornerRadii;
import ln.ui_data.Paint;
import ln.ui_data.UIDataExpressionWorld;
import ln.ui_data.geom.Padding;
import ln.ui_data.svg.ClosePath;
import ln.ui_data.svg.CurveTo;
import ln.ui_data.svg.LineTo;
import ln.ui_data.svg.MoveTo;
import ln.ui_data.svg.SVGPathData;

/**
 * What a calling program does with ln.ui_data: builds values, stores them as text, reads them
 * back, draws a path and calls the methods that scripts call.
 */
public class Example {

    public static void main(String[] args) throws Exception {
        Color blue = Color.valueOf("#1E90FF");
        // Both stops derive from the same blue: the end stop is that blue made darker by 0.5,
        // running top to bottom.
        ColorGradient gradient = ColorGradient.valueOf(blue, blue.darker(0.5), Paint.Direction.TOP_TO_DOWN);
        Background background = Background.valueOf(
                BackgroundFill.valueOf(blue, CornerRadii.FOUR, Padding.TWO),
                BackgroundFill.valueOf(gradient));
        // The border's insets, printed below, are derived from both strokes together: the full
        // stroke and the dashed underline of width 2.
        Border border = Border.valueOf(
                BorderStroke.valueOf(blue),
                BorderStroke.asUnderline(gradient, BorderStroke.Style.DASHED, Int32.valueOf(2)));

        System.out.println("colour     " + blue.getHexCode() + " encodes as " + blue.encode()
                + ", decodes to " + Color.TYPE.decode(blue.encode()).getRGBa());
        System.out.println("gradient   " + gradient.encode()
                + ", decodes equal: " + gradient.equals(ColorGradient.TYPE.decode(gradient.encode())));
        System.out.println("background " + background.encode()
                + "\n           decodes equal: " + background.equals(Background.TYPE.decode(background.encode())));
        System.out.println("border     " + border.encode()
                + "\n           decodes equal: " + border.equals(Border.TYPE.decode(border.encode()))
                + ", insets " + border.getInsets());

        // The two relative CurveTo elements follow each other with the same flag, so the second
        // one omits its "c" letter and its six numbers continue the first command's numbers.
        SVGPathData path = SVGPathData.valueOf(
                new MoveTo(0, 0, false),
                new CurveTo(2, 0, 4, 2, 4, 4, false),
                new CurveTo(0, 2, -2, 4, -4, 4, false),
                new LineTo(0, -4, true),
                new ClosePath());
        System.out.println("path       " + path.getPathData());

        // The expression engine's part: look the methods up and run them on values.
        var methods = UIDataExpressionWorld.loadMethods();
        // The key must match the registered signature text exactly, including the parameter type
        // names and the spaces after commas.
        Method interpolate = methods.get("Color.interpolate(double, Color)");
        Method buildBackground = methods.get("BackgroundFill.buildBackground(BackgroundFill)");
        // The first argument to invoke is the value the method runs on: blue moves halfway, by
        // 0.5, toward white.
        System.out.println("interpolate " + interpolate.invoke(blue, Float64.valueOf(0.5), Color.valueOf(255, 255, 255)));
        System.out.println("buildBackground " + buildBackground.invoke(
                BackgroundFill.valueOf(blue), BackgroundFill.valueOf(gradient)));
    }
}
