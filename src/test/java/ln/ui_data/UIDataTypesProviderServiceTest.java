package ln.ui_data;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.ArrayList;
import java.util.List;

import com.lucanet.base.collection.list.IList;

import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.collection.ReadableDataList;

import org.junit.jupiter.api.Test;

class UIDataTypesProviderServiceTest {

    /**
     * A list decodes each element through the type registered under its id, so every provided type
     * must be found by the ServiceLoader look-up and under an id of its own.
     */
    @Test
    void everyProvidedTypeIsFoundByItsIdWhenAListDecodes() throws Exception {
        List<Data> values = new ArrayList<>();
        for (DataType<? extends Data> type : new UIDataTypesProviderService().getDataTypesToRegister()) {
            // Every provided type must decode the empty string.
            values.add(type.decode(""));
        }
        // One value that is not built from an empty string.
        values.add(Alignment.RIGHT_BOTTOM);
        ReadableDataList<Data> list = ReadableDataList.valueOf(IList.ofAll(values));

        // 25 provided types plus the alignment. Adding or removing a provided type changes this
        // count.
        assertEquals(26, values.size());
        assertEquals(list, ReadableDataList.TYPE.decode(list.encode()));
    }
}
