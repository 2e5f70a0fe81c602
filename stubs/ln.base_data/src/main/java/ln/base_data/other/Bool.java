// Stand-in for ln.base_data's Bool: a truth value as data.
package ln.base_data.other;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;

/**
 * NIL is neither true nor false.
 */
public final class Bool extends AbstractData<Bool> {

    public static final Bool NIL = new Bool();
    public static final Type TYPE = new Type();
    public static final Bool TRUE = new Bool(true);
    public static final Bool FALSE = new Bool(false);

    private final boolean value;

    private Bool() {
        super(NIL_INSTANCE);
        this.value = false;
    }

    private Bool(boolean value) {
        this.value = value;
    }

    public boolean isTrue() {
        return !isNIL() && value;
    }

    public boolean isFalse() {
        return !isNIL() && !value;
    }

    public boolean booleanValue() {
        return value;
    }

    @Override
    public DataType<Bool> getDataType() {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(Bool other) {
        return value == other.value;
    }

    @Override
    protected int hashCodeNotNIL() {
        return Boolean.hashCode(value);
    }

    public static final class Type extends AbstractDataType<Bool> {

        private Type() {
            super(4, NIL, ParameterCategory.OTHER);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Wahrheitswert");
        }

        @Override
        protected String encodeNotNIL(Bool data) {
            return Boolean.toString(data.value);
        }

        @Override
        protected Bool decodeNotNIL(String text) throws DecodingException {
            switch (text) {
                case "true":
                    return TRUE;
                case "false":
                    return FALSE;
                default:
                    throw DecodingException.notDecodable(text);
            }
        }
    }
}
