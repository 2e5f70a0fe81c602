package ln.ui_data;

import java.util.Objects;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.decode.AbstractDataDecoder;
import ln.base_data.i18n.UIName;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.CharBuffer;
import ln.base_data.text.Text;
import ln.base_encode.DecimalEncodings;
import ln.base_encode.DecodingException;
import ln.base_encode.HexEncodings;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;
import ln.ui_data.interpolation.Interpolation;

/**
 * Color
 */
public final class Color extends AbstractUnsortableData<Color> implements Paint<Color> {

	private static final long serialVersionUID = 2980559502996728249L;

	/**
	 * Maximum color value.
	 */
	public static final int MAX_COLOR = 255;

	/**
	 * The NIL color
	 */
	public static final Color NIL = new Color();

	/**
	 * Data type
	 */
	public static final Type TYPE = new Type();

	/**
	 * Color cache
	 */
	private static final Cache<Color> CACHE = new Cache<>();

	// ______________________ Factory ______________________

	/**
	 * Create a color, full opaque (alpha := 255)
	 * 
	 * @param red   The red value
	 * @param green The green value
	 * @param blue  The blue value
	 * @return The color
	 */
	public static Color valueOf(int red, int green, int blue) {
		return valueOf(red, green, blue, MAX_COLOR);
	}

	/**
	 * Create a color
	 * 
	 * @param rgb   The RGB color
	 * @param alpha The alpha value
	 * @return The color
	 */
	public static Color valueOf(int rgb, int alpha) {
		// Forcing the top byte on makes the later shifts independent of any alpha bits passed in
		// the rgb argument; only the low 24 bits reach the channels, e.g. 0x80FF8000 gives red
		// 255, green 128, blue 0.
		rgb = 0xff000000 | rgb;
		return valueOf((rgb >> 16) & 0xff, (rgb >> 8) & 0xff, rgb & 0xff, alpha);
	}

	/**
	 * Create a color, full opaque (alpha := 255)
	 * 
	 * @param rgb The RGB color
	 * @return The color
	 */
	public static Color valueOf(int rgb) {
		return valueOf(rgb, MAX_COLOR);
	}

	/**
	 * Create a color
	 * 
	 * @param red   The red value
	 * @param green The green value
	 * @param blue  The blue value
	 * @param alpha The alpha value
	 * @return The color
	 */
	public static Color valueOf(int red, int green, int blue, int alpha) {
		// The cache returns an equal instance already held where there is one, so equal colors may
		// share one object.
		return CACHE.cache(new Color(red, green, blue, alpha));
	}

	/**
	 * Converts the color to a color with another alpha value.
	 * 
	 * @param color The color
	 * @param alpha The alpha value
	 * @return The color which contains the rgb value from the color and the new alpha value
	 */
	public static Color valueOf(Color color, int alpha) {
		return CACHE.cache(new Color(color.red, color.green, color.blue, alpha));
	}

	/**
	 * Create a color from Hex, format is {@code #RRGGBB} or {@code #AARRGGBB}
	 * 
	 * @param code Hex code
	 * @return The color, or {@code NIL} if the code does not start with '#' or has another length
	 */
	public static Color valueOf(String code) {
		// An empty string fails here with StringIndexOutOfBoundsException rather than returning
		// NIL.
		if (code.charAt(0) != '#') {
			return NIL;
		}

		if (code.length() == 7) {
			// Non-hex digits make parseHex throw NumberFormatException, which propagates to the
			// caller. Channel values stay within [0, 255] because two hex digits cannot exceed
			// 0xFF.
			return valueOf(parseHex(code.substring(1, 3)), parseHex(code.substring(3, 5)),
					parseHex(code.substring(5)));
		}

		if (code.length() == 9) {
			// In the nine-character form the alpha pair comes first, so "#80FF0000" gives alpha
			// 128 and red 255. The encoder of Type writes alpha last, so the two nine-character
			// layouts do not round-trip through each other.
			return valueOf(parseHex(code.substring(3, 5)), parseHex(code.substring(5, 7)),
					parseHex(code.substring(7)), parseHex(code.substring(1, 3)));
		}

		return NIL;
	}

// ______________________ Factory: Safe methods ______________________

	/**
	 * Create a color, signals an exception if invalid
	 * 
	 * @param red   The red value
	 * @param green The green value
	 * @param blue  The blue value
	 * @param alpha The alpha value
	 * @return The color
	 * @throws InvalidDataException The data is invalid
	 */
	public static Color tryValueOf(int red, int green, int blue, int alpha) throws InvalidDataException {
		// Unlike valueOf, this path checks the range even when assertions are disabled, and throws
		// InvalidDataException for any channel outside [0, 255].
		return CACHE.cache(new Color(red, green, blue, alpha, VALIDATE));
	}

// ______________________ Fields ______________________

	private final int red;
	private final int green;
	private final int blue;
	private final int alpha;

// ______________________ Getter ______________________

	/**
	 * Returns the red value
	 * 
	 * @return The red value
	 */
	public int getRed() {
		return red;
	}

	/**
	 * Returns the green value
	 * 
	 * @return The green value
	 */
	public int getGreen() {
		return green;
	}

	/**
	 * Returns the blue value
	 * 
	 * @return The blue value
	 */
	public int getBlue() {
		return blue;
	}

	/**
	 * Returns the alpha value
	 * 
	 * @see Paint#isVisible()
	 * @see Paint#isOpaque()
	 * @return The alpha value
	 */
	public int getAlpha() {
		return alpha;
	}

	/**
	 * Returns the color as ARGB int
	 * 
	 * @return The ARGB value
	 */
	public int getRGB() {
		// Alpha at or above 128 sets the sign bit, so the result is negative for such colors, e.g.
		// opaque white gives -1.
		return (alpha << 24) | (red << 16) | (green << 8) | (blue >> 0);
	}

// ______________________ Constructor ______________________

	/**
	 * Create an ordinary color
	 * 
	 * @param red   The red value
	 * @param green The green value
	 * @param blue  The blue value
	 * @param alpha The alpha value
	 */
	private Color(int red, int green, int blue, int alpha) {
// Assert
		assert isValidRgba(red, green, blue, alpha);

// Constructor
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	/**
	 * Create an ordinary color
	 * 
	 * @param red      The red value
	 * @param green    The green value
	 * @param blue     The blue value
	 * @param alpha    The alpha value
	 * @param strategy The strategy to check the value
	 * @throws InvalidDataException The data is invalid
	 */
	private Color(int red, int green, int blue, int alpha, AbstractData.ValidationStrategy strategy)
			throws InvalidDataException {
		super(strategy);

// Check RGBa
		if (!isValidRgba(red, green, blue, alpha)) {
			throw InvalidDataException.illegalArguments(
					"rgba: " + red + "," + green + "," + blue + "," + alpha);
		}

// Constructor
		this.red = red;
		this.green = green;
		this.blue = blue;
		this.alpha = alpha;
	}

	/**
	 * Creates the NIL value
	 */
	private Color() {
		// All channels are -1 so that NIL fails isValid and cannot equal any in-range color.
		super(NIL_INSTANCE);
		this.red = -1;
		this.green = -1;
		this.blue = -1;
		this.alpha = -1;
	}

// ______________________ General methods ______________________

	/**
	 * Checks if the value red, green, blue, alpha is a valid RGBa value.
	 * 
	 * @param red   The red value, must be in the range [0, 255]
	 * @param green The green value, must be in the range [0, 255]
	 * @param blue  The blue value, must be in the range [0, 255]
	 * @param alpha The alpha value, must be in the range [0, 255]
	 * @return {@code true} on valid data
	 */
	private static boolean isValidRgba(int red, int green, int blue, int alpha) {
		// Non-short-circuit ORs evaluate every comparison; the result is the same as with ||.
		if ((red < 0) | (green < 0) | (blue < 0) | (alpha < 0)) {
			return false;
		}
		if ((red > MAX_COLOR) | (green > MAX_COLOR) | (blue > MAX_COLOR) | (alpha > MAX_COLOR)) {
			return false;
		}

		return true;
	}

// ______________________ Interface methods ______________________

	/**
	 * Interpolates between this Paint and other Paint, using the other Paint at the
	 * end.
	 * 
	 * <p>
	 * If one of both colors is NIL, the RGB value of the other color is kept and
	 * only its alpha value is interpolated from or to 0.
	 * 
	 * @param delta  The interpolation delta, must be between 0.0 and 1.0
	 * @param paintB The second paint
	 * @return The interpolated Paint
	 */
	@Override
	public Color interpolate(double delta, Color paintB) {
// Assert
		assert ((delta >= 0.0) & (delta <= 1.0));

// Interpolate
		if (this.equals(paintB)) {
			// Equal colors return the end color directly, which also covers NIL to NIL, where
			// valueOf would otherwise receive -1 channels.
			return paintB;
		}

		// A NIL endpoint borrows the RGB of the other color, so only alpha fades; interpolating
		// red from paintB.red to paintB.red keeps it constant for every delta.
		if ((this.isNIL()) & !(paintB.isNIL())) {
			return valueOf((int) Interpolation.LINEAR.interpolate(delta, paintB.red, paintB.red),
					(int) Interpolation.LINEAR.interpolate(delta, paintB.green, paintB.green),
					(int) Interpolation.LINEAR.interpolate(delta, paintB.blue, paintB.blue),
					(int) Interpolation.LINEAR.interpolate(delta, 0.0, paintB.alpha));
		}
		if (!(this.isNIL()) & (paintB.isNIL())) {
			return valueOf((int) Interpolation.LINEAR.interpolate(delta, red, red),
					(int) Interpolation.LINEAR.interpolate(delta, green, green),
					(int) Interpolation.LINEAR.interpolate(delta, blue, blue),
					(int) Interpolation.LINEAR.interpolate(delta, alpha, 0.0));
		}

		// The int cast truncates rather than rounds, e.g. alpha from 0 to 255 at delta 0.5 gives
		// 127.
		return valueOf((int) Interpolation.LINEAR.interpolate(delta, red, paintB.red),
				(int) Interpolation.LINEAR.interpolate(delta, green, paintB.green),
				(int) Interpolation.LINEAR.interpolate(delta, blue, paintB.blue),
				(int) Interpolation.LINEAR.interpolate(delta, alpha, paintB.alpha));
	}

	/**
	 * Indicates whether the Paint is opaque.
	 * 
	 * @return {@code true} if the Paint has values such that alpha is equal to 255
	 */
	@Override
	public boolean isOpaque() {
		return alpha == MAX_COLOR;
	}

	/**
	 * Returns whether the Paint is visible (i.e. at least some of the pixels will
	 * be written on the target).
	 * 
	 * @return {@code true} if the Paint has an alpha value greater than 0
	 */
	@Override
	public boolean isVisible() {
		return alpha > 0;
	}

	/**
	 * If the Paint is a gradient, returns the number of color stop values that are
	 * defining that Paint. For other Paint types, a value of 1 is returned.
	 * 
	 * @return The number of color stop values defined by the Paint
	 */
	@Override
	public int getColorCount() {
		return 1;
	}

	/**
	 * If the Paint is a gradient, returns color stop values defining the Paint. For
	 * other Paint types, the index parameter is ignored and the current Paint is
	 * returned.
	 * 
	 * @param index The index of the color to be returned
	 * @return the color stop for the specified index
	 */
	@Override
	public Color getColorAt(int index) {
		return this;
	}

	/**
	 * If the Paint is a gradient, returns the normalized value between 0 and 1 of
	 * all of the color stop values defining the Paint. For other Paint types, a
	 * value of 0f is returned.
	 * 
	 * @param index The index of the fraction value to be returned.
	 * @return the normalized location (between 0 and 1) of the color stop
	 *         for the specified index
	 */
	@Override
	public float getFractionAt(int index) {
		return 0f;
	}

	/**
	 * If the Paint is a gradient, returns the <code>Direction</code> for the
	 * gradient defined by the Paint. For a plain color, TOP_TO_DOWN is returned.
	 * 
	 * @return the <code>Direction</code> that can be used with gradients
	 */
	@Override
	public Direction getDirection() {
		return Direction.TOP_TO_DOWN;
	}

	@Override
	public DataType<Color> getDataType() {
		return TYPE;
	}

// ______________________ Operations ______________________

	/**
	 * Returns a brighter version of this color.
	 * 
	 * @param amount The brightness change amount
	 * @return The brighter color
	 */
	@Override
	public Color brighter(double amount) {
		return ColorUtil.brighter(this, amount);
	}

	/**
	 * Returns a darker version of this color.
	 * 
	 * @param amount The darker amount
	 * @return The darker color
	 */
	@Override
	public Color darker(double amount) {
		return ColorUtil.darker(this, amount);
	}

	/**
	 * Returns a new color with the same RGB value and the given alpha value
	 * 
	 * @param alpha The alpha value
	 * @return The new color
	 */
	public Color withAlpha(int alpha) {
		return valueOf(red, green, blue, alpha);
	}

	/**
	 * Converts the color to a gradient with the given direction
	 * 
	 * @param direction The direction for the gradient
	 * @return The new gradient
	 */
	@Deprecated
	public ColorGradient toColorGradient(Direction direction) {
		return ColorGradient.valueOf(this, this, direction);
	}

// ______________________ String creation ______________________

	/**
	 * Returns the hex code of the color in the format {@code '#RRGGBB'} or
	 * {@code '#AARRGGBB'}. The string is in upper-case.
	 * 
	 * <p>
	 * If the color is {@code NIL}, {@code NIL.toString()} is returned
	 * 
	 * @return The hex code
	 */
	public String getHexCode() {
		// NIL needs this branch because toHex would throw on its -1 channels.
		if (Objects.equals(this, NIL)) {
			return NIL.toString();
		}

		// Opaque colors drop the alpha pair, so the output is the seven-character form that
		// valueOf(String) reads back. Other alphas put alpha first, matching valueOf(String) but
		// not the Type encoding.
		if (this.alpha == MAX_COLOR) {
			return ("#" + toHex(this.red) + toHex(this.green) + toHex(this.blue)).toUpperCase();
		} else {
			return ("#" + toHex(this.alpha) + toHex(this.red) + toHex(this.green) + toHex(this.blue)).toUpperCase();
		}
	}

	/**
	 * Returns the RGBa-string of the color, e.g.
	 * {@code "255, 0, 0, 128"}. The alpha value is left out if it is 255.
	 * 
	 * <p>
	 * If the color is {@code NIL}, {@code NIL.toString()} is returned
	 * 
	 * @return The RGBa-string
	 */
	public String getRGBa() {
		if (Objects.equals(this, NIL)) {
			return NIL.toString();
		}

		if (this.alpha == MAX_COLOR) {
			return this.red + ", " + this.green + ", " + this.blue;
		} else {
			return this.red + ", " + this.green + ", " + this.blue + ", " + this.alpha;
		}
	}

// ______________________ Special ______________________

	/**
	 * Checks if the color is correct, which means that all RGBa-values are in the
	 * range [0, 255].
	 * 
	 * <p>
	 * {@code NIL.isValid() == false}
	 * 
	 * @return {@code true} on success
	 */
	public boolean isValid() {
		if (this.red < 0)
			return false;
		if (this.red > MAX_COLOR)
			return false;

		if (this.green < 0)
			return false;
		if (this.green > MAX_COLOR)
			return false;

		if (this.blue < 0)
			return false;
		if (this.blue > MAX_COLOR)
			return false;

		if (this.alpha < 0)
			return false;
		if (this.alpha > MAX_COLOR)
			return false;

		return true;
	}

// ______________________ Data methods ______________________

	/**
	 * Color equivalence
	 * 
	 * @param color The color to compare with
	 * @return {@code true} on equality
	 */
	@Override
	protected boolean equalsNotNIL(Color color) {
		if (this.blue != color.blue) {
			return false;
		}

		if (this.green != color.green) {
			return false;
		}

		if (this.red != color.red) {
			return false;
		}

		if (this.alpha != color.alpha) {
			return false;
		}

		return true;
	}

	/**
	 * Hash
	 * 
	 * @return The hash
	 */
	protected int hashCodeNotNIL() {
		// Channels are combined in the same order that equalsNotNIL compares, so equal colors
		// always produce equal hashes.
		int result = this.red;
		result = 31 * result + this.green;
		result = 31 * result + this.blue;
		result = 31 * result + this.alpha;

		return result;
	}

	/**
	 * String representation
	 * 
	 * @return The string representation
	 * @see #getHexCode()
	 */
	protected Text formatNotNIL(DataFormatContext context) {
		CharBuffer sb = new CharBuffer();
		// The alpha value is always printed, even when it is 255.
		sb.append("RGB ");
		sb.append('(');
		sb.append(this.red);
		sb.append(',').append(' ');
		sb.append(this.green);
		sb.append(',').append(' ');
		sb.append(this.blue);
		sb.append(',').append(' ');
		sb.append(this.alpha);
		sb.append(')');

		return Text.valueOf(sb);
	}

// ______________________ Helpers ______________________

	/**
	 * Two-digit lower-case hex string of a value in [0, 255]
	 * 
	 * @param value The value
	 * @return The hex string
	 * @throws IllegalArgumentException if the value is out of range [0, 255]
	 */
	private static String toHex(int value) {
		if (value > MAX_COLOR || value < 0) {
			throw new IllegalArgumentException("RGBa value must be [0, 255]");
		}

		// Values 0 to 15 produce a single digit and are padded, e.g. 10 gives "a" and then "0a".
		String hex = Integer.toHexString(value);
		if (hex.length() == 2) {
			return hex;
		}
		return "0" + hex;
	}

	/**
	 * Parses a hex string
	 * 
	 * @param hex The hex string
	 * @return The value
	 */
	private static int parseHex(String hex) {
		return Integer.parseInt(hex, 16);
	}

// ______________________ Inner classes ______________________

	/**
	 * DataType
	 */
	public static final class Type extends AbstractDataType<Color> {

		/**
		 * Creation
		 */
		private Type() {
			// NIL passed here must already be initialized, which holds because NIL is declared
			// before TYPE in this class.
			super(1001, NIL, ParameterCategory.OTHER);

// Decoders
			addAdditionalDataDecoder(new ColorDecoder());
		}

		public UIName getUIName() {
			return UIName.DE("Farbe");
		}

		@Override
		protected String encodeNotNIL(Color item) {
			// Alpha is always written, even when it is 255, so encoded values are always nine
			// characters: '#', then red, green, blue, alpha.
			CharBuffer sb = new CharBuffer();
			sb.append('#');
			sb.append(HexEncodings.encodeHexHH(item.red));
			sb.append(HexEncodings.encodeHexHH(item.green));
			sb.append(HexEncodings.encodeHexHH(item.blue));
			sb.append(HexEncodings.encodeHexHH(item.alpha));

			return sb.toString();
		}

		@Override
		protected Color decodeNotNIL(String encodedValue) throws DecodingException, InvalidDataException {
			// Only the seven-character form checks for a leading '#'; a nine-character value is
			// accepted whatever its first character is, and that character is skipped by the
			// substrings below.
			if ((encodedValue.charAt(0) == '#') & (encodedValue.length() == 7)) {
				;
			} else if (encodedValue.length() == 9) {
				;
			} else {
				throw DecodingException.notDecodable(encodedValue);
			}

			int red = HexEncodings.decodeHexHH(encodedValue.substring(1, 3));
			int green = HexEncodings.decodeHexHH(encodedValue.substring(3, 5));
			int blue = HexEncodings.decodeHexHH(encodedValue.substring(5, 7));

			int alpha = MAX_COLOR;
			if (encodedValue.length() == 9) {
				// Alpha is read from the last pair, matching encodeNotNIL, so "#FF000080" decodes
				// to red 255 with alpha 128.
				alpha = HexEncodings.decodeHexHH(encodedValue.substring(7, 9));
			}

// Done
			return tryValueOf(red, green, blue, alpha);
		}
	}

	/**
	 * Decodes a color from decimal tokens, {@code red, green, blue} or
	 * {@code red, green, blue, alpha}.
	 */
	private static class ColorDecoder extends AbstractDataDecoder<Color> {

		/**
		 * Creation
		 */
		private ColorDecoder() {
			// The ColorDecoder is registered as an additional decoder with 1000; the meaning of
			// that value is defined by AbstractDataDecoder.
			super(NIL, 1000);
		}

		@Override
		protected Color decodeNotNIL(String decodeableValue) throws DecodingException, InvalidDataException {

// Decode
			String[] tokens = TokenEncodings.decodeTokens(decodeableValue);
			// Only three tokens (red, green, blue, alpha 255) or four tokens (with alpha) are
			// accepted; any other count is not decodable.
			if ((tokens.length == 3) | (tokens.length == 4)) {
				;
			} else {
				throw DecodingException.notDecodable(decodeableValue);
			}

			int red = DecimalEncodings.decodeDecimalInt(tokens[0]);
			int green = DecimalEncodings.decodeDecimalInt(tokens[1]);
			int blue = DecimalEncodings.decodeDecimalInt(tokens[2]);

			int alpha = (tokens.length == 4) ? DecimalEncodings.decodeDecimalInt(tokens[3]) : MAX_COLOR;

// Done
			return tryValueOf(red, green, blue, alpha);
		}
	}
}
