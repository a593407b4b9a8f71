/*
 * Maps the DataPersistence operations onto a SPUtils instance named spName. Each typed getter can
 * first store its default when the key is absent, then reads through SPUtils with that same
 * default as the fallback. putValue checks the value's runtime type and calls the matching SPUtils
 * put overload. The keyNoResetKeyValue flag is passed on as SPUtils' commit flag, which chooses a
 * synchronous commit when true and apply when false.
 */
package android.slc.db.sp;

import com.blankj.utilcode.util.SPUtils;

import java.util.Set;

/**
 * SharedPreferences简化版本
 */
public class DbSp implements DataPersistence<DbSp> {

    private final SPUtils spUtils;
    private final String spName;

    public DbSp(String spName) {
        this.spName = spName;
        this.spUtils = SPUtils.getInstance(spName);
    }

    @Override
    public int getInt(String key, final int defaultValue, boolean keyNoResetKeyValue) {
        // The default is saved before the read, so the key exists afterwards and the read returns
        // the stored value.
        autoSaveDefValue(key, defaultValue, keyNoResetKeyValue);
        return spUtils.getInt(key, defaultValue);
    }

    @Override
    public long getLong(String key, final long defaultValue, boolean keyNoResetKeyValue) {
        autoSaveDefValue(key, defaultValue, keyNoResetKeyValue);
        return spUtils.getLong(key, defaultValue);
    }

    @Override
    public float getFloat(String key, final float defaultValue, boolean keyNoResetKeyValue) {
        autoSaveDefValue(key, defaultValue, keyNoResetKeyValue);
        return spUtils.getFloat(key, defaultValue);
    }

    @Override
    public boolean getBoolean(String key, final boolean defaultValue, boolean keyNoResetKeyValue) {
        autoSaveDefValue(key, defaultValue, keyNoResetKeyValue);
        return spUtils.getBoolean(key, defaultValue);
    }

    @Override
    public String getString(String key, String defaultValue, boolean keyNoResetKeyValue) {
        autoSaveDefValue(key, defaultValue, keyNoResetKeyValue);
        return spUtils.getString(key, defaultValue);
    }

    @Override
    public Object getValue(String key, Object defaultValue, boolean keyNoResetKeyValue) {
        autoSaveDefValue(key, defaultValue, keyNoResetKeyValue);
        // Returns the raw stored object, such as an Integer, String or Set, and defaultValue only
        // when the key is absent.
        return spUtils.contains(key) ? spUtils.getAll().get(key) : defaultValue;
    }

    protected void autoSaveDefValue(String key, Object value, boolean keyNoResetKeyValue) {
        // Calls the two-argument putValue, so the saved default is always committed synchronously.
        if (!spUtils.contains(key) && keyNoResetKeyValue) {
            putValue(key, value);
        }
    }

    @Override
    public DbSp putValue(String key, Object value, boolean keyNoResetKeyValue) {
        // Throws for types outside the allowed six before anything is written; null passes this
        // check.
        DataPersistence.checkValueType(value);
        if (value == null) {
            // Putting a null String into SharedPreferences removes the key.
            spUtils.put(key, (String) null, keyNoResetKeyValue);
            return this;
        }
        if (value instanceof Integer) {
            spUtils.put(key, (int) value, keyNoResetKeyValue);
        } else if (value instanceof Long) {
            spUtils.put(key, (long) value, keyNoResetKeyValue);
        } else if (value instanceof Boolean) {
            spUtils.put(key, (boolean) value, keyNoResetKeyValue);
        } else if (value instanceof Float) {
            spUtils.put(key, (float) value, keyNoResetKeyValue);
        } else if (value instanceof String) {
            spUtils.put(key, (String) value, keyNoResetKeyValue);
        } else if (value instanceof Set) {
            Set set = (Set) value;
            // Passed to SPUtils' Set overload without element type checks.
            spUtils.put(key, set, keyNoResetKeyValue);
        } else {
            throw new RuntimeException("不允许的类型");
        }
        return this;
    }
}
