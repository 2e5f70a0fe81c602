/*
 * Models a font weight as an immutable value wrapping one WeightType constant, NORMAL or BOLD. The
 * of factory is private, so new instances arise only for the NORMAL and BOLD constants and during
 * decoding, each passed through the shared cache. NIL is constructed apart, with a null weight.
 * The nested Type round-trips a weight as one token holding the enum constant's name.
 */
package ln.ui_data.font;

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

public class FontWeight extends AbstractUnsortableData<FontWeight> {

    private static final long serialVersionUID = -3747992181509938731L;

    // cache
    private static final Cache<FontWeight> cache = new Cache<>();

    /**
     * NIL must come before TYPE, whose constructor receives FontWeight.NIL; placed after it, the
     * type would get null.
     */
    public static final FontWeight NIL = new FontWeight();

    // type
    public static final Type TYPE = new Type();

    // constants
    public static final FontWeight NORMAL = FontWeight.of(WeightType.NORMAL);
    public static final FontWeight BOLD = FontWeight.of(WeightType.BOLD);

    // fields
    private final WeightType weight;

    // construction
    private static FontWeight of(@NotNull final WeightType weight) {
        return cache.cache(new FontWeight(weight));
    }

    private FontWeight(@NotNull final WeightType weight) {
        this.weight = weight;
    }

    private FontWeight() {
        super(NIL_INSTANCE);
        this.weight = null;
    }

    @Override
    public DataType<FontWeight> getDataType() {
        return TYPE;
    }

    // access
    public WeightType getWeightType() {
        return this.weight;
    }

    @Override
    protected boolean equalsNotNIL(final FontWeight other) {
        // Identity suffices because each WeightType constant exists only once.
        return other.weight == this.weight;
    }

    protected int hashCodeNotNIL() {
        return this.weight.hashCode();
    }

    public enum WeightType {
        NORMAL, BOLD
    }

    // inner classes
    public static final class Type extends AbstractDataType<FontWeight> {

        private Type() {
            super(1021, FontWeight.NIL, ParameterCategory.OTHER);
        }

        public UIName getUIName() {
            return UIName.DE("Schriftdicke");
        }

        @Override
        protected String encodeNotNIL(final FontWeight weight) {
            // This writes name(), so renaming a WeightType constant breaks decoding of strings
            // stored earlier.
            return TokenEncodings.encodeTokens(new String[]{weight.weight.name()});
        }

        @Override
        protected FontWeight decodeNotNIL(final String encoded) throws DecodingException, InvalidDataException {
            final String weightName = TokenEncodings.decodeTokens(encoded, 1)[0];

            // Names are matched case-sensitively. An unknown one, such as "bold", makes
            // WeightType.valueOf throw IllegalArgumentException, which is rethrown as a
            // DecodingException for the whole input.
            try {
                return FontWeight.of(WeightType.valueOf(weightName));
            } catch (final IllegalArgumentException e) {
                throw DecodingException.notDecodable(encoded);
            }
        }
    }
}
