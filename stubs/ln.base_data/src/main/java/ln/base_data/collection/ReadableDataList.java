// Stand-in for ln.base_data's ReadableDataList: a list of data values that encodes with their types.
package ln.base_data.collection;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.ServiceLoader;

import com.lucanet.base.collection.list.IList;
import com.lucanet.base.collection.list.IListBuilder;

import ln.base_data.AbstractDataType;
import ln.base_data.AbstractUnsortableData;
import ln.base_data.Data;
import ln.base_data.DataType;
import ln.base_data.ParameterCategory;
import ln.base_data.i18n.UIName;
import ln.base_data.spi.DataTypesProviderService;
import ln.base_encode.DecodingException;
import ln.base_encode.TokenEncodings;

/**
 * Encodes as the tokens: the number of elements, then for each element its type id and its own
 * encoding. An empty list is "0", apart from NIL's "". Decoding finds each element's type by its
 * id among the types of the {@link DataTypesProviderService}s that ServiceLoader finds.
 */
public final class ReadableDataList<T extends Data> extends AbstractUnsortableData<ReadableDataList<T>> implements Iterable<T> {

    private static final ReadableDataList<Data> NIL = new ReadableDataList<>();

    @SuppressWarnings("rawtypes")
    public static final Type TYPE = new Type();

    private final IList<T> elements;

    private ReadableDataList() {
        super(NIL_INSTANCE);
        this.elements = IList.of();
    }

    private ReadableDataList(IList<T> elements) {
        this.elements = elements;
    }

    public static <T extends Data> ReadableDataList<T> valueOf(IList<T> elements) {
        return new ReadableDataList<>(elements);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Data> ReadableDataList<T> GENERIC_NIL() {
        return (ReadableDataList<T>) (ReadableDataList<?>) NIL;
    }

    public boolean isEmpty() {
        return elements.size() == 0;
    }

    @Override
    public Iterator<T> iterator() {
        return elements.iterator();
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public DataType<ReadableDataList<T>> getDataType() {
        return (DataType) TYPE;
    }

    @Override
    protected boolean equalsNotNIL(ReadableDataList<T> other) {
        return elements.equals(other.elements);
    }

    @Override
    protected int hashCodeNotNIL() {
        return elements.hashCode();
    }

    @SuppressWarnings("rawtypes")
    public static final class Type extends AbstractDataType<ReadableDataList> {

        private Type() {
            super(6, NIL, ParameterCategory.OTHER);
        }

        @Override
        public UIName getUIName() {
            return UIName.DE("Liste");
        }

        @Override
        protected String encodeNotNIL(ReadableDataList list) {
            IList<?> elements = list.elements;
            String[] tokens = new String[1 + 2 * elements.size()];
            tokens[0] = Integer.toString(elements.size());
            for (int i = 0; i < elements.size(); i++) {
                Data element = (Data) elements.get(i);
                tokens[1 + 2 * i] = Integer.toString(typeIdOf((AbstractDataType<?>) element.getDataType()));
                tokens[2 + 2 * i] = element.encode();
            }
            return TokenEncodings.encodeTokens(tokens);
        }

        @Override
        @SuppressWarnings("unchecked")
        protected ReadableDataList decodeNotNIL(String text) throws DecodingException {
            String[] tokens = TokenEncodings.decodeTokens(text);
            if (tokens.length % 2 == 0 || !tokens[0].equals(Integer.toString(tokens.length / 2))) {
                throw DecodingException.notDecodable(text);
            }
            IListBuilder<Data> elements = IListBuilder.ofInitialCapacity(tokens.length / 2);
            for (int i = 1; i < tokens.length; i += 2) {
                DataType<? extends Data> type = Registered.TYPES.get(tokens[i]);
                if (type == null) {
                    throw DecodingException.notDecodable(tokens[i]);
                }
                elements.inject(type.decode(tokens[i + 1]));
            }
            return new ReadableDataList<>(elements.build());
        }

        /**
         * The registered types by id, looked up when a list is first decoded: the types' classes
         * may still be loading when their NIL values ask for {@link #GENERIC_NIL()}.
         */
        private static final class Registered {

            static final Map<String, DataType<? extends Data>> TYPES = new HashMap<>();

            static {
                for (DataTypesProviderService provider : ServiceLoader.load(DataTypesProviderService.class)) {
                    for (DataType<? extends Data> type : provider.getDataTypesToRegister()) {
                        TYPES.put(Integer.toString(typeIdOf((AbstractDataType<?>) type)), type);
                    }
                }
            }
        }
    }
}
