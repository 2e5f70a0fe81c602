// Stand-in for com.lucanet.base: the reading part that its lists share.
package com.lucanet.base.collection.list;

import java.util.Iterator;
import java.util.List;

abstract class ListOf<T> implements RList<T> {

    final List<T> elements;

    ListOf(List<T> elements) {
        this.elements = elements;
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
}
