// Stand-in for com.lucanet.base: the IList implementation, equal to any IList with equal elements.
package com.lucanet.base.collection.list;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

final class ImmutableList<T> implements IList<T> {

    private final List<T> elements;

    ImmutableList(List<T> elements) {
        this.elements = Collections.unmodifiableList(elements);
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public T get(int index) {
        return elements.get(index);
    }

    @Override
    public Iterator<T> iterator() {
        return elements.iterator();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IList<?> list) || list.size() != size()) {
            return false;
        }
        Iterator<?> them = list.iterator();
        for (T element : elements) {
            if (!Objects.equals(element, them.next())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        return elements.hashCode();
    }

    @Override
    public String toString() {
        return elements.toString();
    }
}
