// Stand-in for ln.base_data's Identifier: a name, such as an expression type's.
package ln.base_data.text;

public final class Identifier {

    private final String name;

    private Identifier(String name) {
        this.name = name;
    }

    public static Identifier valueOf(String name) {
        return new Identifier(name);
    }

    @Override
    public String toString() {
        return name;
    }
}
