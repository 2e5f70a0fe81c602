// Stand-in for ln.base_data's AbstractUnsortableData: the base of data without an order.
package ln.base_data;

public abstract class AbstractUnsortableData<T> extends AbstractData<T> implements UnsortableData<T> {

    protected AbstractUnsortableData() {
    }

    protected AbstractUnsortableData(ValueType valueType) {
        super(valueType);
    }

    protected AbstractUnsortableData(ValidationStrategy strategy) {
        super(strategy);
    }
}
