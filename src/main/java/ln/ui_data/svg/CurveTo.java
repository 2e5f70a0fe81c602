package ln.ui_data.svg;

import java.util.Objects;

import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.Nullable;

/**
 * A cubic Bezier curve relative or absolute.
 * 
 *
 */
public class CurveTo implements SVGPathElement {

	/**
	 * With the relative flag set, these are offsets from the current point, as in SVG path data.
	 * Otherwise they are absolute coordinates.
	 */
	private final int controlX1;
	private final int controlY1;
	private final int controlX2;
	private final int controlY2;
	private final int targetX;
	private final int targetY;
	/**
	 * Chooses "c" over "C", and decides whether a following curve may leave its letter out.
	 */
	private final boolean relative;

	/**
	 * Constructor.
	 * 
	 * @param controlX1
	 *            x-coordinate of the first control point.
	 * @param controlY1
	 *            y-coordinate of the first control point.
	 * @param controlX2
	 *            x-coordinate of the second control point.
	 * @param controlY2
	 *            y-coordinate of the second control point.
	 * @param targetX
	 *            x-coordinate of the target point.
	 * @param targetY
	 *            y-coordinate of the target point.
	 * @param relative
	 *            the relative-flag.
	 */
	public CurveTo(int controlX1, int controlY1, int controlX2, int controlY2,
			int targetX, int targetY, boolean relative) {
		this.controlX1 = controlX1;
		this.controlY1 = controlY1;
		this.controlX2 = controlX2;
		this.controlY2 = controlY2;
		this.targetX = targetX;
		this.targetY = targetY;
		this.relative = relative;
	}

	@Override
	public String getPathDataSegment(@Nullable SVGPathElement predecessor) {
		// Consecutive cubic curves with the same relative flag omit the letter. Example: c1 2 3 4
		// 5 6 then c7 8 9 10 11 12 gives "c1 2 3 4 5 6 7 8 9 10 11 12".
		return (continuesSameCommand(predecessor) ? " " : (relative ? "c" : "C"))
				+ controlX1 + " " + controlY1 + " "
				+ controlX2 + " " + controlY2 + " "
				+ targetX + " " + targetY;
	}

	@Override
	public String encode() {
		// The token order must match indices 1 to 7 of the "C" factory in SVGPathData.
		return TokenEncodings.encodeTokens("C", Integer.toString(controlX1),
				Integer.toString(controlY1), Integer.toString(controlX2),
				Integer.toString(controlY2), Integer.toString(targetX),
				Integer.toString(targetY), Boolean.toString(relative));
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		// getClass() is compared rather than instanceof, so an instance of a subclass never equals
		// a plain CurveTo. This keeps equals symmetric.
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		CurveTo that = (CurveTo) obj;
		return that.controlX1 == controlX1 && that.controlY1 == controlY1
				&& that.controlX2 == controlX2 && that.controlY2 == controlY2
				&& that.targetX == targetX && that.targetY == targetY
				&& that.relative == relative;
	}

	@Override
	public int hashCode() {
		// Uses the same seven fields as equals, so equal curves always hash alike.
		return Objects.hash(controlX1, controlY1, controlX2, controlY2,
				targetX, targetY, relative);
	}

	/**
	 * Only another CurveTo with an equal relative flag continues the command, and null yields
	 * false.
	 */
	private boolean continuesSameCommand(@Nullable SVGPathElement predecessor) {
		// instanceof is false for null, so a path's first curve always writes its letter.
		return predecessor instanceof CurveTo
				&& ((CurveTo) predecessor).relative == relative;
	}
}
