package ln.ui_data.interpolation;

@SuppressWarnings("InterfaceNeverImplemented")
public interface Interpolation {

    /**
     * Lineare Interpolation zwischen den beiden Werten.
     */
    Interpolation LINEAR = new LinearInterpolation();

    /**
     * Angeglichene lineare Interpolation zwischen den beiden Werten.
     */
    Interpolation SMOOTHED_LINEAR = new SmoothedLinearInterpolation();


    /**
     * Berechnet einen Fliesskommawert im Intervall {@code [from, to]} anhand des angegebenen Quellwerts im Intervall
     * {@code [0.0, 1.0]} zwischen zwei Grenzwerten.
     *
     * @param sourceValue zwischen {@code 0.0} (= {@code from}) und {@code 1.0} (= {@code to})
     * @param from        niedrigster Wert im Interval.
     * @param to          hoechster Wert im Itervall
     * @return interpolierter Wert
     */
    double interpolate(double sourceValue, double from, double to);

}
