// Stand-in for ln.base_data's Float32: a 32-bit floating point number as data.
package ln.base_data.num;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;

public final class Float32 extends AbstractData<Float32> implements NumericData {

    public static final Type TYPE = new Type();

    private final float value;

    private Float32() {
        super(NIL_INSTANCE);
        this.value = 0;
    }

    private Float32(float value) {
        this.value = value;
    }

    public static Float32 valueOf(float value) {
        return new Float32(value);
    }

    public float floatValue() {
        return value;
    }

    @Override
    public DataType<Float32> getDataType() {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(Float32 other) {
        return Float.compare(value, other.value) == 0;
    }

    @Override
    protected int hashCodeNotNIL() {
        return Float.hashCode(value);
    }

    public static final class Type extends AbstractDataType<Float32> {

        private Type() {
            super(2, new Float32(), ParameterCategory.OTHER);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Gleitkommazahl (32 Bit)");
        }

        @Override
        protected String encodeNotNIL(Float32 data) {
            return Float.toString(data.value);
        }

        @Override
        protected Float32 decodeNotNIL(String text) throws DecodingException {
            try {
                return valueOf(Float.parseFloat(text));
            } catch (NumberFormatException e) {
                throw DecodingException.notDecodable(text, e);
            }
        }
    }
}
