/*
 * Writes a CsDictData into ObjectBox in three native collect calls that together make one put. The
 * first, flagged PUT_FLAG_FIRST, carries the four strings. The second, with flag 0, carries
 * _remark, dictSort, _createBy, _createTime, sort and _status. The last, flagged
 * PUT_FLAG_COMPLETE, carries the ID with _updateBy and _updateTime and returns the stored ID.
 * Property IDs are copied from CsDictData_ when the class loads.
 */
package android.slc.db_objectbox.sys.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor for "CsDictData".
 */
public final class CsDictDataCursor extends Cursor<CsDictData> {
    private static final CsDictData_.CsDictDataIdGetter ID_GETTER = CsDictData_.__ID_GETTER;

    private final static int __ID_dictSort = CsDictData_.dictSort.id;
    private final static int __ID_dictLabel = CsDictData_.dictLabel.id;
    private final static int __ID_dictValue = CsDictData_.dictValue.id;
    private final static int __ID_dictType = CsDictData_.dictType.id;
    private final static int __ID_sort = CsDictData_.sort.id;
    private final static int __ID_dbExpandText = CsDictData_.dbExpandText.id;
    private final static int __ID__createBy = CsDictData_._createBy.id;
    private final static int __ID__createTime = CsDictData_._createTime.id;
    private final static int __ID__updateBy = CsDictData_._updateBy.id;
    private final static int __ID__updateTime = CsDictData_._updateTime.id;
    private final static int __ID__status = CsDictData_._status.id;
    private final static int __ID__remark = CsDictData_._remark.id;

    public CsDictDataCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CsDictData_.__INSTANCE, boxStore);
    }

    @Override
    public long getId(CsDictData entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public long put(CsDictData entity) {
        // Null strings get property ID 0 so the native call skips them; a record whose
        // dbExpandText is null is written without that property.
        int __id1 = entity.getDictLabel() != null ? __ID_dictLabel : 0;
        String dictLabel = entity.getDictLabel();
        int __id2 = entity.getDictValue() != null ? __ID_dictValue : 0;
        String dictValue = entity.getDictValue();
        int __id3 = entity.getDictType() != null ? __ID_dictType : 0;
        String dictType = entity.getDictType();
        int __id4 = entity.getDbExpandText() != null ? __ID_dbExpandText : 0;
        String dbExpandText = entity.getDbExpandText();

        collect400000(cursor, 0, Cursor.PUT_FLAG_FIRST,
                __id1, dictLabel, __id2, dictValue, __id3, dictType, __id4, dbExpandText);

        String _remark = entity.get_remark();
        int __id7 = _remark != null ? __ID__remark : 0;
        Long dictSort = entity.getDictSort();
        int __id5 = dictSort != null ? __ID_dictSort : 0;
        Long _createBy = entity.get_createBy();
        int __id9 = _createBy != null ? __ID__createBy : 0;
        Long _createTime = entity.get_createTime();
        int __id10 = _createTime != null ? __ID__createTime : 0;

        // Flag 0 marks a middle call: the first call opened the object, and it is not finished
        // until the next call. sort and _status are primitives and go out with their IDs every
        // time.
        collect313311(cursor, 0, 0,
                __id7, _remark, 0, null, 0, null, 0, null,
                __id5, __id5 != 0 ? dictSort : 0,
                __id9, __id9 != 0 ? _createBy : 0,
                __id10, __id10 != 0 ? _createTime : 0,
                __ID_sort, entity.getSort(), __ID__status, entity.get_status(),
                0, 0, 0, 0.0F, 0, 0.0);

        Long dictCode = entity.getDictCode();
        Long _updateBy = entity.get_updateBy();
        int __id11 = _updateBy != null ? __ID__updateBy : 0;
        Long _updateTime = entity.get_updateTime();
        int __id12 = _updateTime != null ? __ID__updateTime : 0;

        // A null dictCode is sent as 0, which ObjectBox takes as a request for a new ID, while a
        // non-null value such as 5 is written under ID 5.
        long id = collect004000(cursor, dictCode != null ? dictCode : 0, PUT_FLAG_COMPLETE,
                __id11, __id11 != 0 ? _updateBy : 0,
                __id12, __id12 != 0 ? _updateTime : 0,
                0, 0, 0, 0);

        // Stores the returned ID back in dictCode, so a record put with dictCode null comes back
        // with its new key set.
        entity.setDictCode(id);
        return id;
    }

    static final class Factory implements CursorFactory<CsDictData> {
        @Override
        public Cursor<CsDictData> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CsDictDataCursor(tx, cursor, boxStore);
        }
    }
}
