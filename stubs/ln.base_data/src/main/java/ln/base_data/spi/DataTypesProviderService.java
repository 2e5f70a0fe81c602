// Stand-in for ln.base_data's DataTypesProviderService: a module's data types, found by ServiceLoader.
package ln.base_data.spi;

import java.util.Collection;

import ln.base_data.Data;
import ln.base_data.DataType;

public interface DataTypesProviderService {

    Collection<DataType<? extends Data>> getDataTypesToRegister();
}
