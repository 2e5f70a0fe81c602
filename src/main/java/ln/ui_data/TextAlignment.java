/*
 * Text alignment held as a lowercase keyword string such as "left" or "justify". Four constants
 * are created through a private cached factory, and equality and hash follow the string. The
 * nested Type writes that string as one token and reads it back through the same factory.
 */
package ln.ui_data;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;

public final class TextAlignment extends AbstractUnsortableData<TextAlignment> {


    private static final long serialVersionUID = -6159274930290542790L;
    /**
     * Declared before the four constants, which call of during static initialisation.
     */
    private static final Cache<TextAlignment> cache = new Cache<>();
    /**
     * NIL is built by its own constructor and never passes through the cache.
     */
    public static final TextAlignment NIL = new TextAlignment();
    public static final Type TYPE = new Type();

    private static TextAlignment of(final String alignment) {
        return cache.cache(new TextAlignment(alignment));
    }

    public static final TextAlignment LEFT = of("left");
    public static final TextAlignment CENTER = of("center");
    public static final TextAlignment RIGHT = of("right");
    public static final TextAlignment JUSTIFY = of("justify");

    private final String value;

    private TextAlignment() {
        super(NIL_INSTANCE);
        // Uses a non-null value, so getValue never returns null for NIL.
        this.value = "";
    }

    private TextAlignment(final String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    @Override
    public DataType<TextAlignment> getDataType() {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(final TextAlignment alignment) {
        // Compares the keyword strings, so two instances with the same text are equal whether or
        // not they came from the cache.
        return value.equals(alignment.value);
    }

    @Override
    protected int hashCodeNotNIL() {
        return value.hashCode();
    }

    public static final class Type extends AbstractDataType<TextAlignment> {
        private Type() {
            super(1013, TextAlignment.NIL, ParameterCategory.OTHER);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Textausrichtung");
        }

        @Override
        protected String encodeNotNIL(final TextAlignment alignment) {
            // One token holding the keyword, e.g. "center" for CENTER.
            return TokenEncodings.encodeTokens(new String[]{alignment.value});
        }

        @Override
        protected TextAlignment decodeNotNIL(final String s) throws DecodingException, InvalidDataException {
            // Accepts any single token, not only the four keywords, and routes it through of, so
            // decoded values also enter the cache.
            return TextAlignment.of(TokenEncodings.decodeTokens(s, 1)[0]);
        }
    }
}
