/*
 * Describes a rectangle whose corner is the current point of the path. It writes three relative
 * lines and a close, and encodes the width and height as tokens after Rect.
 */
package ln.ui_data.svg;

import java.util.Objects;

import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.Nullable;

/**
 * A rectangle.
 * 
 *
 */
public class Rect implements SVGPathElement {

	private final int width;
	private final int height;

	/**
	 * Constructor.
	 * 
	 * @param width
	 *            the horizontal size of the rectangle.
	 * @param height
	 *            the vertical size of the rectangle.
	 */
	public Rect(int width, int height) {
		this.width = width;
		this.height = height;
	}

	@Override
	public String getPathDataSegment(@Nullable SVGPathElement predecessor) {
		// The predecessor is ignored. Width 4 and height 3 give "h4v3h-4z": right 4, down 3, back
		// left 4, then z draws the last side to the start. A negative width or height draws the
		// rectangle leftward or upward instead.
		return "h" + width + "v" + height + "h" + -width + "z";
	}

	@Override
	public String encode() {
		return TokenEncodings.encodeTokens("Rect", Integer.toString(width),
				Integer.toString(height));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		Rect that = (Rect) obj;
		if (that.width != width) {
			return false;
		}
		if (that.height != height) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(width, height);
	}
}
