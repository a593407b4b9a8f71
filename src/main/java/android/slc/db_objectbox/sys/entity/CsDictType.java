/*
 * Dictionary type record keyed by a nullable Long dictId. It holds a display name, the dictType
 * string, an int edit status, a sort order, extension text and the audit fields required by
 * IDbBase. The EId methods forward to dictId so generic IDbEntity code can read and assign the key
 * without knowing its name. statusName is a plain property pair next to the audit fields, and
 * nothing here derives it from _status.
 */
package android.slc.db_objectbox.sys.entity;

import android.slc.db.entity.IDbBase;
import android.slc.db.entity.IDbEntity;

public class CsDictType implements IDbEntity<Long>, IDbBase
{

    /**
     * Nullable, so a record not yet given a key holds null rather than 0, and getEId returns that
     * null as is.
     */
    private Long dictId;
    private String dictName;

    private String dictType;

    /**
     * Primitive int, so it reads 0 until set; the same holds for sort.
     */
    private int editDictTypeStatus;
    private int sort;
    private String dbExpandText;// 数据库扩展信息

    public Long getDictId()
    {
        return this.dictId;
    }

    public void setDictId(Long dictId)
    {
        this.dictId = dictId;
    }

    public String getDictName()
    {
        return this.dictName;
    }

    public void setDictName(String dictName)
    {
        this.dictName = dictName;
    }

    public String getDictType()
    {
        return this.dictType;
    }

    public void setDictType(String dictType)
    {
        this.dictType = dictType;
    }

    public int getEditDictTypeStatus()
    {
        return editDictTypeStatus;
    }

    public void setEditDictTypeStatus(int editDictTypeStatus)
    {
        this.editDictTypeStatus = editDictTypeStatus;
    }

    public int getSort()
    {
        return sort;
    }

    public void setSort(int sort)
    {
        this.sort = sort;
    }

    public String getDbExpandText()
    {
        return dbExpandText;
    }

    public void setDbExpandText(String dbExpandText)
    {
        this.dbExpandText = dbExpandText;
    }
    //region setId getId /自动填充
    @Override
    public void setEId(Long aLong)
    {
        // Accepts null, which clears the key.
        setDictId(aLong);
    }

    @Override
    public Long getEId()
    {
        return getDictId();
    }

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

    /**
     * Nullable Long audit values, unlike _status, which is a primitive int that reads 0 when never
     * set.
     */
    private Long _createBy;
    private Long _createTime;
    private Long _updateBy;
    private Long _updateTime;

    private int _status;
    private String _remark;


    private String statusName;

    public String getStatusName()
    {
        return statusName;
    }

    public void setStatusName(String statusName)
    {
        this.statusName = statusName;
    }
    //endregion
}
