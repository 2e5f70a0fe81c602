/*
 * Two-valued orientation backed by a Bool: TRUE means horizontal, FALSE means vertical, and the
 * nil instance holds Bool.NIL. The constants come from a private cached factory. The nested Type
 * stores the Bool's own encoding as a single token.
 */
package ln.ui_data;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.other.Bool;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;

/**
 * Current implementation is true for horizontal, false for vertical
 */
public final class Orientation extends AbstractUnsortableData<Orientation> {


    private static final long serialVersionUID = -5681717501130943064L;
    private static final Cache<Orientation> cache = new Cache<>();
    public static final Orientation NIL = new Orientation();
    public static final Type TYPE = new Type();

    /**
     * This factory is private, so HORIZONTAL and VERTICAL are the only values created through the
     * cache.
     */
    private static Orientation of(final Bool value) {
        return cache.cache(new Orientation(value));
    }


    public static Orientation HORIZONTAL = of(Bool.TRUE);
    public static Orientation VERTICAL = of(Bool.FALSE);

    /**
     * Holds Bool.TRUE for horizontal, Bool.FALSE for vertical, and Bool.NIL for NIL.
     */
    private final Bool value;

    private Orientation(final Bool value) {
        this.value = value;
    }

    private Orientation() {
        super(NIL_INSTANCE);
        this.value = Bool.NIL;
    }


    @Override
    public DataType<Orientation> getDataType() {
        return TYPE;
    }

    public boolean isHorizontal() {
        return value.isTrue();
    }

    public boolean isVertical() {
        return value.isFalse();
    }

    @Override
    protected boolean equalsNotNIL(final Orientation orientation) {
        return orientation.value.equals(this.value);
    }

    /**
     * Returns fixed hashes, 1 for horizontal and 2 for vertical, which agree with equality on the
     * Bool.
     */
    @Override
    protected int hashCodeNotNIL() {
        return this.value.booleanValue() ? 1 : 2;
    }

    public static final class Type extends AbstractDataType<Orientation> {

        private Type() {
            super(1018, Orientation.NIL, ParameterCategory.OTHER);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Orientierung");
        }

        @Override
        protected String encodeNotNIL(final Orientation orientation) {
            // A single token holding the Bool's own encoding.
            return TokenEncodings.encodeTokens(new String[]{orientation.value.encode()});
        }

        @Override
        protected Orientation decodeNotNIL(final String s) throws DecodingException, InvalidDataException {
            // Decoding creates a new instance directly instead of going through the cache, so
            // compare results with equals rather than identity.
            final var tokens = TokenEncodings.decodeTokens(s, 1);
            final var bool = Bool.TYPE.decode(tokens[0]);
            return new Orientation(bool);
        }
    }
}
