// Stand-in for com.lucanet.base's RList: a list that can be read, not changed.
package com.lucanet.base.collection.list;

public interface RList<T> extends Iterable<T> {

    int size();

    T get(int index);
}
