// Stand-in for ln.base_data's FormatableNumber: a number that a DataFormatContext formats.
package ln.base_data.num;

public final class FormatableNumber extends Number {

    private static final long serialVersionUID = 1L;

    private final int value;

    private FormatableNumber(int value) {
        this.value = value;
    }

    public static FormatableNumber valueOf(int value) {
        return new FormatableNumber(value);
    }

    @Override
    public int intValue() {
        return value;
    }

    @Override
    public long longValue() {
        return value;
    }

    @Override
    public float floatValue() {
        return value;
    }

    @Override
    public double doubleValue() {
        return value;
    }
}
