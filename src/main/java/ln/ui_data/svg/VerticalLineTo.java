/*
 * Represents a vertical line segment (SVG V or v) holding one integer y, which is either absolute
 * or an offset. It renders to path-data text or to an encoded token string.
 */
package ln.ui_data.svg;

import java.util.Objects;

import ln.base_encode.TokenEncodings;

import org.jetbrains.annotations.Nullable;

public class VerticalLineTo implements SVGPathElement
{
	private final int y;
	private final boolean relative;
	
	public VerticalLineTo(int y, boolean relative)
	{
		this.y = y;
		this.relative = relative;
	}
	
	@Override
	public String getPathDataSegment(@Nullable SVGPathElement prev)
	{
		// Consecutive VerticalLineTo elements with equal relativity share one letter, so absolute
		// 7 then 8 give "V7" and " 8", that is "V7 8". A null or differing prev forces the letter.
		return (sharesRelative(prev) ? " " : relative ? "v" : "V") + y;
	}
	
	@Override
	public String encode()
	{
		return TokenEncodings.encodeTokens(new String[] {"V", Integer.toString(y), Boolean.toString(relative)});
	}
	
	@Override
	public boolean equals(Object obj)
	{
		if(this == obj) return true;
		if(obj == null || getClass() != obj.getClass()) return false;
		VerticalLineTo that = (VerticalLineTo) obj;
		if(that.y != y) return false;
		return this.relative == that.relative;
	}
	
	@Override
	public int hashCode()
	{
		return Objects.hash(y, relative);
	}
	
	public int getY()
	{
		return y;
	}
	
	public boolean isRelative()
	{
		return relative;
	}
	
	private boolean sharesRelative(@Nullable SVGPathElement element)
	{
		return (element instanceof VerticalLineTo && ((VerticalLineTo) element).relative == relative);
	}
}
