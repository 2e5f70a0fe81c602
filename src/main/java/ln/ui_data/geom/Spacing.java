/*
 * Immutable spacing or ratio value with no unit, stored as an int and plugged into the data
 * framework through the nested Type, which converts, encodes and decodes it. Instances come from
 * valueOf, which does not check the value, or tryValueOf, which rejects negatives. Both return the
 * constants for 0, 8 and 15 directly and pass every other value through the shared cache. scaled
 * multiplies, rounds and goes back through valueOf.
 */
package ln.ui_data.geom;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.num.Int32;
import ln.base_data.num.NumericData;
import ln.base_encode.DecodingException;
import ln.base_util.Cache;
import ln.ui_data.RoundingMethods;
import ln.ui_data.Scalable;

/**
 * Abstand bzw. Verhaeltnis (ohne Einheiten).
 */
public final class Spacing extends AbstractUnsortableData<Spacing> implements Scalable<Spacing> {

    // Werte mit eigenen Konstanten; NONE, EIGHT und BIG liefert valueOf direkt statt ueber den Cache
    private static final int NONE_VALUE = 0;
    private static final int TWO_VALUE = 2;
    private static final int EIGHT_VALUE = 8;
    private static final int BIG_VALUE = 15;
    /**
     * Used by valueOf and tryValueOf: each value other than 0, 8 and 15 is handed to it as a fresh
     * instance, and the instance it returns is used.
     */
    private static final Cache<Spacing> CACHE = new Cache<>();

    /**
     * Instanz in einem initialen Zustand, der anzeigt, dass der Wert undefiniert isr bzw. nicht verwendet werden kann.
     */
    public static final Spacing NIL = new Spacing();

    /**
     * Instanz des Datentyps.
     */
    public final static Type TYPE = new Type();

    /**
     * 0
     */
    public static final Spacing NONE = new Spacing(NONE_VALUE);

    /**
     * 1
     */
    public static final Spacing ONE = new Spacing(1);

    /**
     * 2
     */
    public static final Spacing TWO = new Spacing(TWO_VALUE);

    /**
     * 3
     */
    public static final Spacing THREE = new Spacing(3);

    /**
     * 4
     */
    public static final Spacing FOUR = new Spacing(4);

    /**
     * 5
     */
    public static final Spacing FIVE = new Spacing(5);

    /**
     * 6
     */
    public static final Spacing SIX = new Spacing(6);

    /**
     * 7
     */
    public static final Spacing SEVEN = new Spacing(7);

    /**
     * 8
     */
    public static final Spacing EIGHT = new Spacing(EIGHT_VALUE);

    /**
     * 9
     */
    public static final Spacing NINE = new Spacing(9);

    /**
     * 10
     */
    public static final Spacing TEN = new Spacing(10);

    /**
     * 15
     */
    public static final Spacing BIG = new Spacing(BIG_VALUE);

    /**
     * Liefert eine (ggf. gecachte) Spacing-Instanz; der Wert wird nicht geprueft.
     *
     * @param value Wert
     * @return Instanz fuer den Wert
     */
    @SuppressWarnings("WeakerAccess")
    public static Spacing valueOf(int value) {
        // Only 0, 8 and 15 are short-cut, so valueOf(1) does not return ONE directly; compare by
        // equals, not ==. There is no sign check, so valueOf(-2) gives a negative spacing.
        if (value == NONE_VALUE) {
            return NONE;
        } else if (value == EIGHT_VALUE) {
            return EIGHT;
        } else if (value == BIG_VALUE) {
            return BIG;
        }
        return CACHE.cache(new Spacing(value));
    }

    @SuppressWarnings("WeakerAccess")
    public static Spacing tryValueOf(int value) throws InvalidDataException {
        if (value == NONE_VALUE) {
            return NONE;
        } else if (value == EIGHT_VALUE) {
            return EIGHT;
        } else if (value == BIG_VALUE) {
            return BIG;
        }

        // A negative value throws InvalidDataException in the constructor before anything reaches
        // the cache.
        return CACHE.cache(new Spacing(value, VALIDATE));
    }

    // alle Instanzen sind final und unveraenderlich (immutable)

    private final int value;

    /**
     * @param value der interne, un-skalierte Wert
     */
    private Spacing(int value) {
        this.value = value;
    }

    /**
     * Fuer NIL.
     */
    private Spacing() {
        super(NIL_INSTANCE);
        // NIL stores 0, so intValue cannot tell NIL from NONE.
        this.value = 0;
    }

    private Spacing(int value, AbstractData.ValidationStrategy strategy) throws InvalidDataException {
        super(strategy);

        // The check does not consult the strategy: -1 always throws, carrying [-1], while zero
        // passes.
        if (value < 0) {
            throw InvalidDataException.illegalArguments(new Object[]{value});
        }

        this.value = value;
    }

    /**
     * Liefert eine skalierte Version von {@code this}.
     *
     * @param scaleFactor Skalierungsfaktor
     * @return skalierter Wert
     */
    @Override
    public Spacing scaled(double scaleFactor) {
        // The product is a double before rounding, e.g. value 4 and factor 1.5 pass 6.0; the
        // rounded int goes through valueOf, so it is not validated.
        return Spacing.valueOf(RoundingMethods.roundDownOrToOne(scaleFactor * value));
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public DataType<Spacing> getDataType() {
        return TYPE;
    }

    /**
     * Der Wert als {@code int}.
     */
    public int intValue() {
        return value;
    }

    @Override
    protected boolean equalsNotNIL(Spacing other) {
        return value == other.value;
    }

    /**
     * The raw int serves as hash, matching equalsNotNIL, which compares only value.
     */
    protected int hashCodeNotNIL() {
        return value;
    }


    @SuppressWarnings("WeakerAccess")
    public static final class Type extends AbstractDataType<Spacing> {

        private Type() {
            super(1017, Spacing.NIL, ParameterCategory.OTHER);
        }

        public UIName getUIName() {
            return UIName.DE("Abstand");
        }

        @Override
        protected Spacing convertNotNIL(Data value) throws InvalidDataException {
            // A numeric input is first converted to Int32; a NIL or negative result yields
            // Spacing.NIL, not an exception. For example, -3 gives NIL and 0 gives NONE.
            if (value instanceof NumericData) {
                Int32 number = Int32.TYPE.convert(value);
                if (!number.isNIL() && number.compareTo(Int32.ZERO) >= 0) {
                    return Spacing.valueOf(number.intValue());
                }
                return Spacing.NIL;
            } else {
                return super.convertNotNIL(value);
            }
        }

        @Override
        protected String encodeNotNIL(Spacing value) {
            return Int32.valueOf(value.value).encode();
        }

        @Override
        protected Spacing decodeNotNIL(String encoded) throws DecodingException, InvalidDataException {
            // Goes through valueOf, so unlike convertNotNIL no sign check happens here.
            return Spacing.valueOf(Int32.TYPE.decode(encoded).intValue());
        }
    }
}
