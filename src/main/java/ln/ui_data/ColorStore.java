/*
 * Shared palette of fixed Color constants built with Color.valueOf from red, green and blue
 * components, plus alpha wherever a fourth argument is given, together with role names such as
 * focus, hover, press and select that alias palette entries. The class cannot be instantiated and
 * has no behavior, and all values are created during class initialization in declaration order.
 */
package ln.ui_data;

public final class ColorStore {

	/**
	 * The constructor is private and empty, so no instance can be created outside the class and
	 * only the static fields are used.
	 */
	private ColorStore() {
	}

	// -------------------------------------------------
	// BASIC COLORS AND SHADES
	// -------------------------------------------------

	public static final Color TRANSPARENT = Color.valueOf(255, 255, 255, 0x00);

	public static final Color WHITE = Color.valueOf(255, 255, 255);
	/**
	 * The fourth argument 0x96 is alpha 150 of 255, which matches the suffix in the name.
	 */
	public static final Color WHITE_150 = Color.valueOf(255, 255, 255, 0x96);

	public static final Color BLACK = Color.valueOf(0, 0, 0);

	public static final Color DARK_BLUE = Color.valueOf(0, 48, 93);
	public static final Color BLUE = Color.valueOf(0, 105, 180);
	public static final Color LIGHT_BLUE_5 = Color.valueOf(242, 247, 251);
	public static final Color LIGHT_BLUE_50 = Color.valueOf(127, 180, 217);
	public static final Color LIGHT_BLUE_75 = Color.valueOf(0, 79, 135);
	/**
	 * Alpha 76 is the same value as the 0x4C in LIGHT_GREY_TRANSPARENT_30, and CONST_HOVER_COLOR
	 * refers to this constant.
	 */
	public static final Color BLUE_76 = Color.valueOf(0, 105, 180, 76);
	public static final Color BLUE_100 = Color.valueOf(0, 105, 180, 100);

	public static final Color DANUBE_BLUE = Color.valueOf(98, 145, 198);

	public static final Color CORNFLOWER_BLUE = Color.valueOf(179, 213, 255);

	public static final Color LIGHT_BLUE = Color.valueOf(178, 210, 232);

	/**
	 * The hex components are red 143, green 178 and blue 203, with alpha 152 (0x98).
	 */
	public static final Color LIGHT_BLUE_152 = Color.valueOf(0x8F, 0xB2, 0xCB, 0x98);

	public static final Color LIGHT_GREY_BLUE = Color.valueOf(225, 235, 245);

	public static final Color ALICE_BLUE = Color.valueOf(245, 248, 250);

	public static final Color ALABASTER_GREY = Color.valueOf(252, 252, 252);

	public static final Color WHISPER_GREY = Color.valueOf(236, 236, 236);

	public static final Color GAINSBORO_GREY = Color.valueOf(224, 224, 224);

	public static final Color LIGHT_GREY = Color.valueOf(210, 210, 210);

	public static final Color GREY = Color.valueOf(180, 180, 180);

	public static final Color DARK_GREY = Color.valueOf(102, 102, 102);

	public static final Color DIM_GREY = Color.valueOf(82, 82, 82);

	public static final Color BLACK_GREY = Color.valueOf(31, 31, 31);

	// LIGHT_GREY with 30%, 50%, 85% opacity
	public static final Color LIGHT_GREY_TRANSPARENT_30 = Color.valueOf(0xD2, 0xD2, 0xD2, 0x4C);

	/**
	 * 0xD2 is 210, the LIGHT_GREY component. The 30 percent variant above uses alpha 0x4C = 76,
	 * and 76/255 is about 0.30; here 0x7E = 126, and 126/255 is about 0.49.
	 */
	public static final Color LIGHT_GREY_TRANSPARENT_50 = Color.valueOf(0xD2, 0xD2, 0xD2, 0x7E);

	/**
	 * Alpha 0xD8 is 216, and 216/255 is about 0.85.
	 */
	public static final Color LIGHT_GREY_TRANSPARENT_85 = Color.valueOf(0xD2, 0xD2, 0xD2, 0xD8);

	public static final Color LIGHT_GREEN = Color.valueOf(214, 233, 198);
	public static final Color PASTEL_GREEN = Color.valueOf(126, 209, 112);
	public static final Color GREEN = Color.valueOf(0, 153, 0);

	public static final Color YELLOW = Color.valueOf(245, 217, 108);
	public static final Color WARNING_YELLOW = Color.valueOf(255, 228, 0);

	public static final Color LIGHT_RED = Color.valueOf(243, 123, 115);
	public static final Color RED = Color.valueOf(150, 0, 24);
	public static final Color ERROR_RED = Color.valueOf(222, 0, 0);

	public static final Color BERRY = Color.valueOf(165, 2, 125);
	public static final Color DARK_BERRY = Color.valueOf(99, 1, 75);

	// -------------------------------------------------
	// TEMPORARY COLORS
	// -------------------------------------------------

	public static final Color TEMP_HOVER_COLOR = ColorStore.LIGHT_GREY;

	// -------------------------------------------------
	// CONSTANT COLORS
	// -------------------------------------------------

	public static final Color CONST_FOCUS_COLOR = ColorStore.BLUE;
	/**
	 * Each role constant holds the same reference as the palette field it names, not a copy.
	 * Static fields initialize in textual order, so each alias must stay below its target or it
	 * would read null.
	 */
	public static final Color CONST_HOVER_COLOR = ColorStore.BLUE_76;
	public static final Color CONST_ARMED_COLOR = ColorStore.LIGHT_GREY;
	public static final Color CONST_PRESS_COLOR = ColorStore.DARK_BLUE;

	public static final Color CONST_SELECT_COLOR = ColorStore.BLUE;

	/**
	 * select 선택 레인지를 정의할 때 사용할 기본 컬러
	 */
	public static final Color CONST_LEAD_SELECT_COLOR = ColorStore.LIGHT_BLUE_152;

	public static final Color CONST_INVALID_COLOR = ColorStore.LIGHT_RED;

	/**
	 * 셀에디팅 시 컬러
	 */
	public static final Color CELL_EDIT_COLOR = Color.valueOf(0xFF, 0xF7, 0xC4);

	public static final Color LIGHT_GREY_151 = Color.valueOf(151, 151, 151);
	/**
	 * Alpha 1 instead of TRANSPARENT's 0, so this differs from fully transparent white by one
	 * alpha step.
	 */
	public static final Color ALMOST_TRANSPARENT = Color.valueOf(255, 255, 255, 0x01);
	public static final Color LIGHT_GREY_92 = Color.valueOf(235, 235, 235);
	/**
	 * Same components as WHISPER_GREY, but a separate field, so changing one leaves the other as
	 * it is.
	 */
	public static final Color LIGHT_GREY_90 = Color.valueOf(236, 236, 236);
	/**
	 * Same components as GAINSBORO_GREY.
	 */
	public static final Color LIGHT_GREY_88 = Color.valueOf(224, 224, 224);
	/**
	 * Same components as DARK_GREY (102, 102, 102).
	 */
	public static final Color DARK_GREY_40 = Color.valueOf(102, 102, 102);
	public static final Color DARK_GREY_35 = Color.valueOf(122, 122, 122);
	public static final Color DARK_BLUE_25 = Color.valueOf(191, 203, 214);
	public static final Color DARK_BLUE_50 = Color.valueOf(127, 151, 174);
	public static final Color DARK_BLUE_75 = Color.valueOf(64, 100, 134);
	public static final Color LIGHT_BERRY_5 = Color.valueOf(250, 242, 248);
	public static final Color LIGHT_BERRY_25 = Color.valueOf(232, 192, 222);
	public static final Color DANGER_RED = Color.valueOf(169, 68, 66);
	public static final Color LIGHT_RED_1 = Color.valueOf(235, 204, 209);
	public static final Color LIGHT_RED_2 = Color.valueOf(242, 222, 222);
	public static final Color SUCCESS_GREEN = Color.valueOf(66, 169, 68);
	/**
	 * Same components as LIGHT_GREEN.
	 */
	public static final Color LIGHT_GREEN_1 = Color.valueOf(214, 233, 198);
	public static final Color LIGHT_GREEN_2 = Color.valueOf(223, 240, 216);
	public static final Color LIGHT_GREY_155 = Color.valueOf(155, 155, 155);
	public static final Color DODGER_BLUE = Color.valueOf(30, 144, 255);
	public static final Color DARK_GREY_75 = Color.valueOf(64, 64, 64);

	/**
	 * In declaration order the bullet-chart colors run from dark red through orange and yellow to
	 * dark green.
	 */
	public static final Color BULLET_CHART_DARK_RED = Color.valueOf(192, 57, 43);
	public static final Color BULLET_CHART_LIGHT_RED = Color.valueOf(231, 76, 60);
	public static final Color BULLET_CHART_DARK_ORANGE = Color.valueOf(230, 126, 34);
	public static final Color BULLET_CHART_LIGHT_ORANGE = Color.valueOf(243, 156, 18);
	public static final Color BULLET_CHART_YELLOW = Color.valueOf(241, 196, 15);
	public static final Color BULLET_CHART_LIGHT_GREEN = Color.valueOf(46, 204, 113);
	public static final Color BULLET_CHART_DARK_GREEN = Color.valueOf(39, 174, 96);

	/**
	 * The hex components are red 127, green 157 and blue 185.
	 */
	public static final Color STYLE_SHEET_GREY = Color.valueOf(0x7f, 0x9d, 0xb9);

}
