// Stand-in for ln.base_data's InvalidDataException: arguments that make no valid value.
package ln.base_data;

import java.util.Arrays;

public class InvalidDataException extends Exception {

    private static final long serialVersionUID = 1L;

    private InvalidDataException(String message) {
        super(message);
    }

    public static InvalidDataException illegalArguments(String message) {
        return new InvalidDataException("illegal arguments: " + message);
    }

    public static InvalidDataException illegalArguments(Object[] arguments) {
        return illegalArguments(Arrays.toString(arguments));
    }
}
