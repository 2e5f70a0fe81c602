// Stand-in for ln.base_data's AbstractDataType: NIL handling, extra decoders and conversion.
package ln.base_data;

import java.util.ArrayList;
import java.util.List;

import ln.base_data.decode.AbstractDataDecoder;
import ln.base_data.i18n.UIName;
import ln.base_encode.DecodingException;

/**
 * NIL encodes as "" and "" decodes to the type's nil. A text that {@link #decodeNotNIL} refuses
 * is offered to the extra decoders in the order they were added.
 */
public abstract class AbstractDataType<D extends Data> implements DataType<D> {

    private final int typeId;
    private final D nil;
    private final List<AbstractDataDecoder<D>> additionalDecoders = new ArrayList<>();

    /**
     * @param typeId   the type's number, unique among the registered types; the list encoding
     *                 writes it beside each element.
     * @param category the kind of parameter; this stand-in does not tell them apart.
     */
    protected AbstractDataType(int typeId, D nil, ParameterCategory category) {
        this.typeId = typeId;
        this.nil = nil;
    }

    @Override
    public abstract UIName getUIName();

    protected abstract String encodeNotNIL(D data);

    protected abstract D decodeNotNIL(String text) throws DecodingException, InvalidDataException;

    @Override
    public String encode(D data) {
        return data.isNIL() ? "" : encodeNotNIL(data);
    }

    @Override
    public D decode(String text) throws DecodingException {
        if (text.isEmpty()) {
            return nil;
        }
        try {
            return decodeNotNIL(text);
        } catch (DecodingException | InvalidDataException refused) {
            for (AbstractDataDecoder<D> decoder : additionalDecoders) {
                try {
                    return decoder.decode(text);
                } catch (DecodingException | InvalidDataException alsoRefused) {
                    // the next decoder may read it
                }
            }
            throw refused instanceof DecodingException decodingException
                    ? decodingException
                    : DecodingException.notDecodable(text, refused);
        }
    }

    @Override
    public D convert(Data data) throws InvalidDataException {
        return data.isNIL() ? nil : convertNotNIL(data);
    }

    /**
     * Takes a value of this type as it is and refuses any other.
     */
    @SuppressWarnings("unchecked")
    protected D convertNotNIL(Data data) throws InvalidDataException {
        if (data.getDataType() == this) {
            return (D) data;
        }
        throw InvalidDataException.illegalArguments(new Object[]{data});
    }

    protected void addAdditionalDataDecoder(AbstractDataDecoder<D> decoder) {
        additionalDecoders.add(decoder);
    }

    protected static int typeIdOf(AbstractDataType<?> type) {
        return type.typeId;
    }
}
