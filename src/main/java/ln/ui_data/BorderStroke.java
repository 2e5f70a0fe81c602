/*
 * Holds an immutable border description: a paint and a style for each of the four sides, plus one
 * shared width, insets and corner radii. Objects are built only through the static valueOf and as*
 * factories. Each factory passes its fresh object through cache.cache and returns whatever the
 * cache hands back. The short factories fill defaults (LINE style, width ONE, no insets or radii),
 * or switch a side off with Color.NIL and Style.NONE. The hash is computed once in the constructor
 * and serves both hashCodeNotNIL and the fast first check in equalsNotNIL. The nested Type writes
 * a stroke as eleven tokens and rebuilds it through the full valueOf, so decoded strokes also go
 * through the cache.
 */
package ln.ui_data;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.num.Int32;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.base_util.Cache;
import ln.ui_data.geom.BorderInsets;

import org.jetbrains.annotations.NotNull;

public final class BorderStroke extends AbstractUnsortableData<BorderStroke> {
	
	// - - - static
	
	private static final long serialVersionUID = 4694221717648540041L;
	
	// cache
	
	private static final Cache<BorderStroke> cache = new Cache<BorderStroke>();
	
	// constants
	
	public static final BorderStroke NIL = new BorderStroke();
	
	/**
	 * TYPE must come after NIL, because the Type constructor reads BorderStroke.NIL; in the other
	 * order static initialization would hand it null.
	 */
	public static final Type TYPE = new Type();
	
	// enums
	
	public enum Style {
		/** solid line */
		LINE,
		DASHED,
		DOTTED,
		/** no line */
		NONE
	}
	
	// static methods
	
	
	public static BorderStroke valueOf(
			@NotNull final Paint paint,
			@NotNull final Style style,
			@NotNull final Int32 width,
			@NotNull final BorderInsets insets,
			@NotNull final CornerRadii cornerRadii) {
		// The caller gets the object cache.cache returns rather than necessarily the one just
		// built, so object identity depends on the cache.
		return cache.cache(new BorderStroke(paint, style, width, insets, cornerRadii));
	}
	
	
	/**
	 * Uses width 1 with no insets and no corner radii, the same defaults every short overload
	 * below applies.
	 */
	public static BorderStroke valueOf(@NotNull final Paint paint, @NotNull final Style style) {
		return valueOf(paint, style, Int32.ONE, BorderInsets.NONE, CornerRadii.NONE);
	}
	
	public static BorderStroke valueOf(@NotNull final Paint paint) {
		return valueOf(paint, Style.LINE, Int32.ONE, BorderInsets.NONE, CornerRadii.NONE);
	}
	
	public static BorderStroke valueOf(@NotNull final Paint paint, @NotNull final Int32 width) {
		return valueOf(paint, Style.LINE, width, BorderInsets.NONE, CornerRadii.NONE);
	}
	
	public static BorderStroke valueOf(@NotNull final Paint paint, @NotNull final Style style, @NotNull final Int32 width) {
		return valueOf(paint, style, width, BorderInsets.NONE, CornerRadii.NONE);
	}
	
	public static BorderStroke valueOf(@NotNull final Paint paint, @NotNull final CornerRadii cornerRadii) {
		return valueOf(paint, Style.LINE, Int32.ONE, BorderInsets.NONE, cornerRadii);
	}
	
	
	/**
	 * Sides are taken clockwise from top (top, right, bottom, left), the same order encodeNotNIL
	 * writes and decodeNotNIL reads.
	 */
	public static BorderStroke valueOf(
			@NotNull final Paint topPaint,
			@NotNull final Paint rightPaint,
			@NotNull final Paint bottomPaint,
			@NotNull final Paint leftPaint,
			@NotNull final Style topStyle,
			@NotNull final Style rightStyle,
			@NotNull final Style bottomStyle,
			@NotNull final Style leftStyle,
			@NotNull final Int32 width,
			@NotNull final BorderInsets insets,
			@NotNull final CornerRadii cornerRadii) {
		return cache.cache(new BorderStroke(
				topPaint, rightPaint, bottomPaint, leftPaint,
				topStyle, rightStyle, bottomStyle, leftStyle,
				width, insets, cornerRadii
		));
	}
	
	/**
	 * Only the bottom side gets the paint and style; the other three get Color.NIL and Style.NONE,
	 * e.g. asUnderline(red, DASHED, 2) draws a 2-wide dashed line along the bottom only.
	 */
	public static BorderStroke asUnderline(@NotNull final Paint paint, @NotNull final Style style, @NotNull final Int32 width) {
		return valueOf(
				Color.NIL, Color.NIL, paint, Color.NIL,
				Style.NONE, Style.NONE, style, Style.NONE,
				width, BorderInsets.NONE, CornerRadii.NONE
		);
	}
	
	public static BorderStroke asUnderline(
			@NotNull final Paint paint, @NotNull final Style style, @NotNull final Int32 width, @NotNull final BorderInsets insets) {
		return valueOf(
				Color.NIL, Color.NIL, paint, Color.NIL,
				Style.NONE, Style.NONE, style, Style.NONE,
				width, insets, CornerRadii.NONE
		);
	}
	
	public static BorderStroke asOverline(@NotNull final Paint paint, @NotNull final Style style, @NotNull final Int32 width) {
		return valueOf(
				paint, Color.NIL, Color.NIL, Color.NIL,
				style, Style.NONE, Style.NONE, Style.NONE,
				width, BorderInsets.NONE, CornerRadii.NONE
		);
	}
	
	public static BorderStroke asRightline(@NotNull final Paint paint, @NotNull final Style style, @NotNull final Int32 width) {
		return valueOf(
				Color.NIL, paint, Color.NIL, Color.NIL,
				Style.NONE, style, Style.NONE, Style.NONE,
				width, BorderInsets.NONE, CornerRadii.NONE
		);
	}
	
	/**
	 * Top, right and bottom share the paint and style, while the left side is switched off.
	 */
	public static BorderStroke asOpenLeft(@NotNull final Paint paint, @NotNull final Style style, @NotNull final Int32 width) {
		return valueOf(
				paint, paint, paint, Color.NIL,
				style, style, style, Style.NONE,
				width, BorderInsets.NONE, CornerRadii.NONE);
	}
	
	/**
	 * Mirror of asOpenLeft: the right side is switched off and the other three are drawn.
	 */
	public static BorderStroke asOpenRight(@NotNull final Paint paint, @NotNull final Style style, @NotNull final Int32 width) {
		return valueOf(
				paint, Color.NIL, paint, paint,
				style, Style.NONE, style, style,
				width, BorderInsets.NONE, CornerRadii.NONE
		);
	}
	
	
	// - - - instance
	
	// paints
	@NotNull
	private final Paint topPaint;
	@NotNull
	private final Paint rightPaint;
	@NotNull
	private final Paint bottomPaint;
	@NotNull
	private final Paint leftPaint;
	
	// styles
	@NotNull
	private final Style topStyle;
	@NotNull
	private final Style rightStyle;
	@NotNull
	private final Style bottomStyle;
	@NotNull
	private final Style leftStyle;
	
	@NotNull
	private final Int32 width;
	/**
	 * Must not be null even without the annotation, since computeHash calls insets.hashCode()
	 * during construction.
	 */
	private final BorderInsets insets;
	
	private final CornerRadii cornerRadii;
	
	/**
	 * Stays valid for the object's lifetime because every field it is derived from is final.
	 */
	private final int hash;
	
	
	/**
	 * creates a `BorderStroke` where
	 *   all sides have the same paint and style.
	 */
	private BorderStroke(
			final Paint paint,
			final Style style,
			final Int32 width,
			final BorderInsets insets,
			final CornerRadii cornerRadii) {
		
		// Copies the single paint and style onto all four sides, so a uniform stroke hashes and
		// compares exactly like one built side by side with equal values.
		this(paint, paint, paint, paint, style, style, style, style, width, insets, cornerRadii);
	}
	
	/**
	 * creates the NIL.
	 */
	private BorderStroke() {
		// Unlike the public factories, this object is not passed through the cache; it is the
		// single NIL constant.
		super(NIL_INSTANCE);
		
		topPaint = Color.NIL;
		rightPaint = Color.NIL;
		bottomPaint = Color.NIL;
		leftPaint = Color.NIL;
		
		// The NIL styles are LINE, not NONE, and every field gets a non-null value, so computeHash
		// can dereference all of them.
		topStyle = Style.LINE;
		rightStyle = Style.LINE;
		bottomStyle = Style.LINE;
		leftStyle = Style.LINE;
		
		width = Int32.NIL;
		insets = BorderInsets.NIL;
		cornerRadii = CornerRadii.NIL;
		
		
		// Must stay after all field assignments, since computeHash reads every field and would
		// fail on one still unset.
		hash = computeHash();
	}
	
	/**
	 * creates a `BorderStroke` where
	 *   all sides may have different paints and styles.
	 */
	private BorderStroke(
			final Paint topPaint,
			final Paint rightPaint,
			final Paint bottomPaint,
			final Paint leftPaint,
			final Style topStyle,
			final Style rightStyle,
			final Style bottomStyle,
			final Style leftStyle,
			final Int32 width,
			final BorderInsets insets,
			final CornerRadii cornerRadii) {
		
		this.topPaint = topPaint;
		this.rightPaint = rightPaint;
		this.bottomPaint = bottomPaint;
		this.leftPaint = leftPaint;
		
		this.topStyle = topStyle;
		this.rightStyle = rightStyle;
		this.bottomStyle = bottomStyle;
		this.leftStyle = leftStyle;
		
		this.width = width;
		this.insets = insets;
		this.cornerRadii = cornerRadii;
		
		
		// Same ordering rule as in the NIL constructor: assign all fields first, then hash.
		hash = computeHash();
	}
	
	
	@Override
	public DataType<BorderStroke> getDataType() {
		return TYPE;
	}
	
	
	// - - - getters
	
	@NotNull
	public Paint getTopPaint() {
		return topPaint;
	}
	
	@NotNull
	public Paint getRightPaint() {
		return rightPaint;
	}
	
	@NotNull
	public Paint getBottomPaint() {
		return bottomPaint;
	}
	
	@NotNull
	public Paint getLeftPaint() {
		return leftPaint;
	}
	
	@NotNull
	public Style getTopStyle() {
		return topStyle;
	}
	
	@NotNull
	public Style getRightStyle() {
		return rightStyle;
	}
	
	@NotNull
	public Style getBottomStyle() {
		return bottomStyle;
	}
	
	@NotNull
	public Style getLeftStyle() {
		return leftStyle;
	}
	
	@NotNull
	public Int32 getWidth() {
		return width;
	}
	
	public BorderInsets getInsets() {
		return insets;
	}
	
	
	public CornerRadii getCornerRadii() {
		return cornerRadii;
	}
	
	
	/**
	 * The hash test first is a shortcut: both hashes come from the same fields, so different
	 * hashes already prove the strokes differ.
	 */
	@SuppressWarnings("SimplifiableIfStatement")
	@Override
	protected boolean equalsNotNIL(final BorderStroke stroke) {
		// compare the precomputed hashes first to fail fast
		if(stroke.hash != hash) return false;
		// Enum constants are single instances, so reference comparison is enough for styles;
		// paints and the remaining fields need equals.
		if(stroke.topStyle != topStyle) return false;
		if(stroke.rightStyle != rightStyle) return false;
		if(stroke.bottomStyle != bottomStyle) return false;
		if(stroke.leftStyle != leftStyle) return false;
		if( !stroke.topPaint.equals(topPaint) ) return false;
		if( !stroke.rightPaint.equals(rightPaint) ) return false;
		if( !stroke.bottomPaint.equals(bottomPaint) ) return false;
		if( !stroke.leftPaint.equals(leftPaint) ) return false;
		if( !stroke.width.equals(width) ) return false;
		if( !stroke.insets.equals(insets) ) return false;
		if( !stroke.cornerRadii.equals(cornerRadii) ) return false;
		
		return true;
	}
	
	/**
	 * Returns the value fixed at construction instead of recomputing it on every call.
	 */
	protected int hashCodeNotNIL() {
		return hash;
	}
	
	
	// - - - private
	
	private int computeHash() {
		// Each field folds in as 31*hash + field, so order matters: swapping the top and bottom
		// paints usually changes the result.
		int hash = 17;
		
		// paints
		hash = 31 * hash + topPaint.hashCode();
		hash = 31 * hash + rightPaint.hashCode();
		hash = 31 * hash + bottomPaint.hashCode();
		hash = 31 * hash + leftPaint.hashCode();
		// styles
		hash = 31 * hash + topStyle.hashCode();
		hash = 31 * hash + rightStyle.hashCode();
		hash = 31 * hash + bottomStyle.hashCode();
		hash = 31 * hash + leftStyle.hashCode();
		
		hash = 31 * hash + width.hashCode();
		hash = 31 * hash + insets.hashCode();
		hash = 31 * hash + cornerRadii.hashCode();
		
		return hash;
	}
	
	
	// - - - type
	
	static public final class Type extends AbstractDataType<BorderStroke> {
		/**
		 * Registers NIL as this type's nil value, which is why NIL must already exist.
		 */
		private Type() {super(1019, BorderStroke.NIL, ParameterCategory.OTHER);}
		
		/**
		 * Eleven = four paints + four styles + width + insets + corner radii; this must match the
		 * array in encodeNotNIL and the indices 0 to 10 in decodeNotNIL.
		 */
		static final int TOKEN_COUNT = 11; // nested `Paint` as `String`!
		
		
		public UIName getUIName() {
			// Only a German label is supplied.
			return UIName.DE("Rahmenstil");
		}
		
		@Override
		protected String encodeNotNIL(final BorderStroke stroke) {
			// Styles are written as their enum constant names, the exact form parseStyle reads
			// back with Style.valueOf.
			return TokenEncodings.encodeTokens(new String[]{
					PaintDecodeAndEncodings.encodePaint(stroke.topPaint),
					PaintDecodeAndEncodings.encodePaint(stroke.rightPaint),
					PaintDecodeAndEncodings.encodePaint(stroke.bottomPaint),
					PaintDecodeAndEncodings.encodePaint(stroke.leftPaint),
					String.valueOf(stroke.topStyle),
					String.valueOf(stroke.rightStyle),
					String.valueOf(stroke.bottomStyle),
					String.valueOf(stroke.leftStyle),
					stroke.width.encode(),
					stroke.insets.encode(),
					stroke.cornerRadii.encode()
			});
		}
		
		@Override
		protected BorderStroke decodeNotNIL(final String s) throws DecodingException {
			// Asks for exactly TOKEN_COUNT tokens, so indices 0 to 10 below line up with the
			// encode order.
			final String[] ss = TokenEncodings.decodeTokens(s, TOKEN_COUNT);
			
			final Paint topPaint = PaintDecodeAndEncodings.decodePaint(ss[0]);
			final Paint rightPaint = PaintDecodeAndEncodings.decodePaint(ss[1]);
			final Paint bottomPaint = PaintDecodeAndEncodings.decodePaint(ss[2]);
			final Paint leftPaint = PaintDecodeAndEncodings.decodePaint(ss[3]);
			
			final Style topStyle = parseStyle(ss[4]);
			final Style rightStyle = parseStyle(ss[5]);
			final Style bottomStyle = parseStyle(ss[6]);
			final Style leftStyle = parseStyle(ss[7]);
			
			final Int32 width = Int32.TYPE.decode(ss[8]);
			final BorderInsets insets = BorderInsets.TYPE.decode(ss[9]);
			final CornerRadii cornerRadii = CornerRadii.TYPE.decode(ss[10]);
			
			// Going through valueOf rather than the constructor lets decoded strokes pass through
			// the cache as well.
			return valueOf(
					topPaint, rightPaint, bottomPaint, leftPaint,
					topStyle, rightStyle, bottomStyle, leftStyle,
					width, insets, cornerRadii
			);
		}
		
		private Style parseStyle(@NotNull final String s) throws DecodingException {
			try {
				// Style.valueOf is case-sensitive, so "line" or "SOLID" fail; the resulting
				// IllegalArgumentException is rethrown as the checked DecodingException that
				// decode callers expect.
				return Style.valueOf(s);
			}
			catch(final IllegalArgumentException e) {
				throw DecodingException.notDecodable(s, e);
			}
		}
		
	}
	
}
