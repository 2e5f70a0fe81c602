// Stand-in for ln.base_util's Cache: interns values, so equal values share one instance.
package ln.base_util;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class Cache<T> {

    private final ConcurrentMap<T, T> values = new ConcurrentHashMap<>();

    /**
     * @return the equal instance already held, else value, which is held from now on.
     */
    public T cache(T value) {
        T held = values.putIfAbsent(value, value);
        return held == null ? value : held;
    }
}
