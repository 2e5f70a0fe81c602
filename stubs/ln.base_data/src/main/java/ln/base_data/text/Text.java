// Stand-in for ln.base_data's Text: an immutable piece of text.
package ln.base_data.text;

public final class Text {

    private final String value;

    private Text(String value) {
        this.value = value;
    }

    public static Text valueOf(CharSequence value) {
        return new Text(value.toString());
    }

    public String stringValue() {
        return value;
    }

    @Override
    public String toString() {
        return value;
    }
}
