// Stand-in for ln.base_data's FormatableNumber: a number that a DataFormatContext formats.
package ln.base_data.num;

public final class FormatableNumber {

    private final int value;

    private FormatableNumber(int value) {
        this.value = value;
    }

    public static FormatableNumber valueOf(int value) {
        return new FormatableNumber(value);
    }

    public long longValue() {
        return value;
    }
}
