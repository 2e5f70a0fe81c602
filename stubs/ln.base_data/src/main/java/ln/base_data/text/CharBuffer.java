// Stand-in for ln.base_data's CharBuffer: a growable CharSequence.
package ln.base_data.text;

public final class CharBuffer implements CharSequence {

    private final StringBuilder chars = new StringBuilder();

    public CharBuffer append(char c) {
        chars.append(c);
        return this;
    }

    public CharBuffer append(String s) {
        chars.append(s);
        return this;
    }

    public CharBuffer append(int i) {
        chars.append(i);
        return this;
    }

    @Override
    public int length() {
        return chars.length();
    }

    @Override
    public char charAt(int index) {
        return chars.charAt(index);
    }

    @Override
    public CharSequence subSequence(int start, int end) {
        return chars.subSequence(start, end);
    }

    @Override
    public String toString() {
        return chars.toString();
    }
}
