/*
 * Represents a non-negative integer font size as an immutable value, compared and hashed by the
 * integer itself. Both valueOf overloads route new instances through the shared cache; the double
 * overload first passes the value through RoundingMethods.roundUp. The scaled method reuses that
 * rounding to produce a resized size. Unlike the other font types, NIL is an ordinary cached
 * instance of size 0, and the nested Type encodes a size as one decimal token.
 */
package ln.ui_data.font;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;
import ln.ui_data.RoundingMethods;
import ln.ui_data.Scalable;

public final class FontSize extends AbstractUnsortableData<FontSize> implements Scalable<FontSize> {

    private static final long serialVersionUID = 6071014689700994452L;

    // cache
    private static final Cache<FontSize> cache = new Cache<>();

    // primary constants
    public static final FontSize NIL = FontSize.valueOf(0);

    // type
    public static final Type TYPE = new Type();

    // constants
    public static final FontSize FS_8 = FontSize.valueOf(8);
    public static final FontSize FS_9 = FontSize.valueOf(9);
    public static final FontSize FS_10 = FontSize.valueOf(10);
    public static final FontSize FS_11 = FontSize.valueOf(11);
    public static final FontSize FS_12 = FontSize.valueOf(12);
    public static final FontSize FS_13 = FontSize.valueOf(13);
    public static final FontSize FS_14 = FontSize.valueOf(14);
    public static final FontSize FS_17 = FontSize.valueOf(17);
    public static final FontSize FS_22 = FontSize.valueOf(22);

    // fields
    private final int size;

    // construction
    public static FontSize valueOf(final int fontSize) {
        return cache.cache(new FontSize(fontSize));
    }

    public static FontSize valueOf(final double fontSize) {
        return cache.cache(new FontSize(RoundingMethods.roundUp(fontSize)));
    }

    private FontSize(final int size) {
        // Negative sizes are checked only by this assert, which does nothing unless assertions are
        // enabled.
        assert size >= 0 : "fontSize: " + size;
        this.size = size;
    }

    // methods
    @Override
    public FontSize scaled(final double factor) {
        // For example, FS_9 scaled by 1.5 gives 13.5, which roundUp turns into the int passed to
        // valueOf.
        return FontSize.valueOf(RoundingMethods.roundUp(this.size * factor));
    }

    @Override
    public DataType<FontSize> getDataType() {
        return TYPE;
    }

    // access
    public int getSize() {
        return this.size;
    }

    // methods
    @Override
    protected boolean equalsNotNIL(final FontSize other) {
        return this.size == other.size;
    }

    protected int hashCodeNotNIL() {
        // The size doubles as its hash, so FS_12 hashes to 12.
        return this.size;
    }

    // inner classes
    public static final class Type extends AbstractDataType<FontSize> {

        private Type() {
            super(1016, FontSize.NIL, ParameterCategory.OTHER);
        }

        public UIName getUIName() {
            return UIName.DE("Schriftgr\u00f6\u00dfe");
        }

        @Override
        protected String encodeNotNIL(final FontSize fontSize) {
            return TokenEncodings.encodeTokens(new String[]{String.valueOf(fontSize.size)});
        }

        @Override
        protected FontSize decodeNotNIL(final String encoded) throws DecodingException {
            // Reads one token and parses it as a decimal int before building the size through
            // valueOf.
            return FontSize.valueOf(DecimalEncodings.decodeDecimalInt(TokenEncodings.decodeTokens(encoded, 1)[0]));
        }
    }
}
