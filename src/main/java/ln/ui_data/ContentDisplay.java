package ln.ui_data;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;

/**
 * Immutable data type for holding a content display value.
 */
public class ContentDisplay extends AbstractUnsortableData<ContentDisplay> {

	private static final long serialVersionUID = -3026168909380447979L;

	/**
	 * Value factory
	 */
	private static final Cache<ContentDisplay> CACHE = new Cache<>();

	/**
	 * Special NIL value
	 */
	public static final ContentDisplay NIL = new ContentDisplay();

	/**
	 * The data type for this class
	 */
	public static final Type TYPE = new Type();

	/**
	 * Top display
	 */
	public static final ContentDisplay TOP = create(ContentDisplayValue.TOP);

	/**
	 * Right display
	 */
	public static final ContentDisplay RIGHT = create(ContentDisplayValue.RIGHT);

	/**
	 * Bottom display
	 */
	public static final ContentDisplay BOTTOM = create(ContentDisplayValue.BOTTOM);

	/**
	 * Left display
	 */
	public static final ContentDisplay LEFT = create(ContentDisplayValue.LEFT);

	/**
	 * Center display
	 */
	public static final ContentDisplay CENTER = create(ContentDisplayValue.CENTER);

	/**
	 * Graphic Only display
	 */
	public static final ContentDisplay GRAPHIC_ONLY = create(ContentDisplayValue.GRAPHIC_ONLY);

	/**
	 * Text Only display
	 */
	public static final ContentDisplay TEXT_ONLY = create(ContentDisplayValue.TEXT_ONLY);

	// --------------------------------------------------------------------------------------------------

	/**
	 * Create or reuse a cached instance of this class
	 *
	 * @param value
	 * @return cached instance
	 */
	private static ContentDisplay create(ContentDisplayValue value) {
		// Interns the value, so each ContentDisplayValue has one shared instance.
		return CACHE.cache(new ContentDisplay(value));
	}

	/**
	 * Constructor of this class
	 *
	 * @param value
	 */
	private ContentDisplay(ContentDisplayValue value) {
		this.value = value;
	}

	/**
	 * Private constructor for the special NIL value
	 */
	private ContentDisplay() {
		super(NIL_INSTANCE);
		// The NIL instance still carries LEFT, so getValue never returns null.
		this.value = ContentDisplayValue.LEFT;
	}

	// --------------------------------------------------------------------------------------------------

	@Override
	public DataType<ContentDisplay> getDataType() {
		return TYPE;
	}

	// --------------------------------------------------------------------------------------------------

	/**
	 * @return the content display value
	 */
	public ContentDisplayValue getValue() {
		return this.value;
	}

	// --------------------------------------------------------------------------------------------------

	/**
	 * The actual content display value
	 */
	private final ContentDisplayValue value;

	/**
	 * Possible content display values
	 */
	public enum ContentDisplayValue {
		TOP,
		RIGHT,
		BOTTOM,
		LEFT,
		CENTER,
		GRAPHIC_ONLY,
		TEXT_ONLY;
	}

	// --------------------------------------------------------------------------------------------------

	@Override
	protected boolean equalsNotNIL(final ContentDisplay other) {
		return other.value.equals(this.value);
	}

	@Override
	protected int hashCodeNotNIL() {
		// The ordinal is enough for the hash because equality depends only on value.
		return value.ordinal();
	}

	// --------------------------------------------------------------------------------------------------

	/**
	 * Type for content displays
	 */
	public static final class Type extends AbstractDataType<ContentDisplay> {

		/**
		 * Construct the content display data type.
		 */
		private Type() {
			super(1023, NIL, ParameterCategory.OTHER);
		}

		@Override
		public UIName getUIName() {
			return UIName.DE("Labelanordnung");
		}

		@Override
		protected String encodeNotNIL(ContentDisplay data) {
			return TokenEncodings.encodeTokens(
					data.value.name());
		}

		@Override
		protected ContentDisplay decodeNotNIL(String encoded) throws DecodingException, InvalidDataException {
			// The encoding holds exactly one token, the enum constant's name.
			String value = TokenEncodings.decodeTokens(encoded, 1)[0];

			ContentDisplayValue displayValue;
			try {
				displayValue = ContentDisplayValue.valueOf(value);
			} catch (IllegalArgumentException | NullPointerException exception) {
				// An unknown name becomes a DecodingException. A renamed constant would make
				// stored encodings undecodable.
				throw DecodingException.notDecodable(encoded, exception);
			}

			// The constructor is called directly, bypassing create, so decoded instances are not
			// interned. Compare them with equals, not with ==.
			return new ContentDisplay(displayValue);
		}
	}
}
