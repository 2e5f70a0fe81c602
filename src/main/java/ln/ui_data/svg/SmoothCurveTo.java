/*
 * Represents a smooth cubic curve segment (SVG S or s) that holds one control point and a target
 * as integers. It renders either to path-data text or to an encoded token string, and each
 * instance is an immutable value object.
 */
package ln.ui_data.svg;

import java.util.Objects;

import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.Nullable;

public class SmoothCurveTo implements SVGPathElement
{
	private final int controlX;
	private final int controlY;
	private final int targetX;
	private final int targetY;
	private final boolean relative;
	
	public SmoothCurveTo(int controlX, int controlY, int targetX, int targetY, boolean relative)
	{
		this.controlX = controlX;
		this.controlY = controlY;
		this.targetX = targetX;
		this.targetY = targetY;
		this.relative = relative;
	}
	
	@Override
	public String getPathDataSegment(@Nullable SVGPathElement prev)
	{
		// When prev is a SmoothCurveTo with the same relative flag, a space replaces the command
		// letter, relying on SVG's implicit command repetition. For example, absolute (1,2,3,4)
		// followed by (5,6,7,8) gives "S1 2 3 4" and " 5 6 7 8", together "S1 2 3 4 5 6 7 8". A
		// null prev always gets the letter.
		return (sharesRelative(prev) ? " " : relative ? "s" : "S") +
			controlX + " " + controlY + " " + targetX + " " + targetY;
	}
	
	@Override
	public String encode()
	{
		// The tag is always uppercase "S", and relativity travels as the final "true" or "false"
		// token.
		return TokenEncodings.encodeTokens(new String[] {
			"S", Integer.toString(controlX), Integer.toString(controlY), Integer.toString(targetX),
			Integer.toString(targetY), Boolean.toString(relative)
		});
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(obj == null || getClass() != obj.getClass()) return false;
		SmoothCurveTo that = (SmoothCurveTo) obj;
		if(that.controlX != controlX) return false;
		if(that.controlY != controlY) return false;
		if(that.targetX != targetX) return false;
		if(that.targetY != targetY) return false;
		return this.relative == that.relative;
	}
	
	@Override
	public int hashCode()
	{
		return Objects.hash(controlX, controlY, targetX, targetY, relative);
	}
	
	public int getControlX()
	{
		return controlX;
	}
	
	public int getControlY()
	{
		return controlY;
	}
	
	public int getTargetX()
	{
		return targetX;
	}
	
	public int getTargetY()
	{
		return targetY;
	}
	
	public boolean isRelative()
	{
		return relative;
	}
	
	private boolean sharesRelative(@Nullable SVGPathElement element)
	{
		return (element instanceof SmoothCurveTo && ((SmoothCurveTo) element).relative == relative);
	}
}
