// Stand-in for ln.base_encode's TokenEncodings: a list of text tokens as one text and back.
package ln.base_encode;

import java.util.ArrayList;
import java.util.List;

/**
 * Tokens are separated by ','. A token that is empty, holds a ',' or a '"', or starts or ends with
 * a blank is written in quotes, with each '"' inside doubled; every other token is written as it
 * is. Decoding drops the blanks around a token, so "255, 0, 0" reads as three tokens.
 */
public final class TokenEncodings {

    private static final char SEPARATOR = ',';
    private static final char QUOTE = '"';

    private TokenEncodings() {
    }

    /**
     * @return the tokens as one text; no tokens give "".
     */
    public static String encodeTokens(CharSequence... tokens) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < tokens.length; i++) {
            if (i > 0) {
                text.append(SEPARATOR);
            }
            String token = tokens[i].toString();
            if (needsQuotes(token)) {
                text.append(QUOTE).append(token.replace("\"", "\"\"")).append(QUOTE);
            } else {
                text.append(token);
            }
        }
        return text.toString();
    }

    /**
     * @return the tokens of the text; "" gives no tokens.
     */
    public static String[] decodeTokens(String text) throws DecodingException {
        if (text.isEmpty()) {
            return new String[0];
        }
        List<String> tokens = new ArrayList<>();
        int position = 0;
        while (true) {
            position = skipBlanks(text, position);
            StringBuilder token = new StringBuilder();
            if (position < text.length() && text.charAt(position) == QUOTE) {
                position = readQuoted(text, position + 1, token);
                position = skipBlanks(text, position);
            } else {
                int end = text.indexOf(SEPARATOR, position);
                end = end < 0 ? text.length() : end;
                token.append(text.substring(position, end).strip());
                position = end;
            }
            tokens.add(token.toString());
            if (position == text.length()) {
                return tokens.toArray(new String[0]);
            }
            if (text.charAt(position) != SEPARATOR) {
                throw DecodingException.notDecodable(text);
            }
            position++;
        }
    }

    /**
     * @return the tokens of the text, which must be exactly count.
     */
    public static String[] decodeTokens(String text, int count) throws DecodingException {
        String[] tokens = decodeTokens(text);
        if (tokens.length != count) {
            throw DecodingException.notDecodable(text);
        }
        return tokens;
    }

    private static boolean needsQuotes(String token) {
        return token.isEmpty()
                || token.indexOf(SEPARATOR) >= 0
                || token.indexOf(QUOTE) >= 0
                || Character.isWhitespace(token.charAt(0))
                || Character.isWhitespace(token.charAt(token.length() - 1));
    }

    private static int skipBlanks(String text, int position) {
        while (position < text.length() && Character.isWhitespace(text.charAt(position))) {
            position++;
        }
        return position;
    }

    /**
     * Reads a quoted token's content from just after its opening quote.
     *
     * @return the position after the closing quote.
     */
    private static int readQuoted(String text, int position, StringBuilder token) throws DecodingException {
        while (position < text.length()) {
            char c = text.charAt(position++);
            if (c != QUOTE) {
                token.append(c);
            } else if (position < text.length() && text.charAt(position) == QUOTE) {
                token.append(QUOTE);
                position++;
            } else {
                return position;
            }
        }
        throw DecodingException.notDecodable(text);
    }
}
