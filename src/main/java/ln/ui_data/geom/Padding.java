/*
 * Concrete insets type for inner spacing that can also be scaled. It offers uniform,
 * vertical-horizontal and four-side factories and cached constants one through ten. Every factory
 * and every scaling result passes through the four-side valueOf, so all-zero sides give NONE and
 * any other result goes through the cache.
 */
package ln.ui_data.geom;

import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_util.Cache;
import ln.ui_data.RoundingMethods;
import ln.ui_data.Scalable;

public final class Padding extends AbstractInsets<Padding> implements Scalable<Padding> {

  /**
   * Declared before the constants because static fields initialise in order and valueOf needs the
   * cache while ONE through TEN are built.
   */
  private static final Cache<Padding> cache = new Cache<>();

  public static final Padding NIL = new Padding();
  public static final Padding.Type TYPE = new Padding.Type();

  /**
   * Built directly, because valueOf returns this field for zero sides and it is not yet assigned
   * before this line.
   */
  public static final Padding NONE = new Padding(0, 0, 0, 0);

  public static final Padding ONE = valueOf(1);
  public static final Padding TWO = valueOf(2);
  public static final Padding THREE = valueOf(3);
  public static final Padding FOUR = valueOf(4);
  public static final Padding FIVE = valueOf(5);
  public static final Padding SIX = valueOf(6);
  public static final Padding SEVEN = valueOf(7);
  public static final Padding EIGHT = valueOf(8);
  public static final Padding NINE = valueOf(9);
  public static final Padding TEN = valueOf(10);

  private Padding() {}

  private Padding(final int top, final int right, final int bottom, final int left) {
    super(top, right, bottom, left);
  }

  public static Padding valueOf(final int value) {
    return valueOf(value, value, value, value);
  }

  /**
   * valueOf(4, 8) gives top 4, right 8, bottom 4, left 8.
   */
  public static Padding valueOf(final int vertical, final int horizontal) {
    return valueOf(vertical, horizontal, vertical, horizontal);
  }

  public static Padding valueOf(final int top, final int right, final int bottom, final int left) {
    if (top == 0 && right == 0 && bottom == 0 && left == 0) return NONE;
    return cache.cache(new Padding(top, right, bottom, left));
  }

  @Override
  public Padding.Type getDataType() {
    return TYPE;
  }

  /**
   * Each side is multiplied by scale and passed through roundDown independently. If every rounded
   * side comes out zero, valueOf returns NONE, and any other result comes back through the cache.
   */
  @Override
  public Padding scaled(double scale) {
    return valueOf(
        RoundingMethods.roundDown(top * scale),
        RoundingMethods.roundDown(right * scale),
        RoundingMethods.roundDown(bottom * scale),
        RoundingMethods.roundDown(left * scale));
  }

  public static final class Type extends AbstractInsetsType<Padding> {
    private Type() {
      super(1025, NIL, ParameterCategory.OTHER);
    }

    public UIName getUIName() {
      return UIName.DE("Innenabstand");
    }

    @Override
    protected Padding valueOf(
        final int top,
        final int right,
        final int bottom,
        final int left) {
      return Padding.valueOf(top, right, bottom, left);
    }
  }
}
