// Stand-in for ln.expression's DataExpressionWorld: the registry of types and methods.
package ln.expression;

import java.util.StringJoiner;

import com.lucanet.base.collection.list.WList;
import com.lucanet.base.collection.map.WMap;

import ln.base_data.num.Float32;
import ln.base_data.num.Float64;
import ln.base_data.text.Identifier;

@SuppressWarnings("rawtypes")
public final class DataExpressionWorld {

    public static final Type<Float64, Float64.Type> DOUBLE = new Type<>(Identifier.valueOf("double"), Float64.TYPE);
    public static final Type<Float32, Float32.Type> FLOAT = new Type<>(Identifier.valueOf("float"), Float32.TYPE);

    private DataExpressionWorld() {
    }

    public static void register(WList<Type> types, Type type) {
        types.add(type);
    }

    /**
     * Puts the method under its signature, e.g. {@code Color.toColorGradient(Color, float, float)},
     * so overloads that share a name stand apart.
     */
    public static void register(WMap<String, Method> methods, Method method) {
        StringJoiner argTypes = new StringJoiner(", ", method.self.name + "." + method.name + "(", ")");
        for (Method.Arg arg : method.args) {
            argTypes.add(arg.type.name.toString());
        }
        methods.put(argTypes.toString(), method);
    }
}
