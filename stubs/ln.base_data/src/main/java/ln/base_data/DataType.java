// Stand-in for ln.base_data's DataType: encodes, decodes and converts the values of one type.
package ln.base_data;

import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;

public interface DataType<D> {

    UIName getUIName();

    String encode(D data);

    D decode(String text) throws DecodingException;

    D convert(Data data) throws InvalidDataException;
}
