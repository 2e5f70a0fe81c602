package ln.ui_data.interpolation;

public class SmoothedLinearInterpolation extends AbstractInterpolation {

    SmoothedLinearInterpolation() {
    }

    @Override
    public double interpolate(double fraction, double fromValue, double toValue) {
        // gleichmaessigere Interpolation
        double q = toValue - fromValue;
        double a;
        if (fraction < 0.5) {
            // Uses the cosine of 2 times fraction, so with fraction 0.25 a is 1 minus cos(0.5),
            // about 0.12, below the linear 0.25.
            a = 1 - Math.cos(2 * fraction);
        } else {
            a = Math.cos(2 * (1 - fraction));
        }

        return fromValue + q * a;
    }
}
