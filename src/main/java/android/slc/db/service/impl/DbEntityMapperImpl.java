/*
 * Gives one table's entities a lazily loaded in-memory map backed by a memory-plus-disk cache, and
 * tells registered listeners about puts, updates and removals. getAllPrivate fills dataMap once
 * from the cache entry named by tableName, and synchronousData writes a whole map back to that
 * same entry. Each notify method checks its list, then hands dispatch to a background thread. That
 * thread walks a snapshot of the listener list and calls only the listeners whose action set
 * matches. The listener list is guarded by its own monitor, separately from the lock that guards
 * loading dataMap.
 */
package android.slc.db.service.impl;

import android.slc.commonlibrary.util.compat.SlcCacheUtils;
import android.slc.commonlibrary.util.compat.SlcPathUtils;
import android.slc.db.core.DbLinkedHashMap;
import android.slc.db.entity.IDbEntity;
import android.slc.db.service.DbEntityMapper;

import cn.hutool.core.thread.ThreadUtil;

import com.blankj.utilcode.util.CacheDiskUtils;
import com.blankj.utilcode.util.CacheDoubleUtils;
import com.blankj.utilcode.util.CacheMemoryUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DbEntityMapperImpl<T extends IDbEntity<? extends Serializable>>
        implements DbEntityMapper<T> {

    /**
     * Used by the one-argument constructor, so every table built that way shares this name's
     * memory cache and disk file.
     */
    private static final String DEF_DB_NAME = "box_entity_db";
    private final CacheDoubleUtils cacheDoubleUtils;
    /**
     * Volatile so the double-checked read in getAllPrivate cannot see the reference before the map
     * behind it is fully built.
     */
    private volatile Map<String, T> dataMap;
    /**
     * Every add, remove and snapshot synchronizes on this list, so dispatch threads never iterate
     * it directly.
     */
    private final List<OnDbChangeListener<T>> onDbChangeListenerSet = new ArrayList<>();
    public String dbName;
    public String tableName;

    public DbEntityMapperImpl(String tableName) {
        this(DEF_DB_NAME, tableName);
    }

    public DbEntityMapperImpl(String dbName, String tableName) {
        this.dbName = dbName;
        this.tableName = tableName;
        // The memory cache is keyed by dbName and holds up to 1024 entries, and it sits in front
        // of a disk cache in the app's db file for dbName.
        cacheDoubleUtils = CacheDoubleUtils.getInstance(
                CacheMemoryUtils.getInstance(dbName, 1024),
                CacheDiskUtils.getInstance(SlcPathUtils.createAppDbFile(dbName)));
    }

    @Override
    public Map<String, T> getAllPrivate() {
        // The first check skips the lock once the map is loaded; the second check stops two racing
        // threads from both loading it.
        if (dataMap == null) {
            synchronized (this) {
                if (dataMap == null) {
                    // Filled into a local first and published only after putAll, so no reader ever
                    // gets a half-filled map.
                    Map<String, T> map = new DbLinkedHashMap<>();
                    map.putAll(SlcCacheUtils.getMap(cacheDoubleUtils, tableName,
                            getThisEntityClass()));
                    dataMap = map;

                }
            }
        }
        return dataMap;
    }

    @Override
    public void synchronousData(Map<String, T> map) {
        // Stores the supplied map as the table's whole value, under the same cache key that
        // getAllPrivate reads from.
        SlcCacheUtils.saveData(cacheDoubleUtils, tableName, map);
    }

    @Override
    public void notifyPut(List<T> list) {
        // A null or empty list returns at once, so no task is queued and no listener is called.
        if (list == null || list.isEmpty()) {
            return;
        }

        // Runs on a hutool pool thread, so callbacks may happen after notifyPut has returned and
        // never on the caller's thread.
        ThreadUtil.execute(() -> {
            // Iterates a copy, so listeners may add or remove listeners inside onChange without a
            // ConcurrentModificationException.
            for (Iterator<OnDbChangeListener<T>> it = getDbChangeListenerIterator(); it.hasNext(); ) {
                OnDbChangeListener<T> dbChange = it.next();
                // addDbChangeListener accepts null, so null entries can be in the list and are
                // skipped here.
                if (dbChange == null) {
                    continue;
                }
                // -100 表示监听所有动作，-101 为新增
                if (dbChange.getAction().contains(-100) || dbChange.getAction().contains(-101)) {
                    // Every matching listener gets the same list instance the caller passed.
                    dbChange.onChange(-101, list);
                }
            }
        });
    }

    @Override
    public void notifyUpdate(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        // Same asynchronous snapshot dispatch as notifyPut, with the update action code.
        ThreadUtil.execute(() -> {
            for (Iterator<OnDbChangeListener<T>> it = getDbChangeListenerIterator(); it.hasNext(); ) {
                OnDbChangeListener<T> dbChange = it.next();
                if (dbChange == null) {
                    continue;
                }
                // -100 表示监听所有动作，-102 为更新
                if (dbChange.getAction().contains(-100) || dbChange.getAction().contains(-102)) {
                    dbChange.onChange(-102, list);
                }
            }
        });
    }

    @Override
    public void notifyRemove(List<T> list) {
        if (list == null || list.isEmpty()) {
            return;
        }

        // Same asynchronous snapshot dispatch as notifyPut, with the remove action code.
        ThreadUtil.execute(() -> {
            for (Iterator<OnDbChangeListener<T>> it = getDbChangeListenerIterator(); it.hasNext(); ) {
                OnDbChangeListener<T> dbChange = it.next();
                if (dbChange == null) {
                    continue;
                }
                // -100 表示监听所有动作，-103 为删除
                if (dbChange.getAction().contains(-100) || dbChange.getAction().contains(-103)) {
                    dbChange.onChange(-103, list);
                }
            }
        });
    }

    @Override
    public void addDbChangeListener(OnDbChangeListener<T> listener) {
        synchronized (this.onDbChangeListenerSet) {
            // Duplicates are kept, so a listener added twice is called twice per event.
            onDbChangeListenerSet.add(listener);
        }
    }

    @Override
    public void removeOnDbChangeListener(OnDbChangeListener<T> listener) {
        synchronized (this.onDbChangeListenerSet) {
            // ArrayList.remove drops only the first matching entry, so one duplicate registration
            // stays.
            onDbChangeListenerSet.remove(listener);
        }
    }

    /**
     * 得到DbChangeListener迭代器（基于快照，遍历时可安全增删监听）
     */
    private Iterator<OnDbChangeListener<T>> getDbChangeListenerIterator() {
        synchronized (this.onDbChangeListenerSet) {
            // The copy is taken under the lock, so a dispatch sees a consistent list even while
            // other threads add or remove listeners.
            return new ArrayList<>(onDbChangeListenerSet).iterator();
        }
    }

}
