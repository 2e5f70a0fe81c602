/*
 * Defines a fixed set of SVGPathData outlines, each built once at class initialisation from
 * integer path elements given to SVGPathData.valueOf. As in VerticalLineTo, a trailing true flag
 * marks coordinates as offsets from the current point, and y grows downward. The shapes share no
 * common origin or bounding box, and several lie in negative coordinates, so callers must position
 * each one themselves.
 */
package ln.ui_data.svg;

public final class SVGShapes
{
	/**
	 * Filled triangle with vertices (0,-3), (4,0) and (0,3), pointing right and centred on y = 0.
	 */
	public static final SVGPathData SMALL_TRIANGLE = SVGPathData.valueOf(
		new MoveTo(0, -3, false),
		new LineTo(4, 0, false),
		new LineTo(0, 3, false),
		new ClosePath()
	);
	/**
	 * A single open segment with no enclosed area, so only a stroke can make it visible.
	 */
	public static final SVGPathData MINUS = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new LineTo(4, 0, false)
	);
	/**
	 * Two open subpaths that cross at (2,0).
	 */
	public static final SVGPathData PLUS = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new LineTo(4, 0, false),
		new MoveTo(2, -2, false),
		new LineTo(2, 2, false)
	);
	/**
	 * The steps h5, v1 and h-5 trace a 5 by 1 bar.
	 */
	public static final SVGPathData CLOSED_MINUS = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new HorizontalLineTo(5, true),
		new VerticalLineTo(1, true),
		new HorizontalLineTo(-5, true),
		new ClosePath()
	);
	/**
	 * Starting at (2,1), the relative steps trace a plus whose upright spans x 2..3, y 1..6 and
	 * whose bar spans x 0..5, y 3..4.
	 */
	public static final SVGPathData CLOSED_PLUS = SVGPathData.valueOf(
		new MoveTo(2, 1, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(2, true),
		new HorizontalLineTo(2, true),
		new VerticalLineTo(1, true),
		new HorizontalLineTo(-2, true),
		new VerticalLineTo(2, true),
		new HorizontalLineTo(-1, true),
		new VerticalLineTo(-2, true),
		new HorizontalLineTo(-2, true),
		new VerticalLineTo(-1, true),
		new HorizontalLineTo(2, true),
		new ClosePath()
	);
	/**
	 * Visits (1,7), (1,10), (6,16), (14,7), (14,4) and (6,13). The edges (1,7)-(6,13) and
	 * (1,10)-(6,16) are parallel, which gives a tick-shaped stroke 3 units thick.
	 */
	public static final SVGPathData CLASSIC_MARK = SVGPathData.valueOf(
		new MoveTo(1, 7, false),
		new VerticalLineTo(3, true),
		new LineTo(5, 6, true),
		new LineTo(8, -9, true),
		new VerticalLineTo(-3, true),
		new LineTo(-8, 9, true),
		new ClosePath()
	);
	public static final SVGPathData INDETERMINATE_MARK = SVGPathData.valueOf(
		new MoveTo(0, 4, false),
		new HorizontalLineTo(5, true),
		new VerticalLineTo(2, true),
		new HorizontalLineTo(-5, true),
		new ClosePath()
	);
	public static final SVGPathData CIRCLE = SVGPathData.valueOf(
		new MoveTo(3, 3, false),
		new Circle(2)
	);
	/**
	 * Four outer curves join the edge midpoints of a 16 by 16 box, using the box corners as
	 * control points. After each curve, a line runs in to the inner square spanning 6..10, a short
	 * curve crosses to its next corner, and a line returns to the same midpoint, for example
	 * (16,8), (10,6), (10,10), (16,8).
	 */
	public static final SVGPathData SPIRAL = SVGPathData.valueOf(
		new MoveTo(8, 0, false),
		new QuadraticCurveTo(16, 0, 16, 8, false),
		new LineTo(10, 6, false),
		new QuadraticCurveTo(11, 8, 10, 10, false),
		new LineTo(16, 8, false),
		new QuadraticCurveTo(16, 16, 8, 16, false),
		new LineTo(10, 10, false),
		new QuadraticCurveTo(8, 11, 6, 10, false),
		new LineTo(8, 16, false),
		new QuadraticCurveTo(0, 16, 0, 8, false),
		new LineTo(6, 10, false),
		new QuadraticCurveTo(7, 8, 6, 6, false),
		new LineTo(0, 8, false),
		new QuadraticCurveTo(0, 0, 8, 0, false),
		new LineTo(6, 6, false),
		new QuadraticCurveTo(8, 7, 10, 6, false),
		new LineTo(8, 0, false),
		new ClosePath()
	);
	/**
	 * After the Arc elements, v-4 rises 4 units. The steps l-4,-5, h8 and l-4,5 then sum to zero,
	 * drawing an 8 by 5 triangle whose lowest vertex is that raised point.
	 */
	public static final SVGPathData IRONMAN = SVGPathData.valueOf(
		new MoveTo(8, 16, false),
		new Arc(8, 8, 0, true, false, 8, 0, false),
		new Arc(8, 8, 0, true, false, 8, 16, false),
		new VerticalLineTo(-4, true),
		new LineTo(-4, -5, true),
		new HorizontalLineTo(8, true),
		new LineTo(-4, 5, true),
		new ClosePath()
	);
	/**
	 * Filled triangle (0,0), (0,8), (4,4). This shape and DOWN_ARROW lie in positive coordinates,
	 * while LEFT_ARROW and UP_ARROW lie in negative ones.
	 */
	public static final SVGPathData RIGHT_ARROW = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new VerticalLineTo(8, true),
		new LineTo(4, -4, true),
		new ClosePath()
	);
	/**
	 * Open chevron (0,0), (3,3), (0,6) with no closing edge.
	 */
	public static final SVGPathData OPEN_RIGHT_ARROW = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new LineTo(3, 3, true),
		new LineTo(-3, 3, true)
	);
	public static final SVGPathData DOWN_ARROW = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new HorizontalLineTo(8, true),
		new LineTo(-4, 4, true),
		new ClosePath()
	);
	/**
	 * Reaches (-6,0), so it lies left of the origin, unlike OPEN_RIGHT_ARROW.
	 */
	public static final SVGPathData OPEN_DOWN_ARROW = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new LineTo(-3, 3, true),
		new LineTo(-3, -3, true)
	);
	public static final SVGPathData LEFT_ARROW = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new VerticalLineTo(-8, true),
		new LineTo(-4, 4, true),
		new ClosePath()
	);
	public static final SVGPathData OPEN_LEFT_ARROW = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new LineTo(-3, 3, true),
		new LineTo(3, 3, true)
	);
	public static final SVGPathData UP_ARROW = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new HorizontalLineTo(-8, true),
		new LineTo(4, -4, true),
		new ClosePath()
	);
	public static final SVGPathData SQUARE = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(1, true),
		new HorizontalLineTo(-1, true),
		new ClosePath()
	);
	/**
	 * Absolute X outline in an 8 by 8 box, whose arms meet at (4,3), (5,4), (4,5) and (3,4).
	 */
	public static final SVGPathData CLOSED_CROSS = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new HorizontalLineTo(1, false),
		new LineTo(4, 3, false),
		new LineTo(7, 0, false),
		new HorizontalLineTo(8, false),
		new VerticalLineTo(1, false),
		new LineTo(5, 4, false),
		new LineTo(8, 7, false),
		new VerticalLineTo(8, false),
		new HorizontalLineTo(7, false),
		new LineTo(4, 5, false),
		new LineTo(1, 8, false),
		new HorizontalLineTo(0, false),
		new VerticalLineTo(7, false),
		new LineTo(3, 4, false),
		new LineTo(0, 1, false),
		new ClosePath()
	);
	/**
	 * Twelve 1 by 1 cells, in four columns and three rows spanning y 3..8, sit inside the 9 by 9
	 * square. They wind opposite to it (doubled signed areas +2 and -162), so they are holes under
	 * both nonzero and even-odd fill.
	 */
	public static final SVGPathData CALENDAR = SVGPathData.valueOf(
		new MoveTo(0, 0, false),
		new VerticalLineTo(9, true),
		new HorizontalLineTo(9, true),
		new VerticalLineTo(0, false),
		new HorizontalLineTo(0, false),
		new ClosePath(),
		// First column:
		new MoveTo(2, 8, false),
		new HorizontalLineTo(1, false),
		new VerticalLineTo(7, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(8, false),
		new ClosePath(),
		new MoveTo(2, 6, false),
		new HorizontalLineTo(1, false),
		new VerticalLineTo(5, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(6, false),
		new ClosePath(),
		new MoveTo(2, 4, false),
		new HorizontalLineTo(1, false),
		new VerticalLineTo(3, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(4, false),
		new ClosePath(),
		// Second column:
		new MoveTo(4, 8, false),
		new HorizontalLineTo(3, false),
		new VerticalLineTo(7, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(8, false),
		new ClosePath(),
		new MoveTo(4, 6, false),
		new HorizontalLineTo(3, false),
		new VerticalLineTo(5, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(6, false),
		new ClosePath(),
		new MoveTo(4, 4, false),
		new HorizontalLineTo(3, false),
		new VerticalLineTo(3, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(4, false),
		new ClosePath(),
		// Third column:
		new MoveTo(6, 8, false),
		new HorizontalLineTo(5, false),
		new VerticalLineTo(7, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(8, false),
		new ClosePath(),
		new MoveTo(6, 6, false),
		new HorizontalLineTo(5, false),
		new VerticalLineTo(5, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(6, false),
		new ClosePath(),
		new MoveTo(6, 4, false),
		new HorizontalLineTo(5, false),
		new VerticalLineTo(3, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(4, false),
		new ClosePath(),
		// Fourth column:
		new MoveTo(8, 8, false),
		new HorizontalLineTo(7, false),
		new VerticalLineTo(7, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(8, false),
		new ClosePath(),
		new MoveTo(8, 6, false),
		new HorizontalLineTo(7, false),
		new VerticalLineTo(5, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(6, false),
		new ClosePath(),
		new MoveTo(8, 4, false),
		new HorizontalLineTo(7, false),
		new VerticalLineTo(3, false),
		new HorizontalLineTo(1, true),
		new VerticalLineTo(4, false),
		new ClosePath()
	);
	
	/**
	 * Throwing here also blocks instantiation through reflection.
	 */
	private SVGShapes()
	{
		throw new AssertionError();
	}
}
