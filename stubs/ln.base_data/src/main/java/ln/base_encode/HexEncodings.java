// Stand-in for ln.base_encode's HexEncodings: one byte as two hex digits.
package ln.base_encode;

public final class HexEncodings {

    private HexEncodings() {
    }

    /**
     * @param value 0 to 255.
     * @return two upper-case hex digits, e.g. "0A".
     */
    public static String encodeHexHH(int value) {
        if (value < 0 || value > 255) {
            throw new IllegalArgumentException("not a byte: " + value);
        }
        return String.format("%02X", value);
    }

    /**
     * @param text exactly two hex digits of either case.
     */
    public static int decodeHexHH(String text) throws DecodingException {
        if (text.length() != 2) {
            throw DecodingException.notDecodable(text);
        }
        int high = Character.digit(text.charAt(0), 16);
        int low = Character.digit(text.charAt(1), 16);
        if (high < 0 || low < 0) {
            throw DecodingException.notDecodable(text);
        }
        return high * 16 + low;
    }
}
