/*
 * Represents a smooth quadratic curve segment (SVG T or t) that holds only a target point, since
 * its control point is implied by the preceding curve. It renders to path-data text or to an
 * encoded token string.
 */
package ln.ui_data.svg;

import java.util.Objects;

import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.Nullable;

public class SmoothQuadraticCurveTo implements SVGPathElement
{
	private final int targetX;
	private final int targetY;
	private final boolean relative;
	
	public SmoothQuadraticCurveTo(int targetX, int targetY, boolean relative)
	{
		this.targetX = targetX;
		this.targetY = targetY;
		this.relative = relative;
	}
	
	@Override
	public String getPathDataSegment(@Nullable SVGPathElement prev)
	{
		// Drops the command letter after another SmoothQuadraticCurveTo with the same relativity.
		// For example, relative (2,3) after relative (1,1) renders as " 2 3", which SVG reads as a
		// repeated t.
		return (sharesRelative(prev) ? " " : relative ? "t" : "T") + targetX + " " + targetY;
	}
	
	@Override
	public String encode()
	{
		return TokenEncodings.encodeTokens(new String[] {
			"T", Integer.toString(targetX), Integer.toString(targetY), Boolean.toString(relative)
		});
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		// Uses getClass rather than instanceof, so no subclass instance ever equals this one.
		if(obj == null || getClass() != obj.getClass()) return false;
		SmoothQuadraticCurveTo that = (SmoothQuadraticCurveTo) obj;
		if(that.targetX != targetX) return false;
		if(that.targetY != targetY) return false;
		return this.relative == that.relative;
	}
	
	@Override
	public int hashCode()
	{
		return Objects.hash(targetX, targetY, relative);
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
		return (element instanceof SmoothQuadraticCurveTo && ((SmoothQuadraticCurveTo) element).relative == relative);
	}
}
