/*
 * Pairs a key with a value, both set once in the constructor and read through getters. It is
 * Serializable, so it can be written with Java serialization when both parts can be.
 */
package android.slc.commonlibrary.util.compat.entity;

import java.io.Serializable;

/**
 * 键值对
 */
public class KeyValue<K, V> implements Serializable {
    private K key;
    private V value;

    public KeyValue(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
