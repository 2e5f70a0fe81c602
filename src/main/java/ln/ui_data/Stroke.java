/*
 * Line appearance made of an int thickness, a Color and a dash Style, created only through the
 * cached valueOf factories. It can be interpolated towards another stroke: thickness numerically,
 * colour through Color.interpolate, and style by switching. The hash is computed once at
 * construction. The nested Type stores the three parts as tokens.
 */
package ln.ui_data;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;
import ln.ui_data.interpolation.Interpolatable;
import ln.ui_data.interpolation.Interpolation;

import org.jetbrains.annotations.NotNull;

@Deprecated
public final class Stroke extends AbstractUnsortableData<Stroke> implements Interpolatable<Stroke> {


    private static final long serialVersionUID = 1182017164627449837L;
    /**
     * Declared before NIL because NIL is itself built through valueOf and this cache during static
     * initialisation.
     */
    private static final Cache<Stroke> cache = new Cache<>();
    /**
     * Zero thickness, nil colour and LINE style.
     */
    public static final Stroke NIL = valueOf(0, Color.NIL, Style.LINE);
    public static final Type TYPE = new Type();

    public enum Style {
        LINE,
        DASHED,
        DOTTED
    }

    public static Stroke valueOf(final int thickness, @NotNull final Color color, @NotNull final Style style) {
        return cache.cache(new Stroke(thickness, color, style));
    }

    /**
     * Shortcut for a LINE stroke of thickness 1 in the given colour.
     */
    public static Stroke valueOf(@NotNull final Color color) {
        return cache.cache(new Stroke(1, color, Style.LINE));
    }

    private final int hash;
    private final int thickness;
    private final Color color;
    private final Style style;

    private Stroke(final int thickness, @NotNull final Color color, @NotNull final Style style) {
        this.thickness = thickness;
        this.color = color;
        this.style = style;
        this.hash = computeHash();
    }

    public int getThickness() {
        return this.thickness;
    }

    public Color getColor() {
        return this.color;
    }

    public Style getStyle() {
        return style;
    }

    @Override
    public DataType<Stroke> getDataType() {
        return TYPE;
    }

    /**
     * Equal strokes return this. Otherwise the interpolated thickness is cast to int, which
     * truncates toward zero, so 2.5 becomes 2. Colour is delegated to Color.interpolate. The style
     * stays this stroke's only at progress exactly 0 and becomes the target's for any other
     * progress, even 0.01.
     */
    @Override
    public Stroke interpolate(final double progress, final Stroke stroke) {
        if (this.equals(stroke)) {
            return this;
        }
        return valueOf(
                (int) Interpolation.LINEAR.interpolate(progress, thickness, stroke.thickness),
                color.interpolate(progress, stroke.color),
                progress == 0 ? style : stroke.style
        );
    }

    @Override
    protected boolean equalsNotNIL(final Stroke stroke) {
        // Checks the cached hash first as a cheap rejection before the field comparisons;
        // thickness is widened to float for the comparison.
        return this.hash == stroke.hash
                && Float.compare(stroke.thickness, this.thickness) == 0
                && this.color.equals(stroke.color)
                && this.style == stroke.style;
    }

    @Override
    protected int hashCodeNotNIL() {
        return this.hash;
    }

    /**
     * Thickness contributes its float bit pattern, or 0 when it is zero; colour and style are then
     * folded in with the 31 multiplier.
     */
    private int computeHash() {
        int result = this.thickness != 0f ? Float.floatToIntBits(this.thickness) : 0;
        result = 31 * result + this.color.hashCode();
        result = 31 * result + this.style.hashCode();
        return result;
    }

    public static final class Type extends AbstractDataType<Stroke> {
        private Type() {
            super(1003, Stroke.NIL, ParameterCategory.NONE);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Stroke");
        }

        @Override
        protected String encodeNotNIL(final Stroke stroke) {
            // Writes three tokens: the decimal thickness, the colour's own encoding, and the style
            // name.
            return TokenEncodings.encodeTokens(new String[]{
                    String.valueOf(stroke.thickness),
                    stroke.color.encode(),
                    stroke.style.name()
            });
        }

        @Override
        protected Stroke decodeNotNIL(final String s) throws DecodingException, InvalidDataException {
            // Requires exactly three tokens in encoding order, and the result goes through
            // valueOf, so it passes the cache like any stroke built by a factory.
            final var decodedTokens = TokenEncodings.decodeTokens(s, 3);
            return Stroke.valueOf(
                    DecimalEncodings.decodeDecimalInt(decodedTokens[0]),
                    Color.TYPE.decode(decodedTokens[1]),
                    parseStyle(decodedTokens[2])
            );
        }

        /**
         * Turns an unknown style name into DecodingException, keeping the original exception as
         * its cause.
         */
        private Style parseStyle(final String style) throws DecodingException {
            try {
                return Style.valueOf(style);
            } catch (final IllegalArgumentException ix) {
                throw DecodingException.notDecodable(style, ix);
            }
        }
    }
}
