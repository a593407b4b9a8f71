/*
 * Describes the CsState entity to ObjectBox: its names, entity ID 4, Java class and its nine
 * stored properties, each with an index and a property ID. CsStateCursor reads its property IDs
 * and ID getter from here, and the store uses the cursor factory to build cursors. __INSTANCE is
 * declared before the Property fields that take it, so it exists when they are initialized.
 */
package android.slc.db_objectbox.sys.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CsState". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CsState_ implements EntityInfo<CsState> {

    public static final String __DB_NAME = "CsState";

    public static final int __ENTITY_ID = 4;

    public static final String __ENTITY_NAME = "CsState";

    public static final Class<CsState> __ENTITY_CLASS = CsState.class;

    public static final CursorFactory<CsState> __CURSOR_FACTORY = new CsStateCursor.Factory();

    static final CsStateIdGetter __ID_GETTER = new CsStateIdGetter();

    public final static CsState_ __INSTANCE = new CsState_();

    /** 主键 */
    public final static Property<CsState> id = new Property<>(__INSTANCE, 0,1 , long.class, "id", true,"id");

    /** 软件的名称和版本 */
    public final static Property<CsState> hostName = new Property<>(__INSTANCE, 1,2 , String.class, "hostName");

    /** 软件的设备号 */
    public final static Property<CsState> hostId = new Property<>(__INSTANCE, 2,3 , String.class, "hostId");

    /** 创建者 */
    public final static Property<CsState> _createBy = new Property<>(__INSTANCE, 3,4, Long.class, "_createBy");

    /** 创建时间 */
    public final static Property<CsState> _createTime = new Property<>(__INSTANCE, 4,5, Long.class, "_createTime");

    /** 更新人 */
    public final static Property<CsState> _updateBy = new Property<>(__INSTANCE, 5, 6,Long.class, "_updateBy");

    /** 更新时间 */
    public final static Property<CsState> _updateTime = new Property<>(__INSTANCE, 6,7, Long.class,"_updateTime");

    /** 数据状态 */
    public final static Property<CsState> _status = new Property<>(__INSTANCE, 7, 8,int.class, "_status");

    /** 备注 */
    public final static Property<CsState> _remark = new Property<>(__INSTANCE, 8, 9,String.class, "_remark");

    /**
     * The order follows the indices 0 to 8; in each Property the second argument is the index and
     * the third the property ID, one higher, so id has index 0 and ID 1, and _remark has index 8
     * and ID 9.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CsState>[] __ALL_PROPERTIES = new Property[]{
        id,
        hostName,
        hostId,
        _createBy,
        _createTime,
        _updateBy,
        _updateTime,
        _status,
            _remark
    };

    /**
     * id is a primitive long, unlike CsDictType's boxed dictId, so no null case arises when
     * reading it.
     */
    public final static Property<CsState> __ID_PROPERTY = id;

    /**
     * These EntityInfo methods only return the static fields above, so every call gives the same
     * values.
     */
    @Override
    public Class<CsState> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<CsState> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<CsState>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<CsState> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CsState> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    /**
     * Lets the store read an object's ID without going through its cursor.
     */
    static final class CsStateIdGetter implements IdGetter<CsState> {

        @Override
        public long getId(CsState object) {
            // Returns 0 for an object never put, the value the store reads as unassigned.
            return object.getId();
        }
    }
}
