// Stand-in for com.lucanet.base's WMap: a map that takes new entries.
package com.lucanet.base.collection.map;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WMap<K, V> implements RMap<K, V> {

    private final Map<K, V> entries = new LinkedHashMap<>();

    private WMap() {
    }

    public static <K, V> WMap<K, V> of() {
        return new WMap<>();
    }

    public void put(K key, V value) {
        entries.put(key, value);
    }

    @Override
    public V get(K key) {
        return entries.get(key);
    }
}
