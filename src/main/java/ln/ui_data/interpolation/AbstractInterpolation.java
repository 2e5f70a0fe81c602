package ln.ui_data.interpolation;

/**
 * Gemeinsame Basisklasse der Interpolationen.
 */
abstract class AbstractInterpolation implements Interpolation {
}
