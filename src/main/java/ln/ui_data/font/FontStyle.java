/*
 * Models a font style as an immutable value holding one StyleType constant, NORMAL or ITALIC. The
 * factory is private, so instances come only from the NORMAL and ITALIC constants and from
 * decoding, each routed through the shared cache. NIL is built separately, with a null style. The
 * nested Type writes the enum constant's name as a single token and reads it back with
 * StyleType.valueOf.
 */
package ln.ui_data.font;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;

import org.jetbrains.annotations.NotNull;

public class FontStyle extends AbstractUnsortableData<FontStyle> {

    private static final long serialVersionUID = 1476334239342447341L;

    // cache
    private static final Cache<FontStyle> cache = new Cache<>();

    /**
     * NIL must come before TYPE, because the Type constructor reads it.
     */
    public static final FontStyle NIL = new FontStyle();

    // type
    public static final Type TYPE = new Type();

    // constants
    public static final FontStyle NORMAL = FontStyle.of(StyleType.NORMAL);
    public static final FontStyle ITALIC = FontStyle.of(StyleType.ITALIC);

    // fields
    private final StyleType style;

    // construction
    private static FontStyle of(@NotNull final StyleType style) {
        return cache.cache(new FontStyle(style));
    }

    private FontStyle(@NotNull final StyleType style) {
        this.style = style;
    }

    private FontStyle() {
        super(NIL_INSTANCE);
        this.style = null;
    }

    @Override
    public DataType<FontStyle> getDataType() {
        return TYPE;
    }

    // access
    public StyleType getStyle() {
        return this.style;
    }

    @Override
    protected boolean equalsNotNIL(final FontStyle other) {
        // Enum constants are singletons, so comparing by identity is equality here.
        return other.style == this.style;
    }

    protected int hashCodeNotNIL() {
        return this.style.hashCode();
    }

    public enum StyleType {
        NORMAL, ITALIC
    }

    // inner classes
    public static final class Type extends AbstractDataType<FontStyle> {

        private Type() {
            super(1020, FontStyle.NIL, ParameterCategory.OTHER);
        }

        public UIName getUIName() {
            return UIName.DE("Schriftstil");
        }

        @Override
        protected String encodeNotNIL(final FontStyle fontStyle) {
            // The constant's name is what gets stored, so renaming a StyleType constant makes
            // previously encoded values undecodable.
            return TokenEncodings.encodeTokens(new String[]{fontStyle.style.name()});
        }

        @Override
        protected FontStyle decodeNotNIL(final String encoded) throws DecodingException, InvalidDataException {
            final String styleName = TokenEncodings.decodeTokens(encoded, 1)[0];

            // StyleType.valueOf is case-sensitive and throws IllegalArgumentException for an
            // unknown name such as "italic". That exception is turned into a DecodingException
            // carrying the encoded input.
            try {
                return FontStyle.of(StyleType.valueOf(styleName));
            } catch (final IllegalArgumentException e) {
                throw DecodingException.notDecodable(encoded);
            }
        }
    }
}
