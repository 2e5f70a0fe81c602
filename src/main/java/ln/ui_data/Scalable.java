/*
 * Implementers return a value of the given data type for a scale factor.
 */
package ln.ui_data;

import ln.base_data.Data;

public interface Scalable<T extends Data> {

    T scaled(double scale);
}
