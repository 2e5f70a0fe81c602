package ln.ui_data.svg;

import java.util.Objects;

import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.Nullable;

/**
 * An arc relative or absolute.
 * 
 *
 */
public class Arc implements SVGPathElement {

	private final int radiusX;
	private final int radiusY;
	private final int rotation;
	private final boolean largeArc;
	private final boolean sweep;
	private final int targetX;
	private final int targetY;
	private final boolean relative;

	/**
	 * Constructor.
	 * 
	 * @param radiusX
	 *            the horizontal radius of the arc.
	 * @param radiusY
	 *            the vertical radius of the arc.
	 * @param rotation
	 *            the rotation of the arc with respect to the X-axis.
	 * @param largeArc
	 *            the large-arc-flag.
	 * @param sweep
	 *            the sweep-flag.
	 * @param targetX
	 *            the x-coordinate the arc will lead to.
	 * @param targetY
	 *            the y-coordinate the arc will lead to.
	 * @param relative
	 *            the relative-flag.
	 */
	public Arc(int radiusX, int radiusY, int rotation, boolean largeArc,
			boolean sweep, int targetX, int targetY, boolean relative) {
		this.radiusX = radiusX;
		this.radiusY = radiusY;
		this.rotation = rotation;
		this.largeArc = largeArc;
		this.sweep = sweep;
		this.targetX = targetX;
		this.targetY = targetY;
		this.relative = relative;
	}

	@Override
	public String getPathDataSegment(@Nullable SVGPathElement predecessor) {
		// A following arc with the same relative flag omits the command letter and starts with a
		// space, since SVG repeats the previous command implicitly. Example: two relative arcs
		// give "a5 5 0 0 1 10 0 5 5 0 0 1 -10 0".
		return (continuesSameCommand(predecessor) ? " " : (relative ? "a" : "A"))
				+ radiusX
				+ " "
				+ radiusY
				+ " "
				+ rotation
				+ " "
				+ (largeArc ? "1" : "0")
				+ " "
				+ (sweep ? "1" : "0")
				+ " "
				+ targetX
				+ " " + targetY;
	}

	@Override
	public String encode() {
		// The token order must match the "A" factory in SVGPathData, which reads radii, rotation,
		// the flags, the target and relative from indices 1 to 8.
		return TokenEncodings.encodeTokens("A", Integer.toString(radiusX),
				Integer.toString(radiusY), Integer.toString(rotation),
				Boolean.toString(largeArc), Boolean.toString(sweep),
				Integer.toString(targetX), Integer.toString(targetY),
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
		Arc that = (Arc) obj;
		// All eight fields take part in equality, consistent with hashCode below.
		if (that.radiusX != radiusX) {
			return false;
		}
		if (that.radiusY != radiusY) {
			return false;
		}
		if (that.rotation != rotation) {
			return false;
		}
		if (largeArc != that.largeArc) {
			return false;
		}
		if (sweep != that.sweep) {
			return false;
		}
		if (that.targetX != targetX) {
			return false;
		}
		if (that.targetY != targetY) {
			return false;
		}
		if (relative != that.relative) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		return Objects.hash(radiusX, radiusY, rotation, largeArc, sweep,
				targetX, targetY, relative);
	}

	public int getRadiusX() {
		return radiusX;
	}

	public int getRadiusY() {
		return radiusY;
	}

	public int getRotation() {
		return rotation;
	}

	public boolean isLargeArc() {
		return largeArc;
	}

	public boolean isSweep() {
		return sweep;
	}

	public int getTargetX() {
		return targetX;
	}

	public int getTargetY() {
		return targetY;
	}

	public boolean isRelative() {
		return relative;
	}

	/**
	 * A null predecessor is not an Arc, so the first segment of a path always writes its letter. A
	 * switch between relative and absolute also forces a new letter.
	 */
	private boolean continuesSameCommand(@Nullable SVGPathElement predecessor) {
		return predecessor instanceof Arc
				&& ((Arc) predecessor).relative == relative;
	}
}
