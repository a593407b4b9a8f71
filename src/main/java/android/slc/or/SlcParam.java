/*
 * Ordered map of request parameters, filled through a chained Builder.
 */
package android.slc.or;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数，按放入的顺序保存键值
 */
public class SlcParam extends LinkedHashMap<String, Object> {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final SlcParam params = new SlcParam();

        /**
         * 空键加Map时放入其全部键值
         */
        public Builder put(String key, Object value) {
            // An empty key with a Map value merges that map's entries instead of storing it under
            // "". A null key or a non-Map value is stored as given.
            if ("".equals(key) && value instanceof Map) {
                params.putAll((Map<String, ?>) value);
            } else {
                params.put(key, value);
            }
            return this;
        }

        /**
         * 条件成立时才放入
         */
        public Builder put(boolean condition, String key, Object value) {
            // Suits optional fields: put(id != null, "id", id) adds nothing when the condition is
            // false. Unlike put(key, value), it never merges a map.
            if (condition) {
                params.put(key, value);
            }
            return this;
        }

        /**
         * Returns the builder's own map, so later put calls change it as well.
         */
        public SlcParam build() {
            return params;
        }
    }
}
