// Stand-in for ln.base_data's Data: a data value that may be NIL and encodes to text.
package ln.base_data;

import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;

public interface Data {

    boolean isNIL();

    String encode();

    Text format(DataFormatContext context);

    DataType<?> getDataType();
}
