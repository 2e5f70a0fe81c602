// Stand-in for ln.base_data's NumericData: data that holds a number.
package ln.base_data.num;

import ln.base_data.Data;

public interface NumericData extends Data {
}
