/*
 * Mouse-cursor value that is either one of a fixed set of built-in shapes or an image with a
 * hot-spot position. Built-in cursors are shared constants, image cursors come from
 * createImageCursor, and neither path uses a cache. The nested Type encodes the shape name, image
 * and both hot-spot coordinates as four tokens and rebuilds a cursor from them.
 */
package ln.ui_data;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.num.Int32;
import ln.base_data.other.Image;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

public class Cursor extends AbstractUnsortableData<Cursor> {


    private static final long serialVersionUID = 7840614879995206653L;
    /**
     * NIL carries CursorType.DEFAULT with a nil image and nil hot spot; DEFAULT below is this same
     * object, so the default cursor is the nil value.
     */
    public static final Cursor NIL = new Cursor();
    public static final Type TYPE = new Type();

    public static final Cursor DEFAULT = Cursor.NIL;
    public static final Cursor HAND = new Cursor(CursorType.HAND);
    public static final Cursor CLOSED_HAND = new Cursor(CursorType.CLOSED_HAND);
    public static final Cursor H_RESIZE = new Cursor(CursorType.H_RESIZE);
    public static final Cursor V_RESIZE = new Cursor(CursorType.V_RESITE);
    public static final Cursor SW_RESIZE = new Cursor(CursorType.SW_RESIZE);
    public static final Cursor SE_RESIZE = new Cursor(CursorType.SE_RESIZE);

    /**
     * Image cursors always get CursorType.IMAGE; the image and coordinates are stored as passed.
     */
    public static Cursor createImageCursor(final Image imageData, final Int32 hotSpotX, final Int32 hotSpotY) {
        return new Cursor(imageData, hotSpotX, hotSpotY);
    }

    public enum CursorType {
        DEFAULT,
        HAND,
        CLOSED_HAND,
        V_RESITE,
        H_RESIZE,
        SE_RESIZE,
        SW_RESIZE,
        IMAGE
    }

    private final CursorType cursorType;
    private final Image imageData;
    private final Int32 hotSpotX;
    private final Int32 hotSpotY;

    /**
     * Fills every field with the matching nil value rather than null, so the getters return nil
     * objects for NIL.
     */
    private Cursor() {
        super(NIL_INSTANCE);
        this.cursorType = CursorType.DEFAULT;
        this.imageData = Image.NIL;
        this.hotSpotX = Int32.NIL;
        this.hotSpotY = Int32.NIL;
    }
    /**
     * Built-in shapes use a nil image and nil hot-spot values.
     */
    private Cursor(final CursorType cursorType) {
        this(cursorType, Image.NIL, Int32.NIL, Int32.NIL);
    }

    private Cursor(final Image imageData, final Int32 hotSpotX, final Int32 hotSpotY) {
        this(CursorType.IMAGE, imageData, hotSpotX, hotSpotY);
    }

    private Cursor(
            final CursorType cursorType,
            final Image imageData,
            final Int32 hotSpotX,
            final Int32 hotSpotY) {
        this.cursorType = cursorType;
        this.imageData = imageData;
        this.hotSpotX = hotSpotX;
        this.hotSpotY = hotSpotY;
    }

    @Override
    public DataType<Cursor> getDataType() {
        return TYPE;
    }

    public CursorType getCursorType() {
        return cursorType;
    }

    public Image getImageData() {
        return imageData;
    }

    public Int32 getHotSpotX() {
        return hotSpotX;
    }

    public Int32 getHotSpotY() {
        return hotSpotY;
    }

    /**
     * Combines only the shape and the image, the same two fields that equalsNotNIL compares.
     */
    @Override
    protected int hashCodeNotNIL() {
        return this.cursorType.hashCode() * imageData.hashCode();
    }

    @Override
    protected boolean equalsNotNIL(final Cursor cursor) {
        // An identity check is enough for enum constants; images are compared with equals.
        return cursor.cursorType == this.cursorType && cursor.imageData.equals(this.imageData);
    }

    public static class Type extends AbstractDataType<Cursor> {

        private Type() {
            super(1027, Cursor.NIL, ParameterCategory.OTHER);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Cursor");
        }

        /**
         * Writes four tokens in this order: the shape's toString, the encoded image, then the
         * encoded X and Y hot spots. Built-in cursors still write their nil image and coordinates.
         */
        @Override
        protected String encodeNotNIL(final Cursor cursor) {
            return TokenEncodings.encodeTokens(new String[]{
                    cursor.cursorType.toString(),
                    cursor.imageData.encode(),
                    cursor.getHotSpotX().encode(),
                    cursor.getHotSpotY().encode()
            });
        }

        @Override
        protected Cursor decodeNotNIL(final String s) throws DecodingException, InvalidDataException {
            // Expects exactly four tokens. CursorType does not override toString, so the written
            // name is read back with valueOf, which throws IllegalArgumentException for an unknown
            // name. The result is a new instance, not a shared constant.
            final var tokens = TokenEncodings.decodeTokens(s, 4);
            return new Cursor(
                    CursorType.valueOf(tokens[0]),
                    Image.TYPE.decode(tokens[1]),
                    Int32.TYPE.decode(tokens[2]),
                    Int32.TYPE.decode(tokens[3])
            );
        }
    }
}
