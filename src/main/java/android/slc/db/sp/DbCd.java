/*
 * Keeps a string-keyed config map in memory and persists the whole map as one JSON string under
 * spName, in a memory-plus-disk cache. The constructor loads that JSON into a ConcurrentHashMap,
 * or writes an empty map when nothing is stored yet. Getters read only the in-memory map and
 * convert the result with the DataPersistence helpers. putValue changes the map and then submits
 * it only when asked, and submit re-serializes the entire map over the stored string.
 */
package android.slc.db.sp;

import android.slc.commonlibrary.util.compat.SlcPathUtils;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 使用json存储简单数据,这个类改变的数据需要调用提交方法才会更新，如果初始化时没有该配置文件会立即创建，提高效率应该显示调用提交方法@{@link #submit()}
 * <br/>
 * <p>
 * 不支持Set类型数据的存储,因为系统用于解析map的泛型是使用的是object，而Set类型解析时使用arraylist代替，但是无法将arraylist转为Set类型
 */
public class DbCd implements DataPersistence<DbCd> {

    /**
     * A ConcurrentHashMap cannot hold null keys or values, which is why putValue removes on null
     * and getValue catches exceptions.
     */
    private final Map<String, Object> configMap;
    private final CacheDoubleUtils spUtils;
    /**
     * Shared by all instances and registered with GsonUtils under "dbCd", so only the first class
     * load creates it.
     */
    private static Gson dbCdGson;

    static {
        Gson gson = GsonUtils.getGson("dbCd");
        if (gson == null) {
            dbCdGson = new GsonBuilder().setPrettyPrinting().create();
            GsonUtils.setGson("dbCd", dbCdGson);
        } else {
            dbCdGson = gson;
        }
    }

    private final String spName;

    public DbCd(String spName) {
        this(spName, SlcPathUtils.createAppDbFile(spName));
    }

    public DbCd(String spName, String cacheFilePath) {
        this(spName, FileUtils.getFileByPath(cacheFilePath));
    }


    public DbCd(String spName, File cacheFile) {
        this.spName = spName;
        // Uses the default shared memory cache, with a disk cache at cacheFile behind it.
        this.spUtils = CacheDoubleUtils.getInstance(CacheMemoryUtils.getInstance(),
                CacheDiskUtils.getInstance(cacheFile));
        String spString = spUtils.getString(spName);
        configMap = new ConcurrentHashMap<>();
        // On first use an empty map is stored at once, so later loads always find JSON.
        if (StringUtils.isEmpty(spString)) {
            spUtils.put(spName, GsonUtils.toJson(configMap));
        } else {
            // Parsing into Object values turns numbers into Double, so a stored 5 comes back as
            // 5.0 and toInt then returns 5.
            Map<String, Object> cfgMap = GsonUtils.fromJson(spString,
                    GsonUtils.getMapType(String.class, Object.class));
            if (cfgMap != null) {
                configMap.putAll(cfgMap);
            }
        }
    }

    @Override
    public int getInt(String key, final int defaultValue, boolean keyNoResetKeyValue) {
        // An absent key that is not saved gives null from getValue, so toInt returns null and
        // defaultValue is used.
        Integer value = DataPersistence.toInt(getValue(key, defaultValue, keyNoResetKeyValue));
        return value != null ? value : defaultValue;
    }

    @Override
    public long getLong(String key, final long defaultValue, boolean keyNoResetKeyValue) {
        Long value = DataPersistence.toLong(getValue(key, defaultValue, keyNoResetKeyValue));
        return value != null ? value : defaultValue;
    }

    @Override
    public float getFloat(String key, final float defaultValue, boolean keyNoResetKeyValue) {
        Float value = DataPersistence.toFloat(getValue(key, defaultValue, keyNoResetKeyValue));
        return value != null ? value : defaultValue;
    }

    @Override
    public boolean getBoolean(String key, final boolean defaultValue, boolean keyNoResetKeyValue) {
        Object value = getValue(key, defaultValue, keyNoResetKeyValue);
        return value != null ? DataPersistence.toBoolean(value) : defaultValue;
    }

    @Override
    public String getString(String key, String defaultValue, boolean keyNoResetKeyValue) {
        Object value = getValue(key, defaultValue, keyNoResetKeyValue);
        if (value != null) {
            // Any non-null value is converted with toString, so a reloaded number 5 is returned as
            // "5.0".
            return value.toString();
        }
        return defaultValue;
    }

    @Override
    public Object getValue(String key, Object defaultValue, boolean keyNoResetKeyValue) {
        // The default is saved only when the key is missing and saving is requested, and the
        // two-argument putValue submits it at once.
        if (!getConfig().containsKey(key) && keyNoResetKeyValue) {
            putValue(key, defaultValue);
        }
        try {
            // A null key makes ConcurrentHashMap.get throw, and that is caught here so
            // defaultValue is returned.
            return getConfig().get(key);
        } catch (Exception e) {
            return defaultValue;
        }
    }

    @Override
    public synchronized DbCd putValue(String key, Object value, boolean keyNoResetKeyValue) {
        // ConcurrentHashMap rejects null keys and values, so a null value removes the key instead.
        if (value == null) {
            configMap.remove(key);
        } else {
            // Unsupported types throw before the map is changed.
            DataPersistence.checkValueType(value);
            configMap.put(key, value);
        }
        // When this is false, the change lives only in memory until submit is called.
        if (keyNoResetKeyValue) {
            submit();
        }
        return this;
    }

    /**
     * 得到配置文件
     */
    private synchronized Map<String, Object> getConfig() {
        return this.configMap;
    }

    /**
     * 提交修改
     */
    public synchronized void submit() {
        // Rewrites the whole map every time, using the pretty-printing Gson.
        spUtils.put(spName, GsonUtils.toJson(dbCdGson, configMap));
    }
}
