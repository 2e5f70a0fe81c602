// Stand-in for com.lucanet.base's RMap: a map that can be read, not changed.
package com.lucanet.base.collection.map;

public interface RMap<K, V> {

    /**
     * @return the value held under the key, or null.
     */
    V get(K key);
}
