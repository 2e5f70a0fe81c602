/*
 * Represents a straight line to an absolute or relative point. It writes that line as SVG path
 * data, merging it into a preceding line command with the same flag, and encodes it as tokens for
 * SVGPathData to decode.
 */
package ln.ui_data.svg;

import java.util.Objects;

import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.Nullable;

/**
 * A line relative or absolute.
 * 
 *
 */
public class LineTo implements SVGPathElement {

	private final int x;
	private final int y;
	private final boolean relative;

	/**
	 * Constructor.
	 * 
	 * @param x
	 *            x-coordinate the line will lead to.
	 * @param y
	 *            y-coordinate the line will lead to.
	 * @param relative
	 *            the relative-flag.
	 */
	public LineTo(int x, int y, boolean relative) {
		this.x = x;
		this.y = y;
		this.relative = relative;
	}

	@Override
	public String getPathDataSegment(@Nullable SVGPathElement predecessor) {
		// A LineTo after a LineTo with the same flag drops its letter. For example, relative lines
		// to (3, 4) then (5, 6) give "l3 4 5 6". A mixed flag, another element type or null writes
		// l or L again.
		return (continuesSameCommand(predecessor) ? " " : (relative ? "l" : "L"))
				+ x + " " + y;
	}

	@Override
	public String encode() {
		// The token order L, x, y, relative has to match the indices 1 to 3 that the L factory in
		// SVGPathData reads.
		return TokenEncodings.encodeTokens("L", Integer.toString(x),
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
		LineTo that = (LineTo) obj;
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

	private boolean continuesSameCommand(@Nullable SVGPathElement predecessor) {
		return predecessor instanceof LineTo
				&& ((LineTo) predecessor).relative == relative;
	}
}
