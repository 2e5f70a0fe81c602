// Stand-in for com.lucanet.base's IListBuilder: collects elements, then builds an IList of them.
package com.lucanet.base.collection.list;

import java.util.ArrayList;
import java.util.List;

public final class IListBuilder<T> {

    private final List<T> elements;

    private IListBuilder(int initialCapacity) {
        this.elements = new ArrayList<>(initialCapacity);
    }

    public static <T> IListBuilder<T> ofInitialCapacity(int initialCapacity) {
        return new IListBuilder<>(initialCapacity);
    }

    public void inject(T element) {
        elements.add(element);
    }

    public IList<T> build() {
        return IList.ofAll(elements);
    }
}
