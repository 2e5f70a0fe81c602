/*
 * Concrete insets type for outer spacing, with cached constants for uniform margins one through
 * nine and factories for uniform, vertical-horizontal and four-side values. Every factory ends in
 * the four-side valueOf, so all-zero sides always give NONE.
 */
package ln.ui_data.geom;

import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_util.Cache;

public final class Margin extends AbstractInsets<Margin> {
  /**
   * Must stay declared before the constants built by valueOf, since static fields initialise in
   * textual order.
   */
  private static final Cache<Margin> cache = new Cache<>();

  public static final Margin NIL = new Margin();

  public static final Margin.Type TYPE = new Margin.Type();

  /**
   * Created directly because valueOf returns this field for all-zero sides, and it would still be
   * null at this point of initialisation.
   */
  public static final Margin NONE = new Margin(0, 0, 0, 0);

  public static final Margin ONE = valueOf(1);
  public static final Margin TWO = valueOf(2);
  public static final Margin THREE = valueOf(3);
  public static final Margin FOUR = valueOf(4);
  public static final Margin FIVE = valueOf(5);
  public static final Margin SIX = valueOf(6);
  public static final Margin SEVEN = valueOf(7);
  public static final Margin EIGHT = valueOf(8);
  public static final Margin NINE = valueOf(9);

  public static Margin valueOf(int value) {
    return valueOf(value, value, value, value);
  }

  /**
   * vertical sets top and bottom and horizontal sets right and left, so valueOf(2, 5) gives top 2,
   * right 5, bottom 2, left 5.
   */
  public static Margin valueOf(int vertical, int horizontal) {
    return valueOf(vertical, horizontal, vertical, horizontal);
  }

  public static Margin valueOf(int top, int right, int bottom, int left) {
    // All-zero sides return the shared NONE; any other combination goes through the cache.
    return top == 0 && left == 0 && bottom == 0 && right == 0
        ? NONE
        : cache.cache(new Margin(top, right, bottom, left));
  }

  private Margin() {}

  private Margin(int top, int right, int bottom, int left) {
    super(top, right, bottom, left);
  }

  public Margin.Type getDataType() {
    return TYPE;
  }

  public static final class Type extends AbstractInsets.AbstractInsetsType<Margin> {
    private Type() {
      super(1024, Margin.NIL, ParameterCategory.OTHER);
    }

    public UIName getUIName() {
      return UIName.DE("Außenabstand");
    }

    protected Margin valueOf(int top, int right, int bottom, int left) {
      return Margin.valueOf(top, right, bottom, left);
    }
  }
}
