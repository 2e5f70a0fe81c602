/*
 * Immutable four-sided inset values (top, right, bottom, left), shared by the concrete insets
 * types, with arithmetic, interpolation, equality, display formatting and a token encoding. Every
 * derived value is built by calling getDataType().valueOf, so each subclass's factory decides
 * which instance comes back, along with any caching and zero handling it applies. The hash is
 * computed once in the constructor from the four sides and reused by equality and hashCode. The
 * nested type encodes the sides as four Int32 tokens in top, right, bottom, left order and decodes
 * them in that same order.
 */
package ln.ui_data.geom;

import java.util.Objects;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.InvalidDataException;
import ln.base_data.ParameterCategory;
import ln.base_data.locale.DataFormatContext;
import ln.base_data.num.Int32;
import ln.base_data.text.Text;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;
import ln.ui_data.RoundingMethods;
import ln.ui_data.interpolation.Interpolatable;
import ln.ui_data.interpolation.Interpolation;

public abstract class AbstractInsets<T extends AbstractInsets<T>> extends AbstractUnsortableData<T> implements Interpolatable<T> {

  /**
   * Public and final, so an instance cannot change after construction; the side order top, right,
   * bottom, left is the same in the constructor, the encoding and the format.
   */
  public final int top, right, bottom, left;

  private final int hash;

  protected AbstractInsets() {
    super(NIL_INSTANCE);
    this.top = 0;
    this.right = 0;
    this.bottom = 0;
    this.left = 0;
    this.hash = computeHash();
  }

  protected AbstractInsets(int top, int right, int bottom, int left) {
    this.top = top;
    this.right = right;
    this.bottom = bottom;
    this.left = left;
    // computeHash reads the four fields, so it must stay after they are assigned; calling it
    // earlier would hash zeros.
    this.hash = computeHash();
  }

  public abstract AbstractInsetsType<T> getDataType();

  public final int getTotalVerticalValue() {
    return top + bottom;
  }

  public final int getTotalHorizontalValue() {
    return left + right;
  }

  @Override
  public final T interpolate(final double where, final T other) {
    // Equal insets skip the per-side arithmetic and return other unchanged.
    if (equals(other)) return other;
    // Each side is interpolated on its own between this and other at position where, then passed
    // through roundDown to get an int.
    return getDataType().valueOf(
        RoundingMethods.roundDown(Interpolation.LINEAR.interpolate(where, top, other.top)),
        RoundingMethods.roundDown(Interpolation.LINEAR.interpolate(where, right, other.right)),
        RoundingMethods.roundDown(Interpolation.LINEAR.interpolate(where, bottom, other.bottom)),
        RoundingMethods.roundDown(Interpolation.LINEAR.interpolate(where, left, other.left)));
  }

  public final boolean isEmpty() { return top == 0 && right == 0 && bottom == 0 && left == 0; }

  /**
   * Adds value to every side, e.g. (1, 2, 3, 4).modifyBy(2) gives (3, 4, 5, 6); a negative value
   * shrinks every side, with no check against going below zero.
   */
  public final T modifyBy(final int value) {
    return getDataType().valueOf(top + value, right + value, bottom + value, left + value);
  }

  @Override
  protected final boolean equalsNotNIL(final AbstractInsets other) {
    // The cached hash is compared first as a cheap reject before the four side comparisons.
    return hash == other.hash
        && top == other.top
        && right == other.right
        && bottom == other.bottom
        && left == other.left;
  }

  protected final int hashCodeNotNIL() {
    return hash;
  }

  protected final Text formatNotNIL(final DataFormatContext context) {
    // For top 1, right 2, bottom 3 and left 4 this yields "Insets [1/ 2/ 3/ 4] ", trailing space
    // included.
    final StringBuilder sb = new StringBuilder();
    sb.append("Insets [");
    sb.append(top).append("/ ");
    sb.append(right).append("/ ");
    sb.append(bottom).append("/ ");
    sb.append(left).append("] ");
    return Text.valueOf(sb);
  }

  private int computeHash() {
    return Objects.hash(top, right, bottom, left);
  }

  public static abstract class AbstractInsetsType<T extends AbstractInsets<T>> extends AbstractDataType<T> {

    protected AbstractInsetsType(
        final int typeId,
        final T nil,
        final ParameterCategory category) {
      super(typeId, nil, category);
    }

    @Override
    protected final String encodeNotNIL(final T data) {
      return TokenEncodings.encodeTokens(new String[] {
          Int32.valueOf(data.top).encode(),
          Int32.valueOf(data.right).encode(),
          Int32.valueOf(data.bottom).encode(),
          Int32.valueOf(data.left).encode()});
    }

    @Override
    protected final T decodeNotNIL(final String data)
        throws DecodingException, InvalidDataException {
      // Asks for exactly four tokens, the count encodeNotNIL writes; each one is decoded as an
      // Int32 in the same side order.
      final String[] tokens = TokenEncodings.decodeTokens(data, 4);
      final int top = Int32.TYPE.decode(tokens[0]).intValue();
      final int right = Int32.TYPE.decode(tokens[1]).intValue();
      final int bottom = Int32.TYPE.decode(tokens[2]).intValue();
      final int left = Int32.TYPE.decode(tokens[3]).intValue();
      return valueOf(top, right, bottom, left);
    }

    /**
     * Factory the base class uses for every derived instance; each subclass routes it to its own
     * static valueOf.
     */
    protected abstract T valueOf(int top, int right, int bottom, int left);
  }
}
