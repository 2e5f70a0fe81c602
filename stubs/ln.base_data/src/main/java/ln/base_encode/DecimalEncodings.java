// Stand-in for ln.base_encode's DecimalEncodings.
package ln.base_encode;

public final class DecimalEncodings {

    private DecimalEncodings() {
    }

    public static int decodeDecimalInt(String text) throws DecodingException {
        try {
            return Integer.parseInt(text);
        } catch (NumberFormatException e) {
            throw DecodingException.notDecodable(text, e);
        }
    }
}
