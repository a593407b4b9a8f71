/*
 * A String-keyed LinkedHashMap whose get, getOrDefault, both remove forms and containsKey first
 * turn any key into its toString form. For example, the Long id 5 finds the entry stored under
 * "5". put is not overridden, so it still needs a String key.
 */
package android.slc.db.core;

import java.util.LinkedHashMap;

public class DbLinkedHashMap<V> extends LinkedHashMap<String, V> {


    @Override
    public V get(Object key) {
        return super.get(correctionKey(key));
    }

    @Override
    public V getOrDefault(Object key, V defaultValue) {
        V v = get(correctionKey(key));
        // A key that maps to null also yields the default, not just an absent key.
        if (v == null) {
            return defaultValue;
        }
        return v;
    }

    @Override
    public boolean remove(Object key, Object value) {
        return super.remove(correctionKey(key), value);
    }

    @Override
    public V remove(Object key) {
        return super.remove(correctionKey(key));
    }

    @Override
    public boolean containsKey(Object key) {
        return super.containsKey(correctionKey(key));
    }

    protected String correctionKey(Object key) {
        if (key == null) {
            return null;
        }
        if (!(key instanceof String)) {
            key =  key.toString();
        }
        return (String) key;
    }
}
