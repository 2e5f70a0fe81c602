package ln.ui_data.svg;

import java.util.Objects;

import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.Nullable;

/**
 * A change of position relative or absolute.
 * 
 *
 */
public class MoveTo implements SVGPathElement {

	private final int x;
	private final int y;
	private final boolean relative;

	/**
	 * Constructor.
	 * 
	 * @param x
	 *            x-coordinate the position will lead to.
	 * @param y
	 *            y-coordinate the position will lead to.
	 * @param relative
	 *            the relative-flag.
	 */
	public MoveTo(int x, int y, boolean relative) {
		this.x = x;
		this.y = y;
		this.relative = relative;
	}

	@Override
	public String getPathDataSegment(@Nullable SVGPathElement predecessor) {
		// SVG treats the extra pairs after a moveto as implicit lineto commands, so every MoveTo
		// writes its letter, even after another MoveTo with the same flag.
		return (relative ? "m" : "M")
				+ x + " " + y;
	}

	@Override
	public String encode() {
		// The token order is tag, x, y, relative, matching the "M" factory at indices 1 to 3.
		return TokenEncodings.encodeTokens("M", Integer.toString(x),
				Integer.toString(y), Boolean.toString(relative));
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
		MoveTo that = (MoveTo) obj;
		if (that.x != x) {
			return false;
		}
		if (that.y != y) {
			return false;
		}
		if (that.relative != relative) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(x, y, relative);
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public boolean isRelative() {
		return relative;
	}
}
