// Stand-in for ln.base_data's Float64: a 64-bit floating point number as data.
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;

public final class Float64 extends AbstractData<Float64> implements NumericData {

    public static final Type TYPE = new Type();

    private final double value;

    private Float64() {
        super(NIL_INSTANCE);
        this.value = 0;
    }

    private Float64(double value) {
        this.value = value;
    }

    public static Float64 valueOf(double value) {
        return new Float64(value);
    }

    public double doubleValue() {
        return value;
    }

    @Override
    public DataType<Float64> getDataType() {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(Float64 other) {
        return Double.compare(value, other.value) == 0;
    }

    @Override
    protected int hashCodeNotNIL() {
        return Double.hashCode(value);
    }

    public static final class Type extends AbstractDataType<Float64> {

        private Type() {
            super(3, new Float64(), ParameterCategory.OTHER);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Gleitkommazahl");
        }

        @Override
        protected String encodeNotNIL(Float64 data) {
            return Double.toString(data.value);
        }

        @Override
        protected Float64 decodeNotNIL(String text) throws DecodingException {
            try {
                return valueOf(Double.parseDouble(text));
            } catch (NumberFormatException e) {
                throw DecodingException.notDecodable(text, e);
            }
        }
    }
}
