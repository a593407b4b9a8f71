package android.slc.db.sp;

import java.util.Set;

/**
 * 数据持久化接口
 */
public interface DataPersistence<T extends DataPersistence<T>> {

    /**
     * 获取int值，不存在时不保存默认值
     *
     * @param key Key
     * @return 不存在则返回-1
     */
    default int getInt(String key) {
        // Nothing is stored, and -1 comes back for a missing key, the same as for a stored -1.
        return getInt(key, -1, false);
    }

    /**
     * 获取int值，不存在时保存默认值
     *
     * @param key          Key
     * @param defaultValue 默认值
     * @return 不存在则返回默认值
     */
    default int getInt(String key, final int defaultValue) {
        // With a default given, a missing key gets that default stored on first read. A later read
        // with another default returns the first one.
        return getInt(key, defaultValue, true);
    }

    /**
     * 获取long值，不存在时不保存默认值
     *
     * @param key Key
     * @return 不存在则返回-1
     */
    default long getLong(String key) {
        return getLong(key, -1, false);
    }

    /**
     * 获取long值，不存在时保存默认值
     *
     * @param key          Key
     * @param defaultValue 默认值
     * @return 不存在则返回默认值
     */
    default long getLong(String key, final long defaultValue) {
        return getLong(key, defaultValue, true);
    }

    /**
     * 获取float值，不存在时不保存默认值
     *
     * @param key Key
     * @return 不存在则返回-1
     */
    default float getFloat(String key) {
        return getFloat(key, -1, false);
    }

    /**
     * 获取float值，不存在时保存默认值
     *
     * @param key          Key
     * @param defaultValue 默认值
     * @return 不存在则返回默认值
     */
    default float getFloat(String key, final float defaultValue) {
        return getFloat(key, defaultValue, true);
    }

    /**
     * 获取boolean值，不存在时不保存默认值
     *
     * @param key Key
     * @return 不存在则返回false
     */
    default boolean getBoolean(String key) {
        return getBoolean(key, false, false);
    }

    /**
     * 获取boolean值，不存在时保存默认值
     *
     * @param key          Key
     * @param defaultValue 默认值
     * @return 不存在则返回默认值
     */
    default boolean getBoolean(String key, final boolean defaultValue) {
        return getBoolean(key, defaultValue, true);
    }

    /**
     * 获取字符串
     *
     * @param key Key
     * @return 不存在则返回空字符串
     */
    default String getString(String key) {
        // Unlike the other one-argument getters, this goes through the saving overload, so a
        // missing key gets "" stored.
        return getString(key, "");
    }

    /**
     * 获取字符串，不存在时保存默认值
     *
     * @param key          Key
     * @param defaultValue 默认值
     * @return 不存在则返回默认值
     */
    default String getString(String key, String defaultValue) {
        return getString(key, defaultValue, true);
    }

    /**
     * 获取值
     *
     * @param key Key
     * @return 不存在则返回null
     */
    default Object getValue(String key) {
        // This also goes through the saving overload, so a missing key gets null stored.
        return getValue(key, null);
    }

    /**
     * 获取值，不存在时保存默认值
     *
     * @param key          Key
     * @param defaultValue 默认值
     * @return 不存在则返回默认值
     */
    default Object getValue(String key, Object defaultValue) {
        return getValue(key, defaultValue, true);
    }

    /**
     * 存值并立即提交
     *
     * @param key   Key
     * @param value Value
     * @return 本身
     */
    default T putValue(String key, Object value) {
        return putValue(key, value, true);
    }

    /**
     * 存值
     *
     * @param key                Key
     * @param value              Value
     * @param keyNoResetKeyValue 是否立即提交
     * @return 本身
     */
    T putValue(String key, Object value, boolean keyNoResetKeyValue);


    /**
     * 没有值时才保存
     *
     * @param key                值key
     * @param value              需要保存的值
     * @param keyNoResetKeyValue 是否立即提交
     * @return 本身
     */
    default T putIfAbsent(String key, Object value, boolean keyNoResetKeyValue) {
        // This lookup uses the saving overload, so a missing key first has null stored. A key
        // whose stored value is null also counts as absent and gets overwritten.
        if (getValue(key, null) == null) {
            putValue(key, value, keyNoResetKeyValue);
        }
        // Unchecked cast. It holds only because each implementation names itself as T, as DbCd and
        // DbSp do.
        return (T) this;
    }

    /**
     * 没有值时才保存，并立即提交
     *
     * @param key   值key
     * @param value 需要保存的值
     * @return 本身
     */
    default T putIfAbsent(String key, Object value) {
        return putIfAbsent(key, value, true);
    }

    /**
     * @param key                Key
     * @param defaultValue       默认值
     * @param keyNoResetKeyValue 不存在时是否保存默认值
     * @return 不存在则返回默认值
     */
    int getInt(String key, final int defaultValue, boolean keyNoResetKeyValue);

    /**
     * @param key                Key
     * @param defaultValue       默认值
     * @param keyNoResetKeyValue 不存在时是否保存默认值
     * @return 不存在则返回默认值
     */
    long getLong(String key, final long defaultValue, boolean keyNoResetKeyValue);

    /**
     * @param key                Key
     * @param defaultValue       默认值
     * @param keyNoResetKeyValue 不存在时是否保存默认值
     * @return 不存在则返回默认值
     */
    float getFloat(String key, final float defaultValue, boolean keyNoResetKeyValue);

    /**
     * @param key                Key
     * @param defaultValue       默认值
     * @param keyNoResetKeyValue 不存在时是否保存默认值
     * @return 布尔值
     */
    boolean getBoolean(String key, final boolean defaultValue, boolean keyNoResetKeyValue);

    /**
     * 获取字符串
     *
     * @param key                Key
     * @param defaultValue       默认值
     * @param keyNoResetKeyValue 不存在时是否保存默认值
     * @return 不存在则返回默认值
     */
    String getString(String key, String defaultValue, boolean keyNoResetKeyValue);

    /**
     * 获取值
     *
     * @param key                Key
     * @param defaultValue       默认值
     * @param keyNoResetKeyValue 不存在时是否保存默认值
     * @return 值
     */
    Object getValue(String key, Object defaultValue, boolean keyNoResetKeyValue);

    /**
     * 转为int
     *
     * @param value 值
     * @return 值为null则返回null
     */
    public static Integer toInt(Object value) {
        if (value == null) return null;
        // Numbers are narrowed. For example, 3.9 becomes 3, and a Long beyond the int range wraps.
        // Numbers read back from JSON arrive as Double and take this branch.
        if (value instanceof Number) return ((Number) value).intValue();
        // Other values are parsed from their text. "12" gives 12, while "1.5" or "abc" throws
        // NumberFormatException.
        return Integer.valueOf(value.toString());
    }

    /**
     * 转为long
     *
     * @param value 值
     * @return 值为null则返回null
     */
    public static Long toLong(Object value) {
        if (value == null) return null;
        if (value instanceof Number) return ((Number) value).longValue();
        return Long.valueOf(value.toString());
    }

    /**
     * 转为float
     *
     * @param value 值
     * @return 值为null则返回null
     */
    public static Float toFloat(Object value) {
        if (value == null) return null;
        if (value instanceof Number) return ((Number) value).floatValue();
        return Float.valueOf(value.toString());
    }

    /**
     * 转为boolean
     *
     * @param value 值
     * @return 值为null则返回false
     */
    public static boolean toBoolean(Object value) {
        return toBoolean(value, false);
    }

    /**
     * 转为boolean
     *
     * @param value    值
     * @param defValue 默认值
     * @return 值为null则返回默认值
     */
    public static boolean toBoolean(Object value, boolean defValue) {
        if (value == null) {
            return defValue;
        }
        // Only a Boolean true gives true. The string "true" gives false.
        return Boolean.TRUE == value;
    }

    /**
     * 判断类型，不支持的类型抛出异常
     *
     * @param value 值
     * @return 是否符合类型
     */
    public static boolean checkValueType(Object value) {
        // null is accepted. Beyond null, only the types a SharedPreferences file can hold pass.
        // Anything else throws before the caller writes.
        if (value == null) {
            return true;
        }
        if (value instanceof Integer) {
            return true;
        }
        if (value instanceof Long) {
            return true;
        }
        if (value instanceof Boolean) {
            return true;
        }
        if (value instanceof Float) {
            return true;
        }
        if (value instanceof String) {
            return true;
        }
        if (value instanceof Set) {
            return true;
        }
        throw new RuntimeException("不允许的类型");
    }
}
