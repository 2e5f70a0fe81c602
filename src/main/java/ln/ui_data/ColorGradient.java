/*
 * Immutable multi-stop color paint built from parallel lists of colors and fractions, plus a
 * direction, a proportional flag and a gradient length. The public valueOf factories and brighter,
 * darker and interpolate build new instances through create, which hands each one to a shared
 * cache, and the constructor rejects lists of unequal size. Equality and hashing read the same
 * fields, and the hash is computed once at construction. The nested Type writes a gradient as five
 * tokens and reads them back through create, so decoded values pass the same size check.
 */
package ln.ui_data;

import com.lucanet.base.collection.iterate.ObjectIterable;
import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.IListBuilder;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;
import ln.ui_data.interpolation.Interpolation;

public final class ColorGradient extends AbstractUnsortableData<ColorGradient> implements Paint<ColorGradient> {

	// Version
	private static final long serialVersionUID = 2174184557529609390L;

	/**
	 * Value factory
	 */
	private static final Cache<ColorGradient> CACHE = new Cache<ColorGradient>();

	/**
	 * Special NIL "color"
	 */
	public static final ColorGradient NIL = new ColorGradient();

	/**
	 * Type for color gradients.
	 */
	public static final Type TYPE = new Type();

	// -- value
	private final IList<Float> fractions;
	/**
	 * Index i of colors pairs with index i of fractions, and the constructor requires both lists
	 * to have the same length.
	 */
	private final IList<Color> colors;
	private final Direction direction;
	private final boolean proportional;
	/**
	 * The proportional factories set this to 0, and only the non-proportional factory takes it
	 * from the caller.
	 */
	private final float gradientLength;

	// --------------------------------------------------------------------------------------------------

	/**
	 * Create a proportional color gradient with the specified colors and the fractions <code>0</code> and <code>1</code>.
	 *
	 * @param firstColor
	 *            first color
	 * @param lastColor
	 *            last color
	 * @param direction
	 *            gradient direction
	 * @return color gradient
	 */
	public static ColorGradient valueOf(final Color firstColor, final Color lastColor, final Direction direction) {
		return create(IList.of(firstColor, lastColor), IList.of(0f, 1f), direction, true, 0);
	}

	/**
	 * Create a non-proportional color gradient with the fractions <code>0</code> and <code>1</code> and the given gradient length.
	 */
	public static ColorGradient valueOf(final Color firstColor, final Color lastColor, final Direction direction, final float gradientLength) {
		return create(IList.of(firstColor, lastColor), IList.of(0f, 1f), direction, false, gradientLength);
	}

	/**
	 * Create a proportional color gradient from the given colors and fractions.
	 */
	public static ColorGradient valueOf(final IList<Color> colors, final IList<Float> fractions, final Direction direction) {
		// colors and fractions must have equal sizes, otherwise the constructor throws
		// IllegalArgumentException before anything reaches the cache.
		return create(colors, fractions, direction, true, 0);
	}

	// --------------------------------------------------------------------------------------------------

	/**
	 * Create a color gradient.
	 *
	 * @param colors
	 *            possibly empty non-<code>null</code> list of colors
	 * @param fractions
	 *            list of fractions that have the same size as <code>colors</code>
	 * @return color gradient
	 */
	private static ColorGradient create(final IList<Color> colors, final IList<Float> fractions, final Direction direction, boolean proportional, float gradientLength) {
		// The new instance is built, hashed and size-checked first, then handed to CACHE.cache,
		// and callers receive whatever that returns.
		return CACHE.cache(new ColorGradient(colors, fractions, direction, proportional, gradientLength));
	}

	// --------------------------------------------------------------------------------------------------

	private ColorGradient(final IList<Color> colors, final IList<Float> fractions, final Direction direction, final boolean proportional, final float gradientLength) {
		this.colors = colors;
		this.fractions = fractions;
		this.direction = direction;
		this.proportional = proportional;
		this.gradientLength = gradientLength;
		// Hashing before the size check works because computeHashCode reads only colors,
		// direction, proportional and gradientLength, and all of them are assigned above.
		this.cachedHashCode = computeHashCode();

		// A mismatch throws while create is still evaluating its argument, so CACHE.cache never
		// sees the rejected object.
		if (colors.size() != fractions.size())
			throw new IllegalArgumentException("different sizes");
	}

	private ColorGradient() {
		// NIL bypasses create and has empty lists, so it has zero colors and meets the size rule
		// trivially.
		super(NIL_INSTANCE);
		this.colors = IList.of();
		this.fractions = IList.of();
		this.direction = Direction.LEFT_TO_RIGHT;
		this.proportional = true;
		this.gradientLength = 0;
		this.cachedHashCode = computeHashCode();
	}

	// --------------------------------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getColorCount() {
		return colors.size();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Color getColorAt(final int index) {
		return colors.get(index);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public float getFractionAt(final int index) {
		return fractions.get(index);
	}

	/**
	 * Whether this gradient is proportional.
	 */
	public boolean isProportional() {
		return proportional;
	}

	/**
	 * Length of the gradient
	 */
	public float getGradientLength() {
		return gradientLength;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Direction getDirection() {
		return direction;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isOpaque() {
		// The scan stops at the first color that is not opaque, and an empty color list counts as
		// opaque.
		for (Color color : colors)
			if (!color.isOpaque())
				return false;
		return true;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public boolean isVisible() {
		// One visible color is enough, and an empty color list reports not visible.
		for (Color color : colors)
			if (color.isVisible())
				return true;
		return false;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ColorGradient brighter(final double factor) {
		// Only the colors change, since fractions, direction, flag and length are reused as they
		// are, and the result goes through create like any other gradient.
		return create(IList.ofAll(colors.map(c -> c.brighter(factor))), fractions, direction, proportional, gradientLength);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ColorGradient darker(final double factor) {
		return create(IList.ofAll(colors.map(c -> c.darker(factor))), fractions, direction, proportional, gradientLength);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ColorGradient interpolate(final double amount, final ColorGradient target) {
		if (this.equals(target))
			return this;
		// Gradients that differ in color count, direction or proportional flag are not blended
		// stop by stop, so the result jumps straight to target whatever the amount.
		if (this.getColorCount() != target.getColorCount() || this.getDirection() != target.getDirection()
				|| this.proportional != target.proportional)
			return target;
		// Fractions are compared with primitive !=, so a single differing stop, e.g. 0.5 against
		// 0.6, also returns target unchanged.
		for (int i = 0; i < this.getColorCount(); i++)
			if (this.getFractionAt(i) != target.getFractionAt(i))
				return target;

		final IListBuilder builder = IListBuilder.ofInitialCapacity(colors.size());
		// Colors are blended pairwise by index with Color.interpolate, and this gradient's
		// fractions are reused because the loop above has shown they match target's.
		for (int i = 0; i < colors.size(); i++)
			builder.inject(colors.get(i).interpolate(amount, target.getColorAt(i)));

		// Both share the proportional flag; the gradient length is interpolated like the colors.
		return create(builder.build(), fractions, this.direction, proportional,
				(float) Interpolation.LINEAR.interpolate(amount, gradientLength, target.gradientLength));
	}

	// --------------------------------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@SuppressWarnings("unchecked")
	@Override
	public DataType<ColorGradient> getDataType() {
		return TYPE;
	}

	// --------------------------------------------------------------------------------------------------

	/**
	 * {@inheritDoc}
	 */
	@Override
	protected boolean equalsNotNIL(final ColorGradient other) {
		// The cached hashes are compared first as a cheap way to reject unequal gradients.
		if (this.hashCode() != other.hashCode())
			return false;

		else if (direction != other.direction)
			return false;

		else if (proportional != other.proportional || Float.compare(gradientLength, other.gradientLength) != 0)
			return false;

		// if we don't compare whole list, we might miss difference because length maybe different
		else if (colors.size() != other.colors.size())
			return false;
		else
			for (int i = 0; i < colors.size(); i++)
				if (!this.colors.get(i).equals(other.getColorAt(i)))
					return false;
				else if (Float.compare(fractions.get(i), other.fractions.get(i)) != 0)
					return false;

		// Reaching here means every color and fraction matched by index, and Float.compare treats
		// 0.0 and -0.0 as different and NaN as equal to itself.
		return true;
	}

	// --------------------------------------------------------------------------------------------------

	private final int cachedHashCode;

	@Override
	protected int hashCodeNotNIL() {
		return this.cachedHashCode;
	}

	/**
	 * Fractions are left out of the hash, so gradients that differ only in stop positions share a
	 * hash and equalsNotNIL tells them apart.
	 */
	private int computeHashCode() {
		int hash = 0;
		for (Color c : colors)
			hash = 31 * hash + c.hashCode();
		hash = 31 * hash + direction.hashCode();

		hash = 31 * hash + (proportional ? 0 : 1);
		// The float sum is truncated to int, e.g. hash 10 with length 2.7 gives (int) 312.7 = 312,
		// so lengths 2.2 and 2.7 hash alike.
		hash = (int) (31 * hash + gradientLength);

		return hash;
	}

	// --------------------------------------------------------------------------------------------------

	/**
	 * Type for encoding/decoding
	 */
	public static final class Type extends AbstractDataType<ColorGradient> {
		private Type() {
			super(1008, NIL, ParameterCategory.OTHER);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Farbverlauf");
		}

		@Override
		protected String encodeNotNIL(final ColorGradient data) {
			// The token order is colors, fractions, direction, flag, length, and decodeNotNIL
			// reads them back by indexes 0 to 4, so both methods must change together.
			return TokenEncodings.encodeTokens(
					encodeColors(data),
					encodeFractions(data),
					data.direction.toString(),
					String.valueOf(data.proportional),
					String.valueOf(data.gradientLength));
		}

		@Override
		protected ColorGradient decodeNotNIL(final String encoded) throws DecodingException {
			String[] tokens = TokenEncodings.decodeTokens(encoded, 5);
			Direction direction = Direction.valueOf(tokens[2]);
			// Boolean.valueOf yields true only for the text true, ignoring case, so any other
			// token becomes false instead of failing.
			boolean proportional = Boolean.valueOf(tokens[3]);
			// Float.valueOf throws NumberFormatException on unparsable text rather than a
			// DecodingException.
			float gradientLength = Float.valueOf(tokens[4]);
			// Because this goes through create, a decoded gradient whose color and fraction counts
			// differ is rejected with IllegalArgumentException.
			return ColorGradient.create(decodeColors(tokens[0]), decodeFractions(tokens[1]), direction, proportional, gradientLength);
		}

		private String encodeColors(ColorGradient gradient) {
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < gradient.colors.size(); i++) {
				if (i > 0)
					builder.append(",");
				// Colors are joined with commas, and no colors give an empty string, which
				// decodeColors maps back to an empty list.
				builder.append(gradient.colors.get(i).encode());
			}
			return builder.toString();
		}

		private IList<Color> decodeColors(String colors) throws DecodingException {
			// The limit of length + 1 keeps trailing empty tokens, so every comma yields one
			// token. An empty string is the encoding of no colors.
			if (colors.isEmpty())
				return IList.of();
			// The limit is larger than any possible token count, so nothing is merged into the
			// last token, e.g. x, splits into x and an empty token that Color.TYPE.decode then
			// receives.
			String[] tokens = colors.split(",", colors.length() + 1);
			IListBuilder builder = IListBuilder.ofInitialCapacity(tokens.length);
			for (String token : tokens)
				builder.inject(Color.TYPE.decode(token));
			return builder.build();
		}

		private String encodeFractions(ColorGradient gradient) {
			StringBuilder builder = new StringBuilder();
			for (int i = 0; i < gradient.fractions.size(); i++) {
				if (i > 0)
					builder.append(",");
				// Appending a Float uses its toString form, so fractions 0 and 1 are written as
				// 0.0,1.0.
				builder.append(gradient.fractions.get(i));
			}
			return builder.toString();
		}

		private IList<Float> decodeFractions(String fractions) {
			// Splitting an empty string yields one empty token that Float.valueOf would reject, so
			// this branch is what makes an empty fraction list round-trip.
			if (fractions.isEmpty())
				return IList.of();
			// A plain split drops trailing empty tokens, unlike decodeColors; 0.0,1.0 gives [0.0,
			// 1.0], and a malformed number throws NumberFormatException.
			return IList.ofAll(ObjectIterable.of(fractions.split(","))
					.map(Float::valueOf));
		}
	}
}
