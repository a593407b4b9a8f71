/*
 * Writes CsDictType objects into an ObjectBox store and returns their IDs. put reads each field
 * from the entity and passes them to the native cursor in three collect calls: the first, flagged
 * PUT_FLAG_FIRST, carries the four string fields; the second carries the four nullable Long audit
 * fields; the last, flagged PUT_FLAG_COMPLETE, carries the ID and the three int fields and returns
 * the assigned ID, which is written back into the entity. Property IDs come from CsDictType_, so
 * the two classes must agree on them. Factory lets the store build this cursor for a transaction.
 */
package android.slc.db_objectbox.sys.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "CsDictType". Very simple wrapper that ensures a query results in CsDictType objects with ID.
 * @see android.slc.db_objectbox.sys.entity.CsDictType
 */
public final class CsDictTypeCursor extends Cursor<CsDictType> {

    /**
     * ID reads share CsDictType_'s getter, so a null dictId reads as 0.
     */
    private final static CsDictType_.CsDictTypeIdGetter ID_GETTER = CsDictType_.__ID_GETTER;


    /**
     * Property IDs are read once from the CsDictType_ metadata; put passes them to the native
     * store to tag each value it sends.
     */
    private final static int __ID_dictName = CsDictType_.dictName.id;
    private final static int __ID_dictType = CsDictType_.dictType.id;
    private final static int __ID_editDictTypeStatus = CsDictType_.editDictTypeStatus.id;
    private final static int __ID_sort = CsDictType_.sort.id;
    private final static int __ID_dbExpandText = CsDictType_.dbExpandText.id;
    private final static int __ID__createBy = CsDictType_._createBy.id;
    private final static int __ID__createTime = CsDictType_._createTime.id;
    private final static int __ID__updateBy = CsDictType_._updateBy.id;
    private final static int __ID__updateTime = CsDictType_._updateTime.id;
    private final static int __ID__status = CsDictType_._status.id;
    private final static int __ID__remark = CsDictType_._remark.id;

    public CsDictTypeCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CsDictType_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(CsDictType entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CsDictType entity) {
        String dictName = entity.getDictName();
        // A zero property ID tells the collect call to skip that slot, so a null string is left
        // out rather than stored as empty.
        int __id1 = dictName != null ? __ID_dictName : 0;
        String dictType = entity.getDictType();
        int __id2 = dictType != null ? __ID_dictType : 0;
        String dbExpandText = entity.getDbExpandText();
        int __id6 = dbExpandText != null ? __ID_dbExpandText : 0;
        String _remark = entity.get_remark();
        int __id12 = _remark != null ? __ID__remark : 0;

        // Call order matters: only the first call carries PUT_FLAG_FIRST and only the last carries
        // PUT_FLAG_COMPLETE, with a plain 0 flag for the call in between.
        collect400000(cursor, 0, PUT_FLAG_FIRST,
            __id1, dictName, __id2, dictType, __id6, dbExpandText, __id12, _remark);

        Long _createBy = entity.get_createBy();
        int __id7 = _createBy != null ? __ID__createBy : 0;
        Long _createTime = entity.get_createTime();
        int __id8 = _createTime != null ? __ID__createTime : 0;
        Long _updateBy = entity.get_updateBy();
        int __id9 = _updateBy != null ? __ID__updateBy : 0;
        Long _updateTime = entity.get_updateTime();
        int __id10 = _updateTime != null ? __ID__updateTime : 0;

        // The 0 behind a zero ID only fills the primitive long slot and is not stored; for
        // example, a null _createTime gives __id8 = 0 and value 0, so the field is skipped.
        collect004000(cursor, 0, 0,
            __id7, __id7 != 0 ? _createBy : 0, __id8, __id8 != 0 ? _createTime : 0, __id9, __id9 != 0 ? _updateBy : 0,
            __id10, __id10 != 0 ? _updateTime : 0);

        // A null dictId is sent as 0, which ObjectBox treats as a new object needing a fresh ID; a
        // nonzero ID overwrites that stored object.
        Long dictId = entity.getDictId();
        // The int fields always go out with their IDs because an int cannot be null; the unused
        // fourth pair is passed as 0, 0.
        long __assignedId = collect004000(cursor, dictId != null ? dictId : 0, PUT_FLAG_COMPLETE,
            __ID_editDictTypeStatus, entity.getEditDictTypeStatus(), __ID_sort, entity.getSort(), __ID__status, entity.get_status(), 0, 0);
        // Writing the ID back makes a second put of the same entity update it instead of inserting
        // a copy.
        entity.setDictId(__assignedId);

        return __assignedId;
    }
    /**
     * Exposed through CsDictType_.__CURSOR_FACTORY so the store can create one cursor per
     * transaction.
     */
    static final class Factory implements CursorFactory<CsDictType> {
        @Override
        public Cursor<CsDictType> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CsDictTypeCursor(tx, cursor, boxStore);
        }
    }
}
