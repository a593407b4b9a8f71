/*
 * Describes the CsDictData entity to ObjectBox: its name, entity ID 2, thirteen Property objects
 * for queries, dictCode as the ID property, an ID getter and the factory for CsDictDataCursor.
 * Each Property is built with the shared __INSTANCE, its ordinal and its property ID, which here
 * is always the ordinal plus one. CsDictDataCursor reads those IDs into constants when it loads.
 * statusName from the entity has no Property, so it never reaches the store.
 */
package android.slc.db_objectbox.sys.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CsDictData". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CsDictData_ implements EntityInfo<CsDictData> {

    public static final String __ENTITY_NAME = "CsDictData";

    public static final int __ENTITY_ID = 2;

    public static final Class<CsDictData> __ENTITY_CLASS = CsDictData.class;

    public static final String __DB_NAME = "CsDictData";

    public static final CursorFactory<CsDictData> __CURSOR_FACTORY = new CsDictDataCursor.Factory();

    static final CsDictDataIdGetter __ID_GETTER = new CsDictDataIdGetter();

    /**
     * Declared before the Property fields because static fields initialize in textual order. Any
     * Property created earlier would receive null as its entity info.
     */
    public final static CsDictData_ __INSTANCE = new CsDictData_();

    /**
     * dictCode is a Long but is the ID property, so it is flagged true with the database name
     * dictCode; it has ordinal 0 and property ID 1.
     */
    public final static Property<CsDictData> dictCode = new Property<CsDictData>(__INSTANCE, 0, 1, Long.class, "dictCode", true, "dictCode");

    public final static Property<CsDictData> dictSort = new Property<CsDictData>(__INSTANCE, 1, 2, Long.class, "dictSort");

    public final static Property<CsDictData> dictLabel = new Property<CsDictData>(__INSTANCE, 2, 3, String.class, "dictLabel");

    public final static Property<CsDictData> dictValue = new Property<CsDictData>(__INSTANCE, 3, 4, String.class, "dictValue");

    public final static Property<CsDictData> dictType = new Property<CsDictData>(__INSTANCE, 4, 5, String.class, "dictType");

    /**
     * sort is an int while dictSort above is a Long, so the cursor writes sort unconditionally but
     * skips a null dictSort.
     */
    public final static Property<CsDictData> sort = new Property<CsDictData>(__INSTANCE, 5, 6, int.class, "sort");

    public final static Property<CsDictData> dbExpandText = new Property<CsDictData>(__INSTANCE, 6, 7, String.class, "dbExpandText");

    public final static Property<CsDictData> _createBy = new Property<CsDictData>(__INSTANCE, 7, 8, Long.class, "_createBy");

    public final static Property<CsDictData> _createTime = new Property<CsDictData>(__INSTANCE, 8, 9, Long.class, "_createTime");

    public final static Property<CsDictData> _updateBy = new Property<CsDictData>(__INSTANCE, 9, 10, Long.class, "_updateBy");

    public final static Property<CsDictData> _updateTime = new Property<CsDictData>(__INSTANCE, 10, 11, Long.class, "_updateTime");

    public final static Property<CsDictData> _status = new Property<CsDictData>(__INSTANCE, 11, 12, int.class, "_status");

    public final static Property<CsDictData> _remark = new Property<CsDictData>(__INSTANCE, 12, 13, String.class, "_remark");

    /**
     * Kept in ordinal order, 0 through 12, matching each Property's second constructor argument.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CsDictData>[] __ALL_PROPERTIES = new Property[]{
            dictCode,
            dictSort,
            dictLabel,
            dictValue,
            dictType,
            sort,
            dbExpandText,
            _createBy,
            _createTime,
            _updateBy,
            _updateTime,
            _status,
            _remark
    };

    public final static Property<CsDictData> __ID_PROPERTY = dictCode;

    @Override
    public Class<CsDictData> getEntityClass() {
        return __ENTITY_CLASS;
    }

    @Override
    public String getEntityName() {
        return __ENTITY_NAME;
    }

    @Override
    public int getEntityId() {
        return __ENTITY_ID;
    }

    @Override
    public Property<CsDictData>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CsDictData> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CsDictData> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CsDictData> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class CsDictDataIdGetter implements IdGetter<CsDictData> {
        @Override
        public long getId(CsDictData object) {
            Long id = object.getDictCode();
            // An unsaved record with dictCode null reports ID 0 rather than throwing on unboxing.
            return id != null ? id : 0;
        }
    }

}
