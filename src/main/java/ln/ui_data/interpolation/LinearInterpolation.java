/*
 * Plain linear blend: sourceValue 0.25 between 10 and 20 yields 12.5.
 */
package ln.ui_data.interpolation;

public class LinearInterpolation extends AbstractInterpolation {

    LinearInterpolation() {
    }

    @Override
    public double interpolate(double sourceValue, double fromValue, double toValue) {
        return fromValue + (toValue - fromValue) * sourceValue;
    }
}
