/*
 * Dictionary entry record keyed by a nullable Long dictCode. It carries a label, a value, the
 * dictType string, two sort fields, an extension text and the IDbBase audit fields.
 * CsDictDataCursor reads the getters to store it and writes the assigned ID back through
 * setDictCode. The EId methods are aliases for dictCode so generic IDbEntity code can read and set
 * that key. statusName has no property in CsDictData_ and is never read by the cursor, so it is
 * carried in memory only.
 */
package android.slc.db_objectbox.sys.entity;

import android.slc.db.entity.IDbBase;
import android.slc.db.entity.IDbEntity;

public class CsDictData implements IDbEntity<Long>, IDbBase
{

    /**
     * Null until stored; the cursor and CsDictDataIdGetter both treat null as 0.
     */
    private Long dictCode;
    /**
     * Stored as a nullable Long, unlike sort below, which is a primitive int that is always
     * written and defaults to 0.
     */
    private Long dictSort;
    private String dictLabel;

    private String dictValue;
    private String dictType;

    private int sort;

    private String dbExpandText;// 数据库扩展信息

    public Long getDictCode()
    {
        return this.dictCode;
    }

    @Override
    public void setEId(Long aLong)
    {
        // Passes null through unchanged, so clearing the key is allowed here, unlike CsConfig,
        // whose primitive id rejects null.
        setDictCode(aLong);
    }

    @Override
    public Long getEId()
    {
        return getDictCode();
    }

    public void setDictCode(Long dictCode)
    {
        this.dictCode = dictCode;
    }

    public Long getDictSort()
    {
        return this.dictSort;
    }

    public void setDictSort(Long dictSort)
    {
        this.dictSort = dictSort;
    }

    public String getDictLabel()
    {
        return this.dictLabel;
    }

    public void setDictLabel(String dictLabel)
    {
        this.dictLabel = dictLabel;
    }

    public String getDictValue()
    {
        return this.dictValue;
    }

    public void setDictValue(String dictValue)
    {
        this.dictValue = dictValue;
    }

    public String getDictType()
    {
        return this.dictType;
    }


    public void setDictType(String dictType)
    {
        this.dictType = dictType;
    }

    public void setSort(int sort)
    {
        this.sort = sort;
    }

    public int getSort()
    {
        return sort;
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
     * Null Long audit values are skipped by CsDictDataCursor when writing, while _status is always
     * written.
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
