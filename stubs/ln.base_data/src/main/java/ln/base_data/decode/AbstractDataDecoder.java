// Stand-in for ln.base_data's AbstractDataDecoder: an extra way to read a type's values.
package ln.base_data.decode;

import ln.base_data.Data;
import ln.base_data.InvalidDataException;
import ln.base_encode.DecodingException;

public abstract class AbstractDataDecoder<D extends Data> {

    /**
     * @param nil      the type's nil; "" never reaches a decoder, the type answers it.
     * @param priority the decoder's rank; this stand-in tries a type's decoders in the order they
     *                 were added.
     */
    protected AbstractDataDecoder(D nil, int priority) {
    }

    protected abstract D decodeNotNIL(String text) throws DecodingException, InvalidDataException;

    /**
     * Called by the data type when its own decoding refuses the text.
     */
    public final D decode(String text) throws DecodingException, InvalidDataException {
        return decodeNotNIL(text);
    }
}
