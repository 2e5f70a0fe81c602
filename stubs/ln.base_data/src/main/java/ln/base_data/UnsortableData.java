// Stand-in for ln.base_data's UnsortableData: data without an order among its values.
package ln.base_data;

public interface UnsortableData<T> extends Data {
}
