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
            // A half cosine wave, so both halves meet at 0.5 when fraction is 0.5; with fraction
            // 0.25 a is about 0.15, below the linear 0.25.
            a = (1 - Math.cos(Math.PI * fraction)) / 2;
        } else {
            a = (1 + Math.cos(Math.PI * (1 - fraction))) / 2;
        }

        return fromValue + q * a;
    }
}
