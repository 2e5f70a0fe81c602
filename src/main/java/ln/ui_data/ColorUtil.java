package ln.ui_data;

/**
 * {@link Color}-유틸리티
 */
public class ColorUtil {

	/**
	 * 색상을 더 밝게한다.
	 *
	 * @param factor
	 *            the brightening factor
	 * @return the brighter color
	 * @throws IllegalArgumentException
	 *             if the <code>factor</code> doesn't lie in the interval <code>]0.0 .. 1.0[</code>
	 */
	public static Color brighter(final Color color, final double factor) {
	    // Both bounds are excluded. Zero would leave the color unchanged, and one would divide by
	    // zero in 1.0 / (1.0 - factor).
	    if (0.0 >= factor || 1.0 <= factor) {
	    	throw new IllegalArgumentException("factor must be in the interval ]0.0, 1.0[");
	    }
		int r = color.getRed();
		int g = color.getGreen();
		int b = color.getBlue();
		int alpha = color.getAlpha();

        /*
         * 1. black.brighter() should return grey
         * 2. applying brighter to blue will always return blue, brighter
         * 3. non pure color (non zero rgb) will eventually return white
         */
        int i = (int) (1.0 / (1.0 - factor));
        // Pure black would stay black under division, so it becomes an even grey of level i
        // instead, capped at 255.
        if ( r == 0 && b == 0 && g == 0) {
           return Color.valueOf(Math.min(i, Color.MAX_COLOR), Math.min(i, Color.MAX_COLOR), Math.min(i, Color.MAX_COLOR), alpha);
        }
        // Raising small channels to i makes them grow visibly. A zero channel stays zero, which
        // keeps the hue.
        if ( r > 0 && r < i ) r = i;
        if ( g > 0 && g < i) g = i;
        if ( b > 0 && b < i ) b = i;

        // Each channel is divided by 1 - factor and capped at 255. For example, r = 100 with
        // factor 0.5 gives 200. Alpha is kept.
        return Color.valueOf(Math.min((int)(r/(1.0 - factor)), Color.MAX_COLOR),
                    Math.min((int)(g/(1.0 - factor)), Color.MAX_COLOR),
                    Math.min((int)(b /(1.0 - factor)), Color.MAX_COLOR),
                    alpha);
	}

	/**
	 * 색상을 더 어둡게한다.
	 *
	 * @param factor
	 *            the darkening factor
	 * @return the darker color
	 * @throws IllegalArgumentException
	 *             if the <code>factor</code> doesn't lie in the interval <code>[0.0 .. 1.0]</code>
	 */
	public static Color darker(final Color color, final double factor) {
		// Unlike brighter, both bounds are allowed here. A factor of 1 gives black and 0 gives the
		// same RGB. Alpha is kept.
		if (factor < 0.0 || factor > 1.0) {
			throw new IllegalArgumentException("percentage must be in the interval [0.0, 1.0]");
		}

		return Color.valueOf(
				Math.max((int) (color.getRed() * (1.0 - factor)), 0),
				Math.max((int) (color.getGreen() * (1.0 - factor)), 0),
				Math.max((int) (color.getBlue() * (1.0 - factor)), 0),
				color.getAlpha());
	}

}
