/*
 * Immutable integer point with value equality and translation. It is a plain value class with no
 * NIL instance, data type or encoding.
 */
package ln.ui_data.geom;

import java.util.Objects;

import ln.ui_data.RoundingMethods;

public final class Point {

  public static final Point ZERO_ZERO = new Point(0, 0);

  public final int x, y;

  public static Point valueOf(final int x, final int y) {
    return new Point(x, y);
  }

  @Deprecated
  public static Point valueOf(final double x, final double y) {
    return new Point(
        RoundingMethods.roundDown(x),
        RoundingMethods.roundDown(y));
  }

  private Point(final int x, final int y) {
    this.x = x;
    this.y = y;
  }

  /**
   * A zero offset returns this; otherwise both sums are checked for overflow before a new point is
   * built.
   */
  public Point translate(final int x, final int y) {
    if (x == 0 && y == 0) return this;
    final int newX = this.x + x;
    final int newY = this.y + y;
    checkOverflow(this.x, x, newX, "x");
    checkOverflow(this.y, y, newY, "y");
    return new Point(newX, newY);
  }

  @Override
  public boolean equals(final Object obj) {
    if (this == obj) return true;
    if (obj == null || getClass() != obj.getClass()) return false;
    final Point other = (Point) obj;
    return x == other.x && y == other.y;
  }

  @Override
  public int hashCode() {
    return Objects.hash(x, y);
  }

  @Override
  public String toString() {
    return "Point[x=" + x + ",y=" + y + "]";
  }

  /**
   * Uses assert, so the check runs only when assertions are enabled; otherwise an overflowing sum
   * wraps and translate returns the wrapped point.
   */
  private static void checkOverflow(final int a, final int b, final int result, final String prop) {
    assert noOverflow(a, b, result) : String.format("overflow for %s: %d + %d = %d", prop, a, b, result);
  }

  /**
   * Overflow shows up as a sign flip: Integer.MAX_VALUE + 1 wraps to Integer.MIN_VALUE, so two
   * positive operands with a negative result fail the check.
   */
  private static boolean noOverflow(final int a, final int b, final int result) {
    return !((a < 0 && b < 0 && result > 0) || (a > 0 && b > 0 && result < 0));
  }
}
