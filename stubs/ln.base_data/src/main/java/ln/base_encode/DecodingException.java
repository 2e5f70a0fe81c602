// Stand-in for ln.base_encode's DecodingException: a text that cannot be decoded.
package ln.base_encode;

public class DecodingException extends Exception {

    private static final long serialVersionUID = 1L;

    private DecodingException(String message, Throwable cause) {
        super(message, cause);
    }

    public static DecodingException notDecodable(String text) {
        return new DecodingException("not decodable: " + text, null);
    }

    public static DecodingException notDecodable(String text, Throwable cause) {
        return new DecodingException("not decodable: " + text, cause);
    }
}
