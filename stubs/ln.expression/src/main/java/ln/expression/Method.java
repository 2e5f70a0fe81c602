// Stand-in for ln.expression's Method: a method that scripts may call on a value.
package ln.expression;

import ln.base_data.Data;

@SuppressWarnings("rawtypes")
public final class Method {

    /**
     * What the method does with its self value and arguments.
     */
    @FunctionalInterface
    public interface Implementation {
        Data apply(Data self, Data[] args);
    }

    /**
     * A declared argument of a method.
     */
    public static final class Arg {
        final Type type;

        public Arg(String name, Type type) {
            this.type = type;
        }
    }

    final Type self;
    final String name;
    final Arg[] args;
    private final Implementation implementation;

    private Method(Type self, Type result, String name, Implementation implementation, Arg[] args) {
        this.self = self;
        this.name = name;
        this.implementation = implementation;
        this.args = args;
    }

    public static Method createMethod(Type self, Type result, String name, Implementation implementation, Arg... args) {
        return new Method(self, result, name, implementation, args.clone());
    }

    /**
     * Runs the method, as the engine does when a script calls it.
     */
    public Data invoke(Data self, Data... args) {
        return implementation.apply(self, args);
    }
}
