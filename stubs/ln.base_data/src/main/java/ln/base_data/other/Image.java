// Stand-in for ln.base_data's Image: the bytes of an image as data, encoded in Base64.
package ln.base_data.other;

import java.util.Arrays;
import java.util.Base64;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;

public final class Image extends AbstractData<Image> {

    public static final Image NIL = new Image();
    public static final Type TYPE = new Type();

    private final byte[] bytes;

    private Image() {
        super(NIL_INSTANCE);
        this.bytes = new byte[0];
    }

    private Image(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public static Image valueOf(byte[] bytes) {
        return new Image(bytes);
    }

    @Override
    public DataType<Image> getDataType() {
        return TYPE;
    }

    @Override
    protected boolean equalsNotNIL(Image other) {
        return Arrays.equals(bytes, other.bytes);
    }

    @Override
    protected int hashCodeNotNIL() {
        return Arrays.hashCode(bytes);
    }

    public static final class Type extends AbstractDataType<Image> {

        private Type() {
            super(5, NIL, ParameterCategory.OTHER);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Bild");
        }

        @Override
        protected String encodeNotNIL(Image data) {
            return Base64.getEncoder().encodeToString(data.bytes);
        }

        @Override
        protected Image decodeNotNIL(String text) throws DecodingException {
            try {
                return new Image(Base64.getDecoder().decode(text));
            } catch (IllegalArgumentException e) {
                throw DecodingException.notDecodable(text, e);
            }
        }
    }
}
