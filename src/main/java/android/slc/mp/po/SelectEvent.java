package android.slc.mp.po;

import java.util.HashMap;
import java.util.Map;

/**
 * The values that go with a select event, read back with the type the listener expects.
 */
public class SelectEvent {
    private final Map<String, Object> values = new HashMap<>();

    public SelectEvent put(String key, Object value) {
        values.put(key, value);
        return this;
    }

    @SuppressWarnings("unchecked")
    public <T> T getAuto(String key) {
        return (T) values.get(key);
    }
}
