/*
 * Represents a quadratic Bezier curve with one control point and a target point, both absolute or
 * both relative. It writes the curve as SVG path data, continuing a preceding quadratic command of
 * the same kind without repeating its letter. It encodes the curve as the tokens Q, the four
 * coordinates and the flag, which SVGPathData's Q factory reads back in the same order.
 */
package ln.ui_data.svg;

import java.util.Objects;

import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.Nullable;

/**
 * A quadratic Bezier curve relative or absolute.
 * 
 *
 */
public class QuadraticCurveTo implements SVGPathElement {

	private final int controlX;
	private final int controlY;
	private final int targetX;
	private final int targetY;
	private final boolean relative;

	/**
	 * Constructor.
	 * 
	 * @param controlX
	 *            x-coordinate of the control point.
	 * @param controlY
	 *            y-coordinate of the control point.
	 * @param targetX
	 *            x-coordinate of the target point.
	 * @param targetY
	 *            y-coordinate of the target point.
	 * @param relative
	 *            the relative-flag.
	 */
	public QuadraticCurveTo(int controlX, int controlY, int targetX,
			int targetY, boolean relative) {
		this.controlX = controlX;
		this.controlY = controlY;
		this.targetX = targetX;
		this.targetY = targetY;
		this.relative = relative;
	}

	@Override
	public String getPathDataSegment(@Nullable SVGPathElement predecessor) {
		// The output order is control point, then target. For example, absolute control (1, 2) and
		// target (3, 4) give "Q1 2 3 4". A following absolute QuadraticCurveTo to control (5, 6)
		// and target (7, 8) appends " 5 6 7 8" with no letter.
		return (continuesSameCommand(predecessor) ? " " : (relative ? "q" : "Q"))
				+ controlX
				+ " "
				+ controlY
				+ " "
				+ targetX
				+ " "
				+ targetY;
	}

	@Override
	public String encode() {
		// If any token is moved here, the factory at Q has to change too, because it reads the
		// fields by index, with the flag at index 5.
		return TokenEncodings.encodeTokens("Q", Integer.toString(controlX),
				Integer.toString(controlY), Integer.toString(targetX),
				Integer.toString(targetY), Boolean.toString(relative));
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
		QuadraticCurveTo that = (QuadraticCurveTo) obj;
		if (that.controlX != controlX) {
			return false;
		}
		if (that.controlY != controlY) {
			return false;
		}
		if (that.targetX != targetX) {
			return false;
		}
		if (that.targetY != targetY) {
			return false;
		}
		if (that.relative != relative) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// The hash covers the same five fields that equals compares, so equal curves hash alike.
		return Objects.hash(controlX, controlY, targetX, targetY, relative);
	}

	public int getControlX() {
		return controlX;
	}

	public int getControlY() {
		return controlY;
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

	private boolean continuesSameCommand(@Nullable SVGPathElement predecessor) {
		// Only the relative flag has to match for the letter to be left out. A relative curve
		// after an absolute one writes q again, because its numbers would otherwise be read as
		// absolute.
		return predecessor instanceof QuadraticCurveTo
				&& ((QuadraticCurveTo) predecessor).relative == relative;
	}
}
