/*
 * Adds a type prefix, "Color" or "Gradient", in front of a Paint's own encoding so that
 * decodePaint can choose the right data type to read the rest.
 */
package ln.ui_data;

import ln.base_encode.DecodingException;

public class PaintDecodeAndEncodings {

    private static final String COLOR_PREFIX = "Color";
    private static final String GRADIENT_PREFIX = "Gradient";

    /**
     * Any other Paint implementation is rejected with IllegalStateException.
     */
    public static String encodePaint(final Paint paint) {
        if (paint instanceof Color) {
            return COLOR_PREFIX + paint.encode();
        }
        if (paint instanceof ColorGradient) {
            return GRADIENT_PREFIX + paint.encode();
        }
        throw new IllegalStateException("snh: unknown paint type " + paint);
    }

    /**
     * The prefix is removed before decoding, e.g. "Color" followed by X hands X to Color.TYPE; an
     * unknown prefix raises DecodingException.
     */
    public static Paint decodePaint(final String s) throws DecodingException {
        if (s.startsWith(COLOR_PREFIX)) {
            return Color.TYPE.decode(s.substring(COLOR_PREFIX.length()));
        }
        if (s.startsWith(GRADIENT_PREFIX)) {
            return ColorGradient.TYPE.decode(s.substring(GRADIENT_PREFIX.length()));
        }
        throw DecodingException.notDecodable("unknown typeCode for encoding " + s);
    }
}
