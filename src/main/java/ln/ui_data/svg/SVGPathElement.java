package ln.ui_data.svg;

import java.io.Serializable;

import org.jetbrains.annotations.Nullable;

/**
 * A part of a path.
 * 
 * @see <a href=
 *      "http://www.w3.org/TR/2011/REC-SVG11-20110816/paths.html#PathData">SVG-Pfaddaten</a>
 * 
 *
 */
public interface SVGPathElement extends Serializable {

	/**
	 * Produces a display string.
	 * 
	 * @param predecessor
	 *            the predecessor.
	 * @return the produced string.
	 */
	String getPathDataSegment(@Nullable SVGPathElement predecessor);

	/**
	 * Encodes this path element.
	 * 
	 * @return the encoded data.
	 */
	String encode();
}
