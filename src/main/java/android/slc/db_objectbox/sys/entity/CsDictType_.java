/*
 * Describes the CsDictType entity to ObjectBox: its names, numeric entity ID, Java class and each
 * stored property with its index and property ID. The Property objects serve query builders and
 * supply the IDs that CsDictTypeCursor caches, while the cursor factory and ID getter let the
 * store create cursors and read IDs. __INSTANCE is declared before the Property fields that take
 * it, so Java's top-to-bottom static initialization has it ready when they are built.
 */
package android.slc.db_objectbox.sys.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CsDictType". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CsDictType_ implements EntityInfo<CsDictType> {

    public static final String __DB_NAME = "CsDictType";

    /**
     * Returned by getEntityId; CsState_ uses 4, so the two entities have distinct numbers.
     */
    public static final int __ENTITY_ID = 3;

    public static final String __ENTITY_NAME = "CsDictType";

    public static final Class<CsDictType> __ENTITY_CLASS = CsDictType.class;

    public static final CursorFactory<CsDictType> __CURSOR_FACTORY = new CsDictTypeCursor.Factory();

    static final CsDictTypeIdGetter __ID_GETTER = new CsDictTypeIdGetter();

    public final static CsDictType_ __INSTANCE = new CsDictType_();

    /** 主键 */
    public final static Property<CsDictType> dictId = new Property<>(__INSTANCE, 0,1 , Long.class, "dictId", true,"dictId");

    /** 字典类型名称 */
    public final static Property<CsDictType> dictName = new Property<>(__INSTANCE, 1,2 , String.class, "dictName");

    /** 字典类型 */
    public final static Property<CsDictType> dictType = new Property<>(__INSTANCE, 2,3 , String.class, "dictType");

    /** 字典类型编辑状态 */
    public final static Property<CsDictType> editDictTypeStatus = new Property<>(__INSTANCE, 3, 4, int.class, "editDictTypeStatus");

    /** 排序 */
    public final static Property<CsDictType> sort = new Property<>(__INSTANCE, 4,5, int.class, "sort");

    /** 扩展字段 */
    public final static Property<CsDictType> dbExpandText = new Property<>(__INSTANCE, 5,6, String.class, "dbExpandText");

    /** 创建者 */
    public final static Property<CsDictType> _createBy = new Property<>(__INSTANCE, 6,7, Long.class, "_createBy");

    /** 创建时间 */
    public final static Property<CsDictType> _createTime = new Property<>(__INSTANCE, 7,8, Long.class, "_createTime");

    /** 更新人 */
    public final static Property<CsDictType> _updateBy = new Property<>(__INSTANCE, 8, 9,Long.class, "_updateBy");

    /** 更新时间 */
    public final static Property<CsDictType> _updateTime = new Property<>(__INSTANCE, 9,10, Long.class,"_updateTime");

    /** 数据状态 */
    public final static Property<CsDictType> _status = new Property<>(__INSTANCE, 10, 11,int.class, "_status");

    /** 备注 */
    public final static Property<CsDictType> _remark = new Property<>(__INSTANCE, 11, 12,String.class, "_remark");

    /**
     * The order follows the property indices 0 to 11. In each Property the second argument is that
     * index and the third is the property ID, which runs one higher: dictName has index 1 and ID
     * 2, and _remark has index 11 and ID 12. The true flag on dictId marks it as the primary key.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CsDictType>[] __ALL_PROPERTIES = new Property[]{
        dictId,
        dictName,
        dictType,
        editDictTypeStatus,
        sort,
        dbExpandText,
        _createBy,
        _createTime,
        _updateBy,
        _updateTime,
        _status,
            _remark
    };

    /**
     * dictId is the key; it is a boxed Long, so the ID getter below has to map null to 0.
     */
    public final static Property<CsDictType> __ID_PROPERTY = dictId;

    /**
     * These EntityInfo methods only return the static fields above, so every call gives the same
     * values.
     */
    @Override
    public Class<CsDictType> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public Property<CsDictType> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public Property<CsDictType>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public IdGetter<CsDictType> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CsDictType> getCursorFactory() {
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
     * Reads the ID for the store; an object with a null dictId, such as one never put, yields 0,
     * the value the store reads as unassigned.
     */
    static final class CsDictTypeIdGetter implements IdGetter<CsDictType> {

        @Override
        public long getId(CsDictType object) {
            Long id = object.getDictId();
            // The null check keeps the unboxing from throwing NullPointerException.
            return id != null ? id : 0;
        }
    }
}
