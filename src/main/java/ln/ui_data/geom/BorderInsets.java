/*
 * Concrete insets type for borders, created only through static valueOf. That factory returns NONE
 * when all sides are zero and otherwise passes a new instance through a shared cache.
 */
package ln.ui_data.geom;

import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_util.Cache;

public final class BorderInsets extends AbstractInsets<BorderInsets> {

  /**
   * Declared before the constants because valueOf uses it while NEGATIVE_ONE and ONE are being
   * initialised.
   */
  private static final Cache<BorderInsets> cache = new Cache<>();

  public static final BorderInsets NIL = new BorderInsets();
  public static final BorderInsets.Type TYPE = new BorderInsets.Type();

  public static final BorderInsets NEGATIVE_ONE = BorderInsets.valueOf(-1);

  /**
   * Built directly rather than through valueOf, because valueOf returns this field for all-zero
   * sides and would still see it as null before this line runs.
   */
  public static final BorderInsets NONE = new BorderInsets(0, 0, 0, 0);
  public static final BorderInsets ONE = BorderInsets.valueOf(1);

  private BorderInsets() {}

  private BorderInsets(final int top, final int right, final int bottom, final int left) {
    super(top, right, bottom, left);
  }

  @Override
  public BorderInsets.Type getDataType() {
    return TYPE;
  }

  public static BorderInsets valueOf(final int value) {
    return valueOf(value, value, value, value);
  }

  public static BorderInsets valueOf(final int top, final int right, final int bottom, final int left) {
    if (top == 0 && right == 0 && bottom == 0 && left == 0) return NONE;
    return cache.cache(new BorderInsets(top, right, bottom, left));
  }

  public static final class Type extends AbstractInsetsType<BorderInsets> {
    private Type() {
      // Receives NIL, so NIL must be initialised before TYPE, as the field order ensures.
      super(1006, NIL, ParameterCategory.OTHER);
    }

    public UIName getUIName() {
      return UIName.DE("Rahmenabstand");
    }

    @Override
    protected BorderInsets valueOf(final int top, final int right, final int bottom, final int left) {
      return BorderInsets.valueOf(top, right, bottom, left);
    }
  }
}
