package ln.ui_data.geom;

import java.util.Objects;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.num.Int32;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.MathUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Die Groesse eines rechteckigen, zweidimensionalen Bereichs ({@link #width}, {@link #height}).
 */
public final class Size extends AbstractUnsortableData<Size> {

    /**
     * Instanz in einem initialen Zustand, der anzeigt, dass der Wert undefiniert isr bzw. nicht verwendet werden kann.
     */
    public static final Size NIL = new Size();

    /**
     * Instanz des Datentyps.
     */
    public final static Size.Type TYPE = new Size.Type();

    /**
     * Keine Flaeche.
     */
    public static final Size EMPTY = Size.valueOf(0, 0);

    /**
     * Die maximale Flaeche.
     */
    @SuppressWarnings("WeakerAccess")
    public static final Size MAX_VALUE = Size.valueOf(Integer.MAX_VALUE, Integer.MAX_VALUE);

    // alle Instanzen sind final und unveraenderlich (immutable)

    /**
     * Fuer NIL.
     */
    private Size() {
        // NIL keeps width and height at zero, the same as EMPTY, so callers must tell them apart
        // through the NIL flag set in the base class, not through the fields.
        super(NIL_INSTANCE);
        this.width = 0;
        this.height = 0;
    }

    /**
     * @param width  Breite
     * @param height Hoehe
     */
    private Size(int width, int height) {
        this.width = width;
        this.height = height;

        // The fields are assigned before the check so that toString() in the exception message can
        // show the rejected width and height.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException(toString());
        }
    }

    /**
     * The checked path used by tryValueOf: negative values raise InvalidDataException instead of
     * IllegalArgumentException.
     */
    private Size(int width, int height, AbstractData.ValidationStrategy strategy) throws InvalidDataException {
        super(strategy);

        if (width < 0 || height < 0) {
            throw InvalidDataException.illegalArguments(new Object[]{width, height});
        }

        this.width = width;
        this.height = height;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataType<Size> getDataType() {
        return TYPE;
    }

    /**
     * Erzeugt ein neues {@link Size}-Objekt mit mit dem Wert dieses Objekts abzueglich der im Parameter uebergebenen
     * Dimensionen ({@code insets}). Es kommt nur zu Veraenderungen, sofern {@code !insets.isEmpty()}. Bleibt keine
     * positive Breite bzw. Hoehe uebrig, wird {@link #NIL} geliefert.
     * <p>
     * @param insets diese Abstaende werden ggf. von dem Objekt abgezogen
     * @return neue immutable Instanz mit angewendetem {@code insets}-Parameter
     */
    public Size applyInsets(AbstractInsets insets) {
        // An empty insets object returns this same instance, so no new Size is made when nothing
        // is subtracted.
        if (insets.isEmpty()) {
            return this;
        }

        int w = width - insets.getTotalHorizontalValue();
        int h = height - insets.getTotalVerticalValue();

        // Zero is treated as used up, not only negative values: width 10 with insets totalling 10
        // horizontally gives w = 0 and returns NIL, not EMPTY.
        if (w <= 0 || h <= 0) {
            return NIL;
        }

        return new Size(w, h);
    }

    /**
     * Takes width and height separately, so 10x2 and 3x7 give 10x7, which may equal neither input.
     */
    @NotNull
    public Size createMaximum(@NotNull Size other) {
        return valueOf(
                MathUtil.max(other.width, this.width),
                MathUtil.max(other.height, this.height));
    }

    /**
     * Vergleich mit einem Objekt <b>ohne</b> den Wert {@link AbstractData#NIL}.
     */
    @Override
    protected boolean equalsNotNIL(Size other) {
        if (width != other.width) {
            return false;
        }

        if (height != other.height) {
            return false;
        }

        return true;
    }

    /**
     * Hashcode fuer einen Wert <b>ohne</b> den Wert {@link AbstractData#NIL}.
     */
    protected int hashCodeNotNIL() {
        return Objects.hash(width, height);
    }

    /**
     * Unchecked factory: a negative width or height throws IllegalArgumentException, and every
     * call creates a new instance.
     */
    public static Size valueOf(int width, int height) {
        return new Size(width, height);
    }

    public static Size tryValueOf(int width, int height) throws InvalidDataException {
        return new Size(width, height, VALIDATE);
    }


    @SuppressWarnings("WeakerAccess")
    public static final class Type extends AbstractDataType<Size> {

        private Type() {
            super(1004, Size.NIL, ParameterCategory.OTHER);
        }

        public UIName getUIName() {
            return UIName.DE("Größe");
        }

        @SuppressWarnings("OverlyComplexMethod")
        @Override
        protected Size convertNotNIL(Data data) throws InvalidDataException {
            // A Bounds value is reduced to its width and height; every other type goes to the base
            // conversion.
            if (data instanceof Bounds bounds) {
                return Size.valueOf(bounds.width, bounds.height);
            }
            return super.convertNotNIL(data);
        }

        @Override
        protected String encodeNotNIL(@NotNull Size value) {
            return TokenEncodings.encodeTokens(new String[]{Int32.valueOf(value.width).encode(),
                    Int32.valueOf(value.height).encode()});
        }

        @Override
        protected Size decodeNotNIL(String encoded) throws DecodingException, InvalidDataException {
            // Exactly two tokens are expected, width first and then height, matching the order
            // written by encodeNotNIL.
            String[] tokens = TokenEncodings.decodeTokens(encoded, 2);
            int width = Int32.TYPE.decode(tokens[0]).intValue();
            int height = Int32.TYPE.decode(tokens[1]).intValue();
            return Size.tryValueOf(width, height);
        }
    }

    /**
     * Die Breite in pixeln.
     */
    public final int width;

    /**
     * Die Hoehe in pixeln.
     */
    public final int height;
}
