// Stand-in for ln.base_util's MathUtil.
package ln.base_util;

public final class MathUtil {

    private MathUtil() {
    }

    public static int max(int a, int b) {
        return Math.max(a, b);
    }
}
