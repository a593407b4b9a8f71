/*
 * Stores dictionary data in the ObjectBox box for CsDictData. checkEntity runs the base check,
 * then looks for a stored row with the same dictType and dictValue. If it finds one, it copies
 * that row's dictCode onto the incoming entity, so the entity carries the stored code.
 */
package android.slc.db_objectbox.sys.service.imp;

import android.slc.db_objectbox.core.ObjectBox;
import android.slc.db_objectbox.sys.entity.CsDictData;
import android.slc.db_objectbox.sys.entity.CsDictData_;
import android.slc.db_objectbox.sys.service.CsDictDataDaoService;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

import java.util.List;

public class CsDictDataDaoServiceImp extends DaoServiceImp<CsDictData> implements CsDictDataDaoService {

    @Override
    public Box<CsDictData> getBox() {
        return ObjectBox.getBox(CsDictData.class);
    }

    @Override
    protected void checkEntity(CsDictData entity) {
        super.checkEntity(entity);
        // Passing null for either field matches nothing useful, so temp is then null and dictCode
        // stays unchanged.
        CsDictData temp = findDictDataByDictType(entity.getDictType(), entity.getDictValue());
        // A stored row without a code leaves the entity's own dictCode untouched.
        if(temp != null && temp.getDictCode() != null) {
            entity.setDictCode(temp.getDictCode());
        }
    }

    /**
     * 通过类型获取字典值
     *
     * @param dictType  字典类型
     * @param dictValue 字典值
     */
    @Override
    public CsDictData findDictDataByDictType(String dictType, String dictValue) {
        // Both conditions must hold. findUnique returns null on no match and throws if two rows
        // share the same type and value pair.
        return this.getBox().query()
                .equal(CsDictData_.dictType, dictType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .and()
                .equal(CsDictData_.dictValue, dictValue, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findUnique();
    }

    /**
     * 通过类型值获取字典列表
     *
     * @param dictType 字典类型
     */
    @Override
    public List<CsDictData> findDictDataListByDictType(String dictType) {
        // Returns every row of the type, or an empty list when none match.
        return this.getBox().query()
                .equal(CsDictData_.dictType, dictType, QueryBuilder.StringOrder.CASE_SENSITIVE).build().find();
    }

    @Override
    protected String getEntityName() {
        return "dictData";
    }
}
