/*
 * Stores a map with string keys in a CacheDoubleUtils entry as JSON text, and reads it back with
 * Gson as a map whose values have the given class.
 */
package android.slc.commonlibrary.util.compat;

import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.GsonUtils;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 以json存取缓存中的map
 */
public class SlcCacheUtils {

    public static <T> Map<String, T> getMap(CacheDoubleUtils cacheDoubleUtils, String key, Class<T> tClass) {
        String json = cacheDoubleUtils.getString(key);
        // A missing or empty entry gives a new empty LinkedHashMap, so callers can add to the
        // result without a null check.
        if (json == null || json.isEmpty()) {
            return new LinkedHashMap<>();
        }
        Type type = GsonUtils.getMapType(String.class, tClass);
        Map<String, T> map = GsonUtils.fromJson(json, type);
        // JSON that parses to null, such as the literal null, also becomes an empty map.
        return map == null ? new LinkedHashMap<>() : map;
    }

    public static void saveData(CacheDoubleUtils cacheDoubleUtils, String key, Map<String, ?> map) {
        cacheDoubleUtils.put(key, GsonUtils.toJson(map));
    }
}
