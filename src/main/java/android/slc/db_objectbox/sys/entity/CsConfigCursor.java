/*
 * Writes a CsConfig into ObjectBox through the native collect calls of Cursor. put splits the
 * fields over two calls. The first, flagged PUT_FLAG_FIRST, carries the strings, three Long audit
 * values and _status. The second, flagged PUT_FLAG_COMPLETE, carries the ID and _updateTime,
 * finishes the object and returns its ID. The property IDs come from CsConfig_, and Factory is
 * what CsConfig_ hands out to build these cursors.
 */
package android.slc.db_objectbox.sys.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "CsConfig".
 */
public final class CsConfigCursor extends Cursor<CsConfig> {
    private static final CsConfig_.CsConfigIdGetter ID_GETTER = CsConfig_.__ID_GETTER;

    private final static int __ID_key = CsConfig_.key.id;
    private final static int __ID_value = CsConfig_.value.id;
    private final static int __ID__createBy = CsConfig_._createBy.id;
    private final static int __ID__createTime = CsConfig_._createTime.id;
    private final static int __ID__updateBy = CsConfig_._updateBy.id;
    private final static int __ID__updateTime = CsConfig_._updateTime.id;
    private final static int __ID__status = CsConfig_._status.id;
    private final static int __ID__remark = CsConfig_._remark.id;

    public CsConfigCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CsConfig_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CsConfig entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(CsConfig entity) {
        // A slot's property ID is set to 0 when its value is null, which makes the native call
        // skip it. With key "a" and value null, __id1 is key's ID 2 and __id2 is 0, so only key is
        // written.
        int __id1 = entity.getKey() != null ? __ID_key : 0;
        String key = entity.getKey();
        int __id2 = entity.getValue() != null ? __ID_value : 0;
        String value = entity.getValue();
        int __id3 = entity.get_remark() != null ? __ID__remark : 0;
        String _remark = entity.get_remark();

        Long _createBy = entity.get_createBy();
        int __id6 = _createBy != null ? __ID__createBy : 0;
        Long _createTime = entity.get_createTime();
        int __id7 = _createTime != null ? __ID__createTime : 0;
        Long _updateBy = entity.get_updateBy();
        int __id8 = _updateBy != null ? __ID__updateBy : 0;

        // Unused slots are filled with 0 and null. _status is passed with its ID unconditionally
        // because an int cannot be null.
        collect313311(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, key, __id2, value, __id3, _remark, 0, null,
                __id6, __id6 != 0 ? _createBy : 0,
                __id7, __id7 != 0 ? _createTime : 0,
                __id8, __id8 != 0 ? _updateBy : 0,
                __ID__status, entity.get_status(), 0, 0,
                0, 0, 0, 0.0F, 0, 0.0);

        Long _updateTime = entity.get_updateTime();
        int __id9 = _updateTime != null ? __ID__updateTime : 0;

        long id = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
                __id9, __id9 != 0 ? _updateTime : 0,
                0, 0, 0, 0, 0, 0);

        // Writes the returned ID back, so a new record passed in with id 0 leaves holding its
        // assigned ID.
        entity.setId(id);
        return id;
    }

    static final class Factory implements CursorFactory<CsConfig> {
        @Override
        public Cursor<CsConfig> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CsConfigCursor(tx, cursor, boxStore);
        }
    }
}
