// Stand-in for ln.base_data's Int32: a 32-bit integer as data.
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;

public final class Int32 extends AbstractData<Int32> implements NumericData {

    public static final Int32 NIL = new Int32();
    public static final Type TYPE = new Type();
    public static final Int32 ZERO = valueOf(0);
    public static final Int32 ONE = valueOf(1);

    private final int value;

    private Int32() {
        super(NIL_INSTANCE);
        this.value = 0;
    }

    private Int32(int value) {
        this.value = value;
    }

    public static Int32 valueOf(int value) {
        return new Int32(value);
    }

    public int intValue() {
        return value;
    }

    /**
     * NIL comes before every number.
     */
    public int compareTo(Int32 other) {
        if (isNIL() || other.isNIL()) {
            return Boolean.compare(!isNIL(), !other.isNIL());
        }
        return Integer.compare(value, other.value);
    }

    @Override
    public DataType<Int32> getDataType() {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(Int32 other) {
        return value == other.value;
    }

    @Override
    protected int hashCodeNotNIL() {
        return value;
    }

    public static final class Type extends AbstractDataType<Int32> {

        private Type() {
            super(1, NIL, ParameterCategory.OTHER);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Ganzzahl");
        }

        @Override
        protected String encodeNotNIL(Int32 data) {
            return Integer.toString(data.value);
        }

        @Override
        protected Int32 decodeNotNIL(String text) throws DecodingException {
            return valueOf(DecimalEncodings.decodeDecimalInt(text));
        }

        /**
         * Takes any numeric data; a fraction is cut off towards zero.
         */
        @Override
        protected Int32 convertNotNIL(Data data) throws InvalidDataException {
            if (data instanceof Float64 number) {
                return valueOf((int) number.doubleValue());
            }
            if (data instanceof Float32 number) {
                return valueOf((int) number.floatValue());
            }
            return super.convertNotNIL(data);
        }
    }
}
