// Stand-in for com.lucanet.base's WList: a list that grows as elements are added.
package com.lucanet.base.collection.list;

import java.util.ArrayList;

public final class WList<T> extends ListOf<T> {

    private WList() {
        super(new ArrayList<>());
    }

    public static <T> WList<T> of() {
        return new WList<>();
    }

    public void add(T element) {
        elements.add(element);
    }
}
