/*
 * Represents a horizontal line to an absolute or relative x coordinate. It writes that line as SVG
 * path data and encodes it as the tokens H, x and the relative flag.
 */
package ln.ui_data.svg;

import java.util.Objects;

import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.Nullable;

/**
 * A horizontal line relative or absolute.
 * 
 *
 */
public class HorizontalLineTo implements SVGPathElement {

	private final int x;
	private final boolean relative;

	/**
	 * Constructor.
	 * 
	 * @param x
	 *            x-coordinate the line will lead to.
	 * @param relative
	 *            the relative-flag.
	 */
	public HorizontalLineTo(int x, boolean relative) {
		this.x = x;
		this.relative = relative;
	}

	@Override
	public String getPathDataSegment(@Nullable SVGPathElement predecessor) {
		// After a HorizontalLineTo with the same relative flag, the letter is left out and a space
		// separates the values. For example, relative lines of 10 then 20 give "h10 20". Any other
		// predecessor, or none, writes h or H.
		return (continuesSameCommand(predecessor) ? " " : (relative ? "h" : "H"))
				+ x;
	}

	@Override
	public String encode() {
		return TokenEncodings.encodeTokens("H", Integer.toString(x),
				Boolean.toString(relative));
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
		HorizontalLineTo that = (HorizontalLineTo) obj;
		if (that.x != x) {
			return false;
		}
		if (that.relative != relative) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(x, relative);
	}

	public int getX() {
		return x;
	}

	public boolean isRelative() {
		return relative;
	}

	private boolean continuesSameCommand(@Nullable SVGPathElement predecessor) {
		// A null predecessor fails the instanceof test, so the first element of a path always
		// writes its letter.
		return predecessor instanceof HorizontalLineTo
				&& ((HorizontalLineTo) predecessor).relative == relative;
	}
}
