/*
 * Immutable, cached description of how a rectangle's four corners are rounded, with a separate
 * horizontal and vertical radius for each corner. The static valueOf overloads take one, two, four
 * or eight ints, expand them to the full set of eight values and pass each new instance through a
 * shared Cache. The nested Type writes those eight values as tokens and reads them back through
 * valueOf. The hash is computed once in the constructor and reused. Formatting builds a readable
 * label with numbers formatted by the locale context.
 */
package ln.ui_data;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.FormatableNumber;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;

import org.jetbrains.annotations.NotNull;

public final class CornerRadii extends AbstractUnsortableData<CornerRadii> {


    private static final long serialVersionUID = -5421013706518326011L;
    /**
     * Every valueOf overload uses this cache, so it must be declared before ONE..NINE and NONE;
     * static fields initialise in source order, and those constants call valueOf while the class
     * loads.
     */
    private static final Cache<CornerRadii> cache = new Cache<>();
    /**
     * The nil instance, built by the no-argument constructor with all radii zero and hash 0; NONE
     * below has the same zero radii but is an ordinary value created through valueOf.
     */
    public static final CornerRadii NIL = new CornerRadii();
    public static final CornerRadii ONE = valueOf(1);
    public static final CornerRadii TWO = valueOf(2);
    public static final CornerRadii THREE = valueOf(3);
    public static final CornerRadii FOUR = valueOf(4);
    public static final CornerRadii FIVE = valueOf(5);
    public static final CornerRadii SIX = valueOf(6);
    public static final CornerRadii SEVEN = valueOf(7);
    public static final CornerRadii EIGHT = valueOf(8);
    public static final CornerRadii NINE = valueOf(9);
    public static final Type TYPE = new Type();
    public static final CornerRadii NONE = valueOf(0);

    /**
     * Uses one radius for every corner in both directions, e.g. valueOf(4) gives eight radii of 4.
     */
    public static CornerRadii valueOf(final int radius) {
        return cache.cache(new CornerRadii(radius, radius));
    }

    /**
     * Every corner gets the same pair, with the horizontal radius first and the vertical second.
     */
    public static CornerRadii valueOf(final int horizontalRadius, final int verticalRadius) {
        return cache.cache(new CornerRadii(horizontalRadius, verticalRadius));
    }

    /**
     * Takes one radius per corner and uses it for both directions of that corner; the argument
     * order is top-left, top-right, bottom-left, bottom-right, which is not clockwise.
     */
    public static CornerRadii valueOf(
            final int topLeft,
            final int topRight,
            final int bottomLeft,
            final int bottomRight) {
        return cache.cache(new CornerRadii(topLeft, topLeft, topRight, topRight, bottomLeft, bottomLeft, bottomRight, bottomRight));
    }

    /**
     * Full form: each corner's horizontal radius comes before its vertical one, in the same corner
     * order as the fields, the label and the encoding.
     */
    public static CornerRadii valueOf(final int topLeftHorizontal, final int topLeftVertical,
            final int topRightHorizontal, final int topRightVertical,
            final int bottomLeftHorizontal, final int bottomLeftVertical,
            final int bottomRightHorizontal, final int bottomRightVertical) {
        return cache.cache(new CornerRadii(topLeftHorizontal, topLeftVertical,
                topRightHorizontal, topRightVertical,
                bottomLeftHorizontal, bottomLeftVertical,
                bottomRightHorizontal, bottomRightVertical));
    }

    /**
     * Computed once by computeHash in the value constructor, which works because every radius is
     * final; the nil constructor sets it to 0 directly.
     */
    private final int hash;

    private final int topLeftHorizontalRadius;
    private final int topLeftVerticalRadius;
    private final int topRightHorizontalRadius;
    private final int topRightVerticalRadius;
    private final int bottomLeftHorizontalRadius;
    private final int bottomLeftVerticalRadius;
    private final int bottomRightHorizontalRadius;
    private final int bottomRightVerticalRadius;

    /**
     * Used only for NIL: it passes NIL_INSTANCE to the superclass and zeroes every field, skipping
     * both the assertion and computeHash.
     */
    private CornerRadii() {
        super(NIL_INSTANCE);
        this.topLeftHorizontalRadius = 0;
        this.topLeftVerticalRadius = 0;
        this.topRightHorizontalRadius = 0;
        this.topRightVerticalRadius = 0;
        this.bottomLeftHorizontalRadius = 0;
        this.bottomLeftVerticalRadius = 0;
        this.bottomRightHorizontalRadius = 0;
        this.bottomRightVerticalRadius = 0;
        this.hash = 0;
    }

    /**
     * Delegates with the same horizontal/vertical pair repeated for all four corners.
     */
    private CornerRadii(final int horizontalRadius, final int verticalRadius) {
        this(horizontalRadius, verticalRadius,
                horizontalRadius, verticalRadius,
                horizontalRadius, verticalRadius,
                horizontalRadius, verticalRadius);
    }

    private CornerRadii(final int topLeftHorizontalRadius, final int topLeftVerticalRadius,
            final int topRightHorizontalRadius, final int topRightVerticalRadius,
            final int bottomLeftHorizontalRadius, final int bottomLeftVerticalRadius,
            final int bottomRightHorizontalRadius, final int bottomRightVerticalRadius) {
        // Rejects negative radii only when the JVM runs with assertions enabled; without them,
        // negative values are stored as given.
        assert isNonNegative(topLeftHorizontalRadius, topLeftVerticalRadius,
                topRightHorizontalRadius, topRightVerticalRadius,
                bottomLeftHorizontalRadius, bottomLeftVerticalRadius,
                bottomRightHorizontalRadius, bottomRightVerticalRadius) : "negative radii aren't allowed";
        this.topLeftHorizontalRadius = topLeftHorizontalRadius;
        this.topLeftVerticalRadius = topLeftVerticalRadius;
        this.topRightHorizontalRadius = topRightHorizontalRadius;
        this.topRightVerticalRadius = topRightVerticalRadius;
        this.bottomLeftHorizontalRadius = bottomLeftHorizontalRadius;
        this.bottomLeftVerticalRadius = bottomLeftVerticalRadius;
        this.bottomRightHorizontalRadius = bottomRightHorizontalRadius;
        this.bottomRightVerticalRadius = bottomRightVerticalRadius;
        // Must stay after the assignments, because computeHash reads the eight fields and they are
        // still zero before this point.
        this.hash = computeHash();
    }

    public int getTopLeftHorizontalRadius() {
        return topLeftHorizontalRadius;
    }

    public int getTopLeftVerticalRadius() {
        return topLeftVerticalRadius;
    }

    public int getTopRightHorizontalRadius() {
        return topRightHorizontalRadius;
    }

    public int getTopRightVerticalRadius() {
        return topRightVerticalRadius;
    }

    public int getBottomLeftHorizontalRadius() {
        return bottomLeftHorizontalRadius;
    }

    public int getBottomLeftVerticalRadius() {
        return bottomLeftVerticalRadius;
    }

    public int getBottomRightHorizontalRadius() {
        return bottomRightHorizontalRadius;
    }

    public int getBottomRightVerticalRadius() {
        return bottomRightVerticalRadius;
    }

    @Override
    public DataType<CornerRadii> getDataType() {
        return TYPE;
    }

    /**
     * Compares the eight radii field by field and stops at the first difference; the cached hash
     * is not consulted, so equal radii compare equal whichever factory produced them.
     */
    @Override
    protected boolean equalsNotNIL(final CornerRadii radii) {
        if (this.topLeftHorizontalRadius != radii.topLeftHorizontalRadius) {
            return false;
        }
        if (this.topLeftVerticalRadius != radii.topLeftVerticalRadius) {
            return false;
        }
        if (this.topRightHorizontalRadius != radii.topRightHorizontalRadius) {
            return false;
        }
        if (this.topRightVerticalRadius != radii.topRightVerticalRadius) {
            return false;
        }
        if (this.bottomLeftHorizontalRadius != radii.bottomLeftHorizontalRadius) {
            return false;
        }
        if (this.bottomLeftVerticalRadius != radii.bottomLeftVerticalRadius) {
            return false;
        }
        if (this.bottomRightHorizontalRadius != radii.bottomRightHorizontalRadius) {
            return false;
        }
        if (this.bottomRightVerticalRadius != radii.bottomRightVerticalRadius) {
            return false;
        }
        return true;
    }

    /**
     * Returns the value cached at construction instead of recomputing it over eight fields.
     */
    @Override
    protected int hashCodeNotNIL() {
        return this.hash;
    }

    /**
     * For ONE this gives roughly "CornerRadii (TL: 1/1, TR: 1/1, BL: 1/1, BR: 1/1)", with each
     * pair read as horizontal/vertical; every number goes through the context, so digits follow
     * its locale.
     */
    @Override
    protected Text formatNotNIL(final DataFormatContext context) {
        final CharBuffer buffer = new CharBuffer();
        buffer.append("CornerRadii (");
        buffer.append("TL: ");
        buffer.append(context.format(FormatableNumber.valueOf(this.topLeftHorizontalRadius)).stringValue());
        buffer.append("/");
        buffer.append(context.format(FormatableNumber.valueOf(this.topLeftVerticalRadius)).stringValue());
        buffer.append(", TR: ");
        buffer.append(context.format(FormatableNumber.valueOf(this.topRightHorizontalRadius)).stringValue());
        buffer.append("/");
        buffer.append(context.format(FormatableNumber.valueOf(this.topRightVerticalRadius)).stringValue());
        buffer.append(", BL: ");
        buffer.append(context.format(FormatableNumber.valueOf(this.bottomLeftHorizontalRadius)).stringValue());
        buffer.append("/");
        buffer.append(context.format(FormatableNumber.valueOf(this.bottomLeftVerticalRadius)).stringValue());
        buffer.append(", BR: ");
        buffer.append(context.format(FormatableNumber.valueOf(this.bottomRightHorizontalRadius)).stringValue());
        buffer.append("/");
        buffer.append(context.format(FormatableNumber.valueOf(this.bottomRightVerticalRadius)).stringValue());
        buffer.append(')');
        return Text.valueOf(buffer);
    }


    /**
     * Returns true for an empty argument list; any single negative value makes it false.
     */
    private boolean isNonNegative(@NotNull final int... radii) {
        for (final int radius : radii) {
            if (radius < 0) {
                return false;
            }
        }
        return true;
    }

    /**
     * Applies the 17/31 polynomial over the eight radii in field order, and int overflow wraps
     * silently; for ONE the first two steps give 31*17+1 = 528 and 31*528+1 = 16369.
     */
    private int computeHash() {
        int result = 17;
        result = 31 * result + this.topLeftHorizontalRadius;
        result = 31 * result + this.topLeftVerticalRadius;
        result = 31 * result + this.topRightHorizontalRadius;
        result = 31 * result + this.topRightVerticalRadius;
        result = 31 * result + this.bottomLeftHorizontalRadius;
        result = 31 * result + this.bottomLeftVerticalRadius;
        result = 31 * result + this.bottomRightHorizontalRadius;
        result = 31 * result + this.bottomRightVerticalRadius;
        return result;
    }

    /**
     * Writes the eight radii as decimal tokens in field order and restores them through valueOf,
     * so decoded values pass through the same cache as values built in code.
     */
    public static final class Type extends AbstractDataType<CornerRadii> {
        private Type() {
            super(1007, CornerRadii.NIL, ParameterCategory.OTHER);
        }

        @Override
        public UIName getUIName() {
            // The display name is supplied only as German text.
            return UIName.DE("Eckenradius");
        }

        @Override
        protected String encodeNotNIL(final CornerRadii cornerRadii) {
            // Produces eight tokens, each the plain decimal string of one radius; for example, ONE
            // encodes "1" eight times. TokenEncodings handles the delimiting between them.
            return TokenEncodings.encodeTokens(new String[]{
                    String.valueOf(cornerRadii.topLeftHorizontalRadius),
                    String.valueOf(cornerRadii.topLeftVerticalRadius),
                    String.valueOf(cornerRadii.topRightHorizontalRadius),
                    String.valueOf(cornerRadii.topRightVerticalRadius),
                    String.valueOf(cornerRadii.bottomLeftHorizontalRadius),
                    String.valueOf(cornerRadii.bottomLeftVerticalRadius),
                    String.valueOf(cornerRadii.bottomRightHorizontalRadius),
                    String.valueOf(cornerRadii.bottomRightVerticalRadius)
            });
        }

        @Override
        protected CornerRadii decodeNotNIL(final String s) throws DecodingException, InvalidDataException {
            // Requires exactly 8 tokens and parses each as a decimal int in the order encodeNotNIL
            // wrote them; a negative token is not rejected here and only meets the constructor
            // assertion.
            final var tokens = TokenEncodings.decodeTokens(s, 8);
            return CornerRadii.valueOf(
                    DecimalEncodings.decodeDecimalInt(tokens[0]),
                    DecimalEncodings.decodeDecimalInt(tokens[1]),
                    DecimalEncodings.decodeDecimalInt(tokens[2]),
                    DecimalEncodings.decodeDecimalInt(tokens[3]),
                    DecimalEncodings.decodeDecimalInt(tokens[4]),
                    DecimalEncodings.decodeDecimalInt(tokens[5]),
                    DecimalEncodings.decodeDecimalInt(tokens[6]),
                    DecimalEncodings.decodeDecimalInt(tokens[7])
            );
        }
    }
}
