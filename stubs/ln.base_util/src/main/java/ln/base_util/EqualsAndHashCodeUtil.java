// Stand-in for ln.base_util's EqualsAndHashCodeUtil.
package ln.base_util;

import java.util.Objects;

public final class EqualsAndHashCodeUtil {

    private EqualsAndHashCodeUtil() {
    }

    /**
     * Null-safe equality: two nulls are equal, null equals nothing else.
     */
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
