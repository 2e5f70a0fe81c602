/*
 * One side of a rectangle, wrapped as a cached data value. valueOf passes each SideType through
 * the Cache, and the four constants are created that way. The nested Type writes the enum name as
 * one token and resolves it back through valueOf.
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

import org.jetbrains.annotations.NotNull;

public final class Side extends AbstractUnsortableData<Side> {


    private static final long serialVersionUID = -623533750119840044L;
    /**
     * Must be declared before TOP..LEFT, which call valueOf during static initialisation.
     */
    private static final Cache<Side> cache = new Cache<>();
    public static final Side NIL = new Side();
    public static final Type TYPE = new Type();

    public static Side valueOf(@NotNull final SideType sideType) {
        return cache.cache(new Side(sideType));
    }

    public static final Side TOP = valueOf(SideType.TOP);
    public static final Side RIGHT = valueOf(SideType.RIGHT);
    public static final Side BOTTOM = valueOf(SideType.BOTTOM);
    public static final Side LEFT = valueOf(SideType.LEFT);

    private final SideType sideType;

    /**
     * The nil instance holds a null SideType, so getSideType returns null for NIL.
     */
    private Side() {
        super(NIL_INSTANCE);
        this.sideType = null;
    }

    private Side(final SideType sideType) {
        this.sideType = sideType;
    }

    public SideType getSideType() {
        return this.sideType;
    }

    @Override
    public DataType<Side> getDataType() {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(final Side side) {
        // An identity comparison is enough for enum constants.
        return this.sideType == side.sideType;
    }

    @Override
    protected int hashCodeNotNIL() {
        // Hashes by ordinal, so TOP hashes to 0 and LEFT to 3, and reordering SideType changes
        // these values. The assertion expects a non-null side, and only NIL lacks one.
        assert this.sideType != null;
        return this.sideType.ordinal();
    }

    public enum SideType {
        TOP,
        RIGHT,
        BOTTOM,
        LEFT
    }

    public static final class Type extends AbstractDataType<Side> {
        private Type() {
            super(1026, Side.NIL, ParameterCategory.OTHER);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Seite");
        }

        @Override
        protected String encodeNotNIL(final Side side) {
            // name() produces exactly the string that SideType.valueOf expects when decoding.
            return TokenEncodings.encodeTokens(new String[] {
                    side.getSideType().name()
            });
        }

        @Override
        protected Side decodeNotNIL(final String s) throws DecodingException, InvalidDataException {
            // Requires exactly one token. An unknown name (IllegalArgumentException) or a null
            // name (NullPointerException) from SideType.valueOf is turned into
            // InvalidDataException.
            final var tokens = TokenEncodings.decodeTokens(s, 1);
            try {
                return Side.valueOf(SideType.valueOf(tokens[0]));
            } catch (final IllegalArgumentException | NullPointerException x) {
                throw InvalidDataException.illegalArguments(x.getMessage());
            }
        }
    }
}
