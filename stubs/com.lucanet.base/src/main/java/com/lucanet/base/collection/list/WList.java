// Stand-in for com.lucanet.base's WList: a list that grows as elements are added.
package com.lucanet.base.collection.list;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class WList<T> implements RList<T> {

    private final List<T> elements = new ArrayList<>();

    private WList() {
    }

    public static <T> WList<T> of() {
        return new WList<>();
    }

    public void add(T element) {
        elements.add(element);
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
