package android.slc.or;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 请求参数构造
 */
public class SlcParam {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private final Map<String, Object> params = new LinkedHashMap<>();

        public Builder put(String key, Object value) {
            params.put(key, value);
            return this;
        }

        /**
         * 条件成立时才放入
         */
        public Builder put(boolean condition, String key, Object value) {
            if (condition) {
                params.put(key, value);
            }
            return this;
        }

        public Map<String, Object> build() {
            return params;
        }
    }
}
