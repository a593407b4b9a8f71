/*
 * Plain key/value configuration record with a primitive long id and the audit fields required by
 * IDbBase. CsConfigCursor reads it through its getters when storing it and writes the
 * store-assigned ID back through setId. The EId methods expose that id as a Long for generic
 * IDbEntity code.
 */
package android.slc.db_objectbox.sys.entity;

import android.slc.db.entity.IDbBase;
import android.slc.db.entity.IDbEntity;

public class CsConfig implements IDbEntity<Long>, IDbBase
{

    /**
     * Primitive, so an unsaved record has id 0, which CsConfigCursor.put passes to the store as
     * the ID to use; in ObjectBox, 0 asks for a new ID.
     */
    private long id;

    /**
     * 配置键
     */
    private String key;
    /**
     * 配置值
     */
    private String value;

    @Override
    public Long get_createBy()
    {
        return _createBy;
    }

    @Override
    public void set_createBy(Long _createBy)
    {
        this._createBy = _createBy;
    }
    @Override
    public Long get_createTime()
    {
        return _createTime;
    }

    @Override
    public void set_createTime(Long _createTime)
    {
        this._createTime = _createTime;
    }

    @Override
    public Long get_updateBy()
    {
        return _updateBy;
    }

    @Override
    public void set_updateBy(Long _updateBy)
    {
        this._updateBy = _updateBy;
    }

    @Override
    public Long get_updateTime()
    {
        return _updateTime;
    }

    @Override
    public void set_updateTime(Long _updateTime)
    {
        this._updateTime = _updateTime;
    }

    @Override
    public int get_status()
    {
        return _status;
    }

    @Override
    public void set_status(int _status)
    {
        this._status = _status;
    }

    @Override
    public String get_remark()
    {
        return _remark;
    }

    @Override
    public void set_remark(String _remark)
    {
        this._remark = _remark;
    }

    public long getId()
    {
        return this.id;
    }

    public void setId(long id)
    {
        this.id = id;
    }

    public String getKey()
    {
        return this.key;
    }


    public void setKey(String key)
    {
        this.key = key;
    }

    public String getValue()
    {
        return this.value;
    }

    public void setValue(String value)
    {
        this.value = value;
    }

    //region setId getId /自动填充
    @Override
    public void setEId(Long aLong)
    {
        // Unboxes the argument, so a null Long throws NullPointerException instead of clearing the
        // id.
        setId(aLong);
    }

    @Override
    public Long getEId()
    {
        // Never null: the primitive id is boxed, giving 0 for a record not yet stored.
        return getId();
    }

    /**
     * Audit fields. The Long ones may be null, and CsConfigCursor skips null values when writing,
     * while _status is always written.
     */
    private Long _createBy;
    private Long _createTime;
    private Long _updateBy;
    private Long _updateTime;
    private int _status;
    private String _remark;
    //endregion
}
