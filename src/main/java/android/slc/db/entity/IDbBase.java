/*
 * A Serializable contract for entities that carry creator, updater, time and remark audit fields
 * plus an int status. A default method copies the audit fields onto another entity.
 */
package android.slc.db.entity;

import java.io.Serializable;

public interface IDbBase extends Serializable {
    Long get_createBy() ;

    void set_createBy(Long _createBy);

    Long get_createTime() ;

    void set_createTime(Long _createTime);

    Long get_updateBy() ;

    void set_updateBy(Long _updateBy);

    Long get_updateTime();

    void set_updateTime(Long _updateTime);

    String get_remark();

    void set_remark(String _remark);

    int get_status();

    void set_status(int _status);


    /**
     * Copies five audit fields onto target but leaves _status alone. A null target throws
     * NullPointerException on the first setter.
     */
    default void fill2Target(final IDbBase target) {
        target.set_createBy(get_createBy());
        target.set_createTime(get_createTime());
        target.set_updateBy(get_updateBy());
        target.set_updateTime(get_updateTime());
        target.set_remark(get_remark());
    }
}
