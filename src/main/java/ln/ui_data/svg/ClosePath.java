/*
 * Closes the current contour by writing z whatever comes before it, and encodes as the single
 * token Z.
 */
package ln.ui_data.svg;

import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.Nullable;

/**
 * A closing of the contour.
 * 
 *
 */
public class ClosePath implements SVGPathElement {

	@Override
	public String getPathDataSegment(@Nullable SVGPathElement predecessor) {
		return "z";
	}

	@Override
	public String encode() {
		return TokenEncodings.encodeTokens("Z");
	}

	@Override
	public int hashCode() {
		// Every ClosePath equals every other, so one constant hash code keeps hashCode consistent
		// with equals.
		return 13;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof ClosePath;
	}
}
