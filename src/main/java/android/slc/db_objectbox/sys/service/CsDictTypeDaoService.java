/*
 * Declares the DAO contract for dictionary types, with a lookup by the exact dictType string.
 */
package android.slc.db_objectbox.sys.service;

import android.slc.db_objectbox.sys.entity.CsDictType;

public interface CsDictTypeDaoService extends DaoService<CsDictType> {

    /**
     *  通过类型获取字典类型
     * @param dictType 字典类型
     */
    CsDictType findDictTypeByDictType(String dictType);
}
