package android.slc.db_objectbox.sys.service;

import android.slc.db_objectbox.sys.entity.CsDictData;

import java.util.List;

/**
 * Entries are looked up by dictType alone, or by the dictType and dictValue pair.
 */
public interface CsDictDataDaoService extends DaoService<CsDictData> {
    /**
     * 通过类型获取字典值
     * @param dictType 字典类型
     * @param dictValue 字典值
     */
    CsDictData findDictDataByDictType(String dictType, String dictValue);

    /**
     *  通过类型值获取字典列表
     * @param dictType 字典类型
     */
    List<CsDictData> findDictDataListByDictType(String dictType);
}
