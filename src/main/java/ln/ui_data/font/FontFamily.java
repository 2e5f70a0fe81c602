/*
 * Wraps a font family name as an immutable data value that is compared and hashed by that string.
 * Regular instances come from valueOf, which runs each new object through the shared cache. NIL
 * alone is built directly through the base class's NIL_INSTANCE constructor, with an empty name.
 * The nested Type stores the name as a single token and decodes by passing that token back to
 * valueOf.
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

public final class FontFamily extends AbstractUnsortableData<FontFamily> {

    private static final long serialVersionUID = -1151183450900816584L;

    // cache
    private static final Cache<FontFamily> cache = new Cache<>();

    // primary constants
    public static final FontFamily NIL = new FontFamily();

    /**
     * TYPE must follow NIL, because its constructor takes FontFamily.NIL and static initializers
     * run in textual order; before it, the type would receive null.
     */
    public static final Type TYPE = new Type();

    public static final FontFamily SEGOE_UI = FontFamily.valueOf("Segoe UI");
    public static final FontFamily TAHOMA = FontFamily.valueOf("Tahoma");
    public static final FontFamily LUCIDA_CONSOLE = FontFamily.valueOf("Lucida Console");
    public static final FontFamily MONOSPACED = FontFamily.valueOf("Monospaced");

    public static final FontFamily FRANKLIN_GOTHAM_MEDIUM = FontFamily.valueOf("Franklin Gothic Medium");

    // fields
    private final String family;

    // construction
    public static FontFamily valueOf(final String family) {
        return cache.cache(new FontFamily(family));
    }

    private FontFamily() {
        super(NIL_INSTANCE);
        this.family = "";
    }

    private FontFamily(final String family) {
        this.family = family;
    }

    // access
    @Override
    public DataType<FontFamily> getDataType() {
        return TYPE;
    }

    public String getFamily() {
        return this.family;
    }

    // methods
    @Override
    protected boolean equalsNotNIL(final FontFamily other) {
        // Names are compared with String.equals, so case matters: "Tahoma" and "tahoma" are
        // different families.
        return other.family.equals(this.family);
    }

    protected int hashCodeNotNIL() {
        return this.family.hashCode();
    }

    // inner classes
    public static final class Type extends AbstractDataType<FontFamily> {

        private Type() {
            super(1015, FontFamily.NIL, ParameterCategory.OTHER);
        }

        public UIName getUIName() {
            return UIName.DE("Schriftfamilie");
        }

        @Override
        protected String encodeNotNIL(final FontFamily fontFamily) {
            return TokenEncodings.encodeTokens(new String[]{fontFamily.family});
        }

        @Override
        protected FontFamily decodeNotNIL(final String encoded) throws DecodingException, InvalidDataException {
            // Exactly one token is required, the inverse of encodeNotNIL.
            return FontFamily.valueOf(TokenEncodings.decodeTokens(encoded, 1)[0]);
        }
    }
}
