/*
 * Describes the CsConfig entity to ObjectBox: its name, entity ID 1, the nine Property objects
 * used in queries, which of them is the ID, how to read an ID from an object and which cursor
 * factory stores it. Each Property takes the shared __INSTANCE, an ordinal and a property ID.
 * CsConfigCursor copies these IDs into its own constants when its class loads.
 */
package android.slc.db_objectbox.sys.entity;

import io.objectbox.EntityInfo;
import io.objectbox.Property;
import io.objectbox.internal.CursorFactory;
import io.objectbox.internal.IdGetter;

/**
 * Properties for entity "CsConfig". Can be used for QueryBuilder and for referencing DB names.
 */
public final class CsConfig_ implements EntityInfo<CsConfig> {

    public static final String __ENTITY_NAME = "CsConfig";

    public static final int __ENTITY_ID = 1;

    public static final Class<CsConfig> __ENTITY_CLASS = CsConfig.class;

    public static final String __DB_NAME = "CsConfig";

    public static final CursorFactory<CsConfig> __CURSOR_FACTORY = new CsConfigCursor.Factory();

    static final CsConfigIdGetter __ID_GETTER = new CsConfigIdGetter();

    /**
     * Must stay above the Property fields. Static fields initialize in textual order, so moving it
     * below them would give each Property a null entity info.
     */
    public final static CsConfig_ __INSTANCE = new CsConfig_();

    /**
     * Arguments are ordinal 0 and property ID 1, flagged as the ID property. The following
     * properties count up the same way, so key is ordinal 1, ID 2.
     */
    public final static Property<CsConfig> id = new Property<CsConfig>(__INSTANCE, 0, 1, long.class, "id", true, "id");

    public final static Property<CsConfig> key = new Property<CsConfig>(__INSTANCE, 1, 2, String.class, "key");

    public final static Property<CsConfig> value = new Property<CsConfig>(__INSTANCE, 2, 3, String.class, "value");

    public final static Property<CsConfig> _createBy = new Property<CsConfig>(__INSTANCE, 3, 4, Long.class, "_createBy");

    public final static Property<CsConfig> _createTime = new Property<CsConfig>(__INSTANCE, 4, 5, Long.class, "_createTime");

    public final static Property<CsConfig> _updateBy = new Property<CsConfig>(__INSTANCE, 5, 6, Long.class, "_updateBy");

    public final static Property<CsConfig> _updateTime = new Property<CsConfig>(__INSTANCE, 6, 7, Long.class, "_updateTime");

    public final static Property<CsConfig> _status = new Property<CsConfig>(__INSTANCE, 7, 8, int.class, "_status");

    public final static Property<CsConfig> _remark = new Property<CsConfig>(__INSTANCE, 8, 9, String.class, "_remark");

    /**
     * Listed in ordinal order, matching the second constructor argument of each Property.
     */
    @SuppressWarnings("unchecked")
    public final static Property<CsConfig>[] __ALL_PROPERTIES = new Property[]{
            id,
            key,
            value,
            _createBy,
            _createTime,
            _updateBy,
            _updateTime,
            _status,
            _remark
    };

    public final static Property<CsConfig> __ID_PROPERTY = id;

    @Override
    public Class<CsConfig> getEntityClass() {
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
    public Property<CsConfig>[] getAllProperties() {
        return __ALL_PROPERTIES;
    }

    @Override
    public Property<CsConfig> getIdProperty() {
        return __ID_PROPERTY;
    }

    @Override
    public IdGetter<CsConfig> getIdGetter() {
        return __ID_GETTER;
    }

    @Override
    public CursorFactory<CsConfig> getCursorFactory() {
        return __CURSOR_FACTORY;
    }

    @Override
    public String getDbName() {
        return __DB_NAME;
    }

    static final class CsConfigIdGetter implements IdGetter<CsConfig> {
        @Override
        public long getId(CsConfig object) {
            // Returns the primitive id directly, so an unsaved object reports 0.
            return object.getId();
        }
    }

}
