/*
 * Lets a value produce an intermediate value toward a target at a given fraction.
 */
package ln.ui_data.interpolation;

@FunctionalInterface
public interface Interpolatable<T> {
    T interpolate(double fraction, T toValue);
}
