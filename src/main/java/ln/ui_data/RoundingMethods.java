package ln.ui_data;

public final class RoundingMethods {

    private RoundingMethods() {
    }

    public static int roundUp(final double d) {
        // Values beyond the int range saturate to Integer.MIN_VALUE or MAX_VALUE, and NaN becomes
        // 0.
        return (int) Math.ceil(d);
    }

    public static int roundDown(final double d) {
        return (int) Math.floor(d);
    }

    /**
     * Rounds a value to an int that is no smaller than {@code 1}.
     * Values up to {@code 1} are rounded to {@code 1}.
     */
    public static int roundDownOrToOne(final double d) {
    	// For example, 0.3 gives 1 and 2.9 gives 2. NaN falls to roundDown and yields 0.
    	return d <= 1 ? 1 : roundDown(d);
    }

    /**
     * Apply this rounding method if a value already lies on integer level and wants to be converted to Integer
     */
    public static int castToInt(final double d) {
        // Truncates toward zero, so -1.5 gives -1.
        return (int) d;
    }

}
