// Stand-in for ln.base_data's AbstractData: NIL handling, equality, hashing and formatting of data.
package ln.base_data;

import java.util.Locale;

import ln.base_data.locale.DataFormatContext;
import ln.base_data.text.Text;

/**
 * A value is NIL only when built with {@link #NIL_INSTANCE}. NIL equals only NIL; other values
 * compare through {@link #equalsNotNIL} and hash through {@link #hashCodeNotNIL}.
 */
public abstract class AbstractData<T> implements Data {

    /**
     * Marks the value built as NIL.
     */
    public static final class ValueType {
        private ValueType() {
        }
    }

    /**
     * Marks a value whose constructor checks its arguments.
     */
    public static final class ValidationStrategy {
        private ValidationStrategy() {
        }
    }

    protected static final ValueType NIL_INSTANCE = new ValueType();
    protected static final ValidationStrategy VALIDATE = new ValidationStrategy();

    private static final int NIL_HASH = 0;
    private static final DataFormatContext DEFAULT_CONTEXT = new DataFormatContext(Locale.ROOT);

    private final boolean nil;

    protected AbstractData() {
        this.nil = false;
    }

    protected AbstractData(ValueType valueType) {
        this.nil = valueType == NIL_INSTANCE;
    }

    protected AbstractData(ValidationStrategy strategy) {
        this.nil = false;
    }

    @Override
    public final boolean isNIL() {
        return nil;
    }

    @Override
    public abstract DataType<T> getDataType();

    protected abstract boolean equalsNotNIL(T other);

    protected abstract int hashCodeNotNIL();

    @Override
    @SuppressWarnings("unchecked")
    public String encode() {
        return getDataType().encode((T) this);
    }

    @Override
    public final Text format(DataFormatContext context) {
        return nil ? Text.valueOf("NIL") : formatNotNIL(context);
    }

    protected Text formatNotNIL(DataFormatContext context) {
        return Text.valueOf(encode());
    }

    @Override
    @SuppressWarnings("unchecked")
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        AbstractData<?> data = (AbstractData<?>) other;
        if (nil || data.nil) {
            return nil == data.nil;
        }
        return equalsNotNIL((T) other);
    }

    @Override
    public int hashCode() {
        return nil ? NIL_HASH : hashCodeNotNIL();
    }

    @Override
    public String toString() {
        return format(DEFAULT_CONTEXT).toString();
    }
}
