/*
 * Exposes the UI value types to the expression language and defines the methods an expression can
 * call on them. Each public constant pairs an expression-facing Identifier with a type's TYPE
 * descriptor. loadTypes passes these constants to DataExpressionWorld.register into a fresh list.
 * loadMethods registers lambdas that cast the receiver and positional arguments to their Java
 * classes and delegate to those classes' factory or transform methods. Each call of either loader
 * builds a new collection, and the two loaders share only the static constants.
 */
package ln.ui_data;

import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.RList;
import com.lucanet.base.collection.list.WList;
import com.lucanet.base.collection.map.RMap;
import com.lucanet.base.collection.map.WMap;

import ln.base_data.Data;
import ln.base_data.num.Float32;
import ln.base_data.num.Float64;
import ln.base_data.text.Identifier;
import ln.expression.DataExpressionWorld;
import ln.expression.Method;
import ln.expression.Type;
import ln.ui_data.font.FontFamily;
import ln.ui_data.font.FontSize;
import ln.ui_data.font.FontStyle;
import ln.ui_data.font.FontWeight;
import ln.ui_data.geom.BorderInsets;
import ln.ui_data.geom.Margin;
import ln.ui_data.geom.Padding;
import ln.ui_data.geom.Spacing;
import ln.ui_data.svg.SVGPathData;

public class UIDataExpressionWorld {

    /**
     * Each constant binds the name an expression uses to a UI type's TYPE descriptor. The same
     * instance serves as a registered type in loadTypes and as receiver, result or argument type
     * in loadMethods, so renaming one here affects both.
     */
    public static final Type<Alignment, Alignment.Type> ALIGNMENT = new Type<>(Identifier.valueOf("Alignment"), Alignment.TYPE);
    public static final Type<Background, Background.Type> BACKGROUND = new Type<>(Identifier.valueOf("Background"), Background.TYPE);
    public static final Type<BackgroundFill, BackgroundFill.Type> BACKGROUND_FILL = new Type<>(Identifier.valueOf("BackgroundFill"), BackgroundFill.TYPE);
    public static final Type<Border, Border.Type> BORDER = new Type<>(Identifier.valueOf("Border"), Border.TYPE);
    public static final Type<BorderInsets, BorderInsets.Type> BORDER_INSETS = new Type<>(Identifier.valueOf("BorderInsets"), BorderInsets.TYPE);
    public static final Type<Color, Color.Type> COLOR = new Type<>(Identifier.valueOf("Color"), Color.TYPE);
    public static final Type<ColorGradient, ColorGradient.Type> COLOR_GRADIENT = new Type<>(Identifier.valueOf("ColorGradient"), ColorGradient.TYPE);
    public static final Type<ContentDisplay, ContentDisplay.Type> CONTENT_DISPLAY = new Type<>(Identifier.valueOf("ContentDisplay"), ContentDisplay.TYPE);
    public static final Type<CornerRadii, CornerRadii.Type> CORNER_RADII = new Type<>(Identifier.valueOf("CornerRadii"), CornerRadii.TYPE);
    public static final Type<Cursor, Cursor.Type> CURSOR = new Type<>(Identifier.valueOf("Cursor"), Cursor.TYPE);
    public static final Type<FontFamily, FontFamily.Type> FONT_FAMILY = new Type<>(Identifier.valueOf("FontFamily"), FontFamily.TYPE);
    public static final Type<FontSize, FontSize.Type> FONT_SIZE = new Type<>(Identifier.valueOf("FontSize"), FontSize.TYPE);
    public static final Type<FontStyle, FontStyle.Type> FONT_STYLE = new Type<>(Identifier.valueOf("FontStyle"), FontStyle.TYPE);
    public static final Type<FontWeight, FontWeight.Type> FONT_WEIGHT = new Type<>(Identifier.valueOf("FontWeight"), FontWeight.TYPE);
    public static final Type<Margin, Margin.Type> MARGIN = new Type<>(Identifier.valueOf("Margin"), Margin.TYPE);
    public static final Type<Orientation, Orientation.Type> ORIENTATION = new Type<>(Identifier.valueOf("Orientation"), Orientation.TYPE);
    public static final Type<Padding, Padding.Type> PADDING = new Type<>(Identifier.valueOf("Padding"), Padding.TYPE);
    public static final Type<Side, Side.Type> SIDE = new Type<>(Identifier.valueOf("Side"), Side.TYPE);
    public static final Type<Spacing, Spacing.Type> SPACING = new Type<>(Identifier.valueOf("Spacing"), Spacing.TYPE);
    /**
     * The expression-facing name is SVGPath, not the class name SVGPathData, so expressions must
     * spell it that way.
     */
    public static final Type<SVGPathData, SVGPathData.Type> SVG_PATH = new Type<>(Identifier.valueOf("SVGPath"), SVGPathData.TYPE);
    public static final Type<TextAlignment, TextAlignment.Type> TEXT_ALIGNMENT = new Type<>(Identifier.valueOf("TextAlignment"), TextAlignment.TYPE);

    /**
     * Fills a new writable list with every constant declared above and returns it as an RList.
     * Registration follows declaration order except that SVG_PATH comes before SIDE, so anything
     * reading the list in order sees that sequence.
     */
    public static RList<Type> loadTypes() {
        WList<Type> types = WList.of();
        DataExpressionWorld.register(types, ALIGNMENT);
        DataExpressionWorld.register(types, BACKGROUND);
        DataExpressionWorld.register(types, BACKGROUND_FILL);
        DataExpressionWorld.register(types, BORDER);
        DataExpressionWorld.register(types, BORDER_INSETS);
        DataExpressionWorld.register(types, COLOR);
        DataExpressionWorld.register(types, COLOR_GRADIENT);
        DataExpressionWorld.register(types, CONTENT_DISPLAY);
        DataExpressionWorld.register(types, CORNER_RADII);
        DataExpressionWorld.register(types, CURSOR);
        DataExpressionWorld.register(types, FONT_FAMILY);
        DataExpressionWorld.register(types, FONT_SIZE);
        DataExpressionWorld.register(types, FONT_STYLE);
        DataExpressionWorld.register(types, FONT_WEIGHT);
        DataExpressionWorld.register(types, MARGIN);
        DataExpressionWorld.register(types, ORIENTATION);
        DataExpressionWorld.register(types, PADDING);
        DataExpressionWorld.register(types, SPACING);
        DataExpressionWorld.register(types, SVG_PATH);
        DataExpressionWorld.register(types, SIDE);
        DataExpressionWorld.register(types, TEXT_ALIGNMENT);
        return types;
    }

    /**
     * Fills a new String-keyed map with methods. Each createMethod call gives the receiver type,
     * the result type, the name, a lambda over the receiver and an argument array, and the
     * declared Args. Each lambda reads args by position, so args[0] is the first declared Arg. Its
     * casts hold only while the declared types match, and reordering the Args without changing the
     * indexes would throw ClassCastException. Several names repeat with different Arg lists, for
     * example toBackgroundFill with zero or two arguments.
     */
    public static RMap<String, Method> loadMethods() {
        WMap<String, Method> methods = WMap.of();
        // progress is read as a double and narrowed to float for Color.interpolate. For example,
        // 0.25 passes 0.25f, while a double beyond float range narrows to infinity.
        DataExpressionWorld.register(methods, Method.createMethod(COLOR, COLOR, "interpolate", (self, args) -> {
            return ((Color) self).interpolate((float) asDouble(args[0]), (Color) args[1]);
        }, new Method.Arg("progress", DataExpressionWorld.DOUBLE), new Method.Arg("target", COLOR)
        ));
        DataExpressionWorld.register(methods, Method.createMethod(COLOR, COLOR_GRADIENT, "toColorGradient", (self, args) -> {
            // A two-colour gradient from the receiver to target with direction fixed to
            // TOP_TO_DOWN. No fractions are given here, unlike in the next overload.
            return ColorGradient.valueOf((Color) self, ((Color) args[0]), Paint.Direction.TOP_TO_DOWN);
        }, new Method.Arg("target", COLOR)
        ));
        // The colour list and the fraction list are built in matching order, so
        // red.toColorGradient(blue, 0.0, 1.0) passes colours [red, blue] with fractions [0.0f,
        // 1.0f]. These fraction Args are FLOAT, so they are cast to Float32 directly rather than
        // read through asDouble.
        DataExpressionWorld.register(methods, Method.createMethod(COLOR, COLOR_GRADIENT, "toColorGradient", (self, args) -> {
            return ColorGradient.valueOf(IList.of(((Color) self), (Color) args[0]), IList.of(((Float32) args[1]).floatValue(), ((Float32) args[2]).floatValue()), Paint.Direction.TOP_TO_DOWN);
        }, new Method.Arg("target", COLOR), new Method.Arg("fraction1", DataExpressionWorld.FLOAT), new Method.Arg("fraction2", DataExpressionWorld.FLOAT)
        ));
        // Colour and gradient receivers get the same two toBackgroundFill forms. One takes the
        // receiver alone, and the other takes the receiver with radii and padding, in that
        // argument order.
        DataExpressionWorld.register(methods, Method.createMethod(COLOR, BACKGROUND_FILL, "toBackgroundFill",
                (self, args) -> BackgroundFill.valueOf((Color) self)
        ));
        DataExpressionWorld.register(methods, Method.createMethod(COLOR, BACKGROUND_FILL, "toBackgroundFill",
                (self, args) -> BackgroundFill.valueOf((Color) self, ((CornerRadii) args[0]), ((Padding) args[1])),
                new Method.Arg("radii", CORNER_RADII), new Method.Arg("padding", PADDING)
        ));
        DataExpressionWorld.register(methods, Method.createMethod(COLOR_GRADIENT, BACKGROUND_FILL, "toBackgroundFill",
                (self, args) -> BackgroundFill.valueOf((ColorGradient) self)
        ));
        DataExpressionWorld.register(methods, Method.createMethod(COLOR_GRADIENT, BACKGROUND_FILL, "toBackgroundFill",
                (self, args) -> BackgroundFill.valueOf((ColorGradient) self, ((CornerRadii) args[0]), ((Padding) args[1])),
                new Method.Arg("radii", CORNER_RADII), new Method.Arg("padding", PADDING)
        ));
        // darker and brighter return the result of the receiver's own method, with factor read
        // through asDouble.
        DataExpressionWorld.register(methods, Method.createMethod(COLOR_GRADIENT, COLOR_GRADIENT, "darker",
                (self, args) -> ((ColorGradient) self).darker(asDouble(args[0])),
                new Method.Arg("factor", DataExpressionWorld.DOUBLE)));

        DataExpressionWorld.register(methods, Method.createMethod(COLOR_GRADIENT, COLOR_GRADIENT, "brighter",
                (self, args) -> ((ColorGradient) self).brighter(asDouble(args[0])),
                new Method.Arg("factor", DataExpressionWorld.DOUBLE)));
        // Although it is named multiplyValue, this delegates to FontSize.scaled with the factor.
        // The padding and spacing entries below follow the same pattern with their own scaled
        // methods.
        DataExpressionWorld.register(methods, Method.createMethod(FONT_SIZE, FONT_SIZE, "multiplyValue",
                (self, args) -> ((FontSize) self).scaled(asDouble(args[0])),
                new Method.Arg("factor", DataExpressionWorld.DOUBLE)));
        DataExpressionWorld.register(methods, Method.createMethod(PADDING, PADDING, "scalePaddingBy",
                (self, args) -> ((Padding) self).scaled(asDouble(args[0])),
                new Method.Arg("factor", DataExpressionWorld.DOUBLE)));
        DataExpressionWorld.register(methods, Method.createMethod(SPACING, SPACING, "scaleSpacingBy",
                (self, args) -> ((Spacing) self).scaled(asDouble(args[0])),
                new Method.Arg("factor", DataExpressionWorld.DOUBLE)));
        // Wraps a single fill into a Background. The buildBackground overloads that follow add one
        // to four further fills, which are passed to Background.valueOf after the receiver in
        // declared order.
        DataExpressionWorld.register(methods, Method.createMethod(BACKGROUND_FILL, BACKGROUND, "buildBackground",
                (self, args) -> Background.valueOf((BackgroundFill) self)
        ));
        // The receiver goes last here. fillA.buildReverseBackground(fillB) calls
        // Background.valueOf(fillB, fillA), which is the same call as
        // fillB.buildBackground(fillA).
        DataExpressionWorld.register(methods, Method.createMethod(BACKGROUND_FILL, BACKGROUND, "buildReverseBackground",
                (self, args) -> Background.valueOf(((BackgroundFill) args[0]), ((BackgroundFill) self)),
                new Method.Arg("fill1", BACKGROUND_FILL)
        ));
        DataExpressionWorld.register(methods, Method.createMethod(BACKGROUND_FILL, BACKGROUND, "buildBackground",
                (self, args) -> Background.valueOf((BackgroundFill) self, ((BackgroundFill) args[0])),
                new Method.Arg("fill1", BACKGROUND_FILL)
        ));
        DataExpressionWorld.register(methods, Method.createMethod(BACKGROUND_FILL, BACKGROUND, "buildBackground",
                (self, args) -> Background.valueOf((BackgroundFill) self, ((BackgroundFill) args[0]), ((BackgroundFill) args[1])),
                new Method.Arg("fill1", BACKGROUND_FILL),
                new Method.Arg("fill2", BACKGROUND_FILL)
        ));
        DataExpressionWorld.register(methods, Method.createMethod(BACKGROUND_FILL, BACKGROUND, "buildBackground",
                (self, args) -> Background.valueOf((BackgroundFill) self, ((BackgroundFill) args[0]), ((BackgroundFill) args[1]), ((BackgroundFill) args[2])),
                new Method.Arg("fill1", BACKGROUND_FILL),
                new Method.Arg("fill2", BACKGROUND_FILL),
                new Method.Arg("fill3", BACKGROUND_FILL)
        ));
        DataExpressionWorld.register(methods, Method.createMethod(BACKGROUND_FILL, BACKGROUND, "buildBackground",
                (self, args) -> Background.valueOf((BackgroundFill) self, ((BackgroundFill) args[0]), ((BackgroundFill) args[1]), ((BackgroundFill) args[2]), ((BackgroundFill) args[3])),
                new Method.Arg("fill1", BACKGROUND_FILL),
                new Method.Arg("fill2", BACKGROUND_FILL),
                new Method.Arg("fill3", BACKGROUND_FILL),
                new Method.Arg("fill4", BACKGROUND_FILL)
        ));
        return methods;
    }

    /**
     * Casts the argument to Float64 and unwraps it. Any other Data subclass at that position,
     * including a Float32, throws ClassCastException instead of being converted.
     */
    private static double asDouble(Data data) {
        return ((Float64) data).doubleValue();
    }
}
