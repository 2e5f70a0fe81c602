/*
 * Immutable integer rectangle given by its origin x, y and a non-negative width and height, used
 * as a data value with a NIL instance and a four-token encoding. Factories and geometry operations
 * build instances through a constructor that throws IllegalArgumentException on a negative size.
 * tryValueOf and decoding use a validating constructor that throws InvalidDataException instead.
 * intersect and resize return NIL when no valid rectangle results, and translate, resize and
 * normalize return this when nothing changes.
 */
package ln.ui_data.geom;

import java.util.Objects;

import ln.base_data.AbstractData;
import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.num.Int32;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.ui_data.RoundingMethods;

public final class Bounds extends AbstractUnsortableData<Bounds> {

  public static final Bounds NIL = new Bounds();
  public static final Bounds.Type TYPE = new Bounds.Type();

  public static final Bounds EMPTY = new Bounds(0, 0, 0, 0);

  public final int x, y, width, height;

  public static Bounds valueOf(
      final int x,
      final int y,
      final int width,
      final int height) {
    return new Bounds(x, y, width, height);
  }

  /**
   * Each coordinate is passed through roundDown; a negative rounded width or height throws
   * IllegalArgumentException.
   */
  public static Bounds valueOf(
      final double x,
      final double y,
      final double width,
      final double height) {
    return new Bounds(
        RoundingMethods.roundDown(x),
        RoundingMethods.roundDown(y),
        RoundingMethods.roundDown(width),
        RoundingMethods.roundDown(height));
  }

  public static Bounds tryValueOf(
      final int x,
      final int y,
      final int width,
      final int height)
      throws InvalidDataException {
    return new Bounds(x, y, width, height, VALIDATE);
  }

  private Bounds() {
    super(NIL_INSTANCE);
    x = 0;
    y = 0;
    width = 0;
    height = 0;
  }

  private Bounds(
      final int x,
      final int y,
      final int width,
      final int height) {
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
    if (width < 0 || height < 0) throw new IllegalArgumentException(toString());
  }

  private Bounds(
      final int x,
      final int y,
      final int width,
      final int height,
      final AbstractData.ValidationStrategy strategy)
      throws InvalidDataException {
    super(strategy);
    // Unlike the plain constructor, this one rejects negatives before assigning any field and
    // reports them as InvalidDataException.
    if (width < 0 || height < 0) throw InvalidDataException.illegalArguments(new Object[] {width, height});
    this.x = x;
    this.y = y;
    this.width = width;
    this.height = height;
  }

  @Override
  public DataType<Bounds> getDataType() {
    return TYPE;
  }

  /**
   * Keeps the size and moves the origin to 0, 0, e.g. (3, 4, 10, 5) becomes (0, 0, 10, 5).
   */
  public Bounds normalize() {
    if (x != 0 || y != 0) return new Bounds(0, 0, width, height);
    return this;
  }

  public Bounds intersect(final Bounds other) {
    // When one rectangle contains the other, the inner one is returned unchanged and the
    // arithmetic below is skipped.
    if (contains(other)) return other;
    if (other.contains(this)) return this;
    // On each axis the overlap runs from the larger start to the smaller end: (0, 0, 10, 10) with
    // (5, 5, 10, 10) gives x 5, y 5, width min(10, 15) - 5 = 5 and height 5.
    final int x = Math.max(this.x, other.x);
    final int y = Math.max(this.y, other.y);
    final int width = Math.min(this.x + this.width, other.x + other.width) - x;
    final int height = Math.min(this.y + this.height, other.y + other.height) - y;
    // no overlapping area
    if (width <= 0 || height <= 0) return NIL;
    return new Bounds(x, y, width, height);
  }

  /**
   * Edges count as inside, so a rectangle contains itself and any rectangle that shares its right
   * or bottom edge.
   */
  public boolean contains(final Bounds other) {
    if (x > other.x) return false;
    if (y > other.y) return false;
    if (x + width < other.x + other.width) return false;
    if (y + height < other.y + other.height) return false;
    return true;
  }

  /**
   * The left and top edges are inclusive and the right and bottom edges exclusive: (0, 0, 10, 10)
   * contains 9, 9 but not 10, 0, and a zero-size rectangle contains no point.
   */
  public boolean contains(final int x, final int y) {
    if (this.x > x) return false;
    if (this.x + this.width <= x) return false;
    if (this.y > y) return false;
    if (this.y + this.height <= y) return false;
    return true;
  }

  @Deprecated
  public boolean contains(final double x, final double y) {
    return contains(RoundingMethods.roundDown(x), RoundingMethods.roundDown(y));
  }

  public Bounds join(final Bounds other) {
    // When one rectangle contains the other, the outer one is returned.
    if (contains(other)) return this;
    if (other.contains(this)) return other;
    // The smallest rectangle that covers both: (0, 0, 10, 10) with (20, 5, 5, 5) gives x 0, y 0,
    // width max(10, 25) - 0 = 25 and height max(10, 10) - 0 = 10.
    final int x = Math.min(this.x, other.x);
    final int y = Math.min(this.y, other.y);
    final int width = Math.max(this.x + this.width, other.x + other.width) - x;
    final int height = Math.max(this.y + this.height, other.y + other.height) - y;
    return new Bounds(x, y, width, height);
  }

  public Bounds translate(final int x, final int y) {
    if (x == 0 && y == 0) return this;
    return new Bounds(this.x + x, this.y + y, width, height);
  }

  public Bounds resize(final int widthDiff, final int heightDiff) {
    if (widthDiff == 0 && heightDiff == 0) return this;
    final int width = this.width + widthDiff;
    final int height = this.height + heightDiff;
    // Shrinking below zero on either axis yields NIL rather than throwing; a width or height of
    // exactly zero is still allowed.
    if (width < 0 || height < 0) return NIL;
    return new Bounds(x, y, width, height);
  }

  @Override
  protected boolean equalsNotNIL(final Bounds other) {
    if (height != other.height) return false;
    if (width != other.width) return false;
    if (x != other.x) return false;
    if (y != other.y) return false;
    return true;
  }

  protected int hashCodeNotNIL() {
    return Objects.hash(x, y, width, height);
  }

  public static final class Type extends AbstractDataType<Bounds> {

    private Type() {
      super(1005, NIL, ParameterCategory.NONE);
    }

    public UIName getUIName() {
      return UIName.DE("Umschließendes Rechteck");
    }

    @Override
    protected Bounds convertNotNIL(final Data other)
        throws InvalidDataException {
      // A Size converts to a rectangle at origin 0, 0 with the same width and height; any other
      // input goes to the superclass conversion.
      if (other instanceof Size) {
        final Size size = (Size) other;
        return Bounds.valueOf(0, 0, size.width, size.height);
      }
      return super.convertNotNIL(other);
    }

    @Override
    protected String encodeNotNIL(final Bounds data) {
      return TokenEncodings.encodeTokens(new String[] {
          Int32.valueOf(data.x).encode(),
          Int32.valueOf(data.y).encode(),
          Int32.valueOf(data.width).encode(),
          Int32.valueOf(data.height).encode()});
    }

    @Override
    protected Bounds decodeNotNIL(final String data)
        throws DecodingException, InvalidDataException {
      final String[] tokens = TokenEncodings.decodeTokens(data, 4);
      final int x = Int32.TYPE.decode(tokens[0]).intValue();
      final int y = Int32.TYPE.decode(tokens[1]).intValue();
      final int width = Int32.TYPE.decode(tokens[2]).intValue();
      final int height = Int32.TYPE.decode(tokens[3]).intValue();
      // Uses the validating constructor, so a negative decoded size throws
      // InvalidDataException.
      return Bounds.tryValueOf(x, y, width, height);
    }
  }
}
