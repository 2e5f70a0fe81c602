// Stand-in for com.lucanet.base: the IList implementation, equal to any IList with equal elements.
package com.lucanet.base.collection.list;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

final class ImmutableList<T> extends ListOf<T> implements IList<T> {

    ImmutableList(List<T> elements) {
        super(Collections.unmodifiableList(elements));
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
}
