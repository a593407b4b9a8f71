/*
 * Plain data holder for one CsState record: host name and host ID strings, a primitive long id and
 * the shared audit fields required by IDbBase (creator, create and update times, updater, status,
 * remark). The IDbEntity Long view of the ID maps onto the primitive id field. CsStateCursor reads
 * these accessors when storing an object and calls setId with the ID it gets back.
 */
package android.slc.db_objectbox.sys.entity;

import android.slc.db.entity.IDbBase;
import android.slc.db.entity.IDbEntity;

/**
 * 数据状态
 *
 */
public class CsState implements IDbEntity<Long>, IDbBase {
    /**
     * Primitive, so it starts at 0 and can never be null; an id of 0 is what CsStateCursor sends
     * for an object not yet stored.
     */
    private long id;
    private String hostName;//软件的名称和版本
    private String hostId;//软件的设备号


    /**
     * 软件的名称和版本
     */
    public String getHostName() {
        return hostName;
    }

    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * 软件的设备号
     */
    public String getHostId() {
        return hostId;
    }

    public void setHostId(String hostId) {
        this.hostId = hostId;
    }

    @Override
    public Long getEId() {
        // Autoboxes the primitive id, so this never returns null.
        return getId();
    }

    @Override
    public void setEId(Long v) {
        // Unboxes v for setId, so passing null throws NullPointerException.
        setId(v);
    }

    /**
     * 创建者
     */
    private Long _createBy;

    @Override
    public Long get_createBy() {
        return _createBy;
    }

    @Override
    public void set_createBy(Long v) {
        this._createBy = v;
    }

    /**
     * 创建时间
     */
    private Long _createTime;

    @Override
    public Long get_createTime() {
        return _createTime;
    }

    @Override
    public void set_createTime(Long v) {
        this._createTime = v;
    }

    /**
     * 更新人
     */
    private Long _updateBy;

    @Override
    public Long get_updateBy() {
        return _updateBy;
    }

    @Override
    public void set_updateBy(Long v) {
        this._updateBy = v;
    }

    /**
     * 更新时间
     */
    private Long _updateTime;

    @Override
    public Long get_updateTime() {
        return _updateTime;
    }

    @Override
    public void set_updateTime(Long v) {
        this._updateTime = v;
    }

    /**
     * 数据状态
     */
    private int _status;

    /**
     * _status is a primitive int, so an unset status reads as 0, never null.
     */
    @Override
    public int get_status() {
        return _status;
    }

    @Override
    public void set_status(int v) {
        this._status = v;
    }

    /**
     * 备注
     */
    private String _remark;

    @Override
    public String get_remark() {
        return _remark;
    }

    @Override
    public void set_remark(String v) {
        this._remark = v;
    }

    public long getId() {
        return this.id;
    }

    public void setId(long v) {
        this.id = v;
    }
}
