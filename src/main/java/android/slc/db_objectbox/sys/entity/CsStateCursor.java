/*
 * Stores CsState objects in ObjectBox and returns their IDs. put gathers the fields and sends them
 * to the native cursor in two calls: the first, flagged PUT_FLAG_FIRST, carries the two host
 * strings, _remark, three of the Long audit fields and the int status; the second, flagged
 * PUT_FLAG_COMPLETE, carries the ID and _updateTime and returns the assigned ID, which is set back
 * on the entity. Property IDs come from CsState_, and Factory lets the store create this cursor.
 */
package android.slc.db_objectbox.sys.entity;

import io.objectbox.BoxStore;
import io.objectbox.Cursor;
import io.objectbox.Transaction;
import io.objectbox.internal.CursorFactory;

/**
 * Cursor implementation for "CsState". Very simple wrapper that ensures a query results in CsState objects with ID.
 * @see android.slc.db_objectbox.sys.entity.CsState
 */
public final class CsStateCursor extends Cursor<CsState> {

    /**
     * ID reads go through CsState_'s getter, which returns the primitive id as is.
     */
    private final static CsState_.CsStateIdGetter ID_GETTER = CsState_.__ID_GETTER;


    private final static int __ID_hostName = CsState_.hostName.id;
    private final static int __ID_hostId = CsState_.hostId.id;
    private final static int __ID__createBy = CsState_._createBy.id;
    private final static int __ID__createTime = CsState_._createTime.id;
    private final static int __ID__updateBy = CsState_._updateBy.id;
    private final static int __ID__updateTime = CsState_._updateTime.id;
    private final static int __ID__status = CsState_._status.id;
    private final static int __ID__remark = CsState_._remark.id;

    public CsStateCursor(Transaction tx, long cursor, BoxStore boxStore) {
        super(tx, cursor, CsState_.__INSTANCE, boxStore);
    }


    @Override
    public final long getId(CsState entity) {
        return ID_GETTER.getId(entity);
    }

    /**
     * Puts an object into its box.
     *
     * @return The ID of the object within its box.
     */
    @Override
    public final long put(CsState entity) {
        String hostName = entity.getHostName();
        // A zero property ID marks a null value as absent, so it is skipped rather than stored.
        int __id2 = hostName != null ? __ID_hostName : 0;
        String hostId = entity.getHostId();
        int __id3 = hostId != null ? __ID_hostId : 0;
        String _remark = entity.get_remark();
        int __id9 = _remark != null ? __ID__remark : 0;
        Long _createBy = entity.get_createBy();
        int __id4 = _createBy != null ? __ID__createBy : 0;
        Long _createTime = entity.get_createTime();
        int __id5 = _createTime != null ? __ID__createTime : 0;
        Long _updateBy = entity.get_updateBy();
        int __id6 = _updateBy != null ? __ID__updateBy : 0;

        // Unused slots are filled with zero IDs and zero or null values; _status always goes out
        // with its ID because an int cannot be null.
        collect313311(cursor, 0, PUT_FLAG_FIRST,
        __id2, hostName, __id3, hostId, __id9, _remark, 0, null, __id4, __id4 != 0 ? _createBy : 0, __id5, __id5 != 0 ? _createTime : 0,
        __id6, __id6 != 0 ? _updateBy : 0, __ID__status, entity.get_status(), 0, 0, 0, 0,
        0, 0f, 0, 0);

        Long _updateTime = entity.get_updateTime();
        int __id7 = _updateTime != null ? __ID__updateTime : 0;
        // An id of 0 asks the store for a new ID, and any other value overwrites that stored
        // object; a fresh CsState has id 0, so this call returns a newly assigned ID.
        long __assignedId = collect004000(cursor, entity.getId(), PUT_FLAG_COMPLETE,
            __id7, __id7 != 0 ? _updateTime : 0, 0, 0, 0, 0,
        0, 0);
        // Recording the ID makes a later put of the same object update it instead of inserting a
        // copy.
        entity.setId(__assignedId);

        return __assignedId;
    }
    /**
     * Exposed through CsState_.__CURSOR_FACTORY so the store can create one cursor per
     * transaction.
     */
    static final class Factory implements CursorFactory<CsState> {
        @Override
        public Cursor<CsState> createCursor(Transaction tx, long cursor, BoxStore boxStore) {
            return new CsStateCursor(tx, cursor, boxStore);
        }
    }
}
