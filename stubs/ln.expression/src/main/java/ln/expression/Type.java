// Stand-in for ln.expression's Type: the name scripts use for a data type.
package ln.expression;

import ln.base_data.text.Identifier;

public final class Type<D, T> {

    final Identifier name;

    public Type(Identifier name, T dataType) {
        this.name = name;
    }
}
