/*
 * Functional interface that turns a double into an int by some rounding rule.
 */
package ln.ui_data;

@FunctionalInterface
public interface RoundingMethod {

    int round(double value);
}
