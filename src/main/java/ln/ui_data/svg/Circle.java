/*
 * Describes a circle centred on the current point of a path. It writes the circle as relative SVG
 * path data made of two half arcs, and encodes its radius as tokens that SVGPathData decodes again
 * under the name Circle.
 */
package ln.ui_data.svg;

import java.util.Objects;

import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.Nullable;

/**
 * A circle.
 * 
 *
 */
public class Circle implements SVGPathElement {

	private final int radius;

	/**
	 * Constructor.
	 * 
	 * @param radius
	 *            the radius of the circle.
	 */
	public Circle(int radius) {
		// A negative radius is stored as its absolute value, so Circle(-5) equals Circle(5) and
		// both encode as 5.
		this.radius = Math.abs(radius);
	}

	@Override
	public String getPathDataSegment(@Nullable SVGPathElement predecessor) {
		// The predecessor is ignored. Radius 5 gives "m-5 0a5 5 0 1 0 10 0 5 5 0 1 0 -10 0": a
		// move 5 to the left, a half arc to the opposite side, and a second half arc back that
		// reuses the a command without its letter.
		return "m" + -radius + " 0a" + radius + " " + radius + " 0 1 0 "
				+ (2 * radius) + " 0" + " " + radius + " " + radius + " 0 1 0 "
				+ (-2 * radius) + " 0";
	}

	@Override
	public String encode() {
		return TokenEncodings.encodeTokens("Circle", Integer.toString(radius));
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
		Circle that = (Circle) obj;
		if (that.radius != radius) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(radius);
	}
}
