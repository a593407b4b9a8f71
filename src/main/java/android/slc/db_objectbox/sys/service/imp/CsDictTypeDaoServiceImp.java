/*
 * Stores dictionary types in the ObjectBox box for CsDictType. checkEntity runs the base check,
 * then looks for a stored type with the same dictType string. If it finds one, it copies that
 * type's dictId onto the incoming entity, so the entity keeps the stored id instead of its own.
 */
package android.slc.db_objectbox.sys.service.imp;

import android.slc.db_objectbox.core.ObjectBox;
import android.slc.db_objectbox.sys.entity.CsDictType;
import android.slc.db_objectbox.sys.entity.CsDictType_;
import android.slc.db_objectbox.sys.service.CsDictTypeDaoService;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

public class CsDictTypeDaoServiceImp extends DaoServiceImp<CsDictType> implements CsDictTypeDaoService {
    @Override
    public Box<CsDictType> getBox() {
        return ObjectBox.getBox(CsDictType.class);
    }

    @Override
    protected void checkEntity(CsDictType entity) {
        super.checkEntity(entity);
        // When no stored type matches, or the match has a null dictId, the entity's dictId is left
        // as it is.
        CsDictType temp = findDictTypeByDictType(entity.getDictType());
        if(temp != null && temp.getDictId() != null) {
            entity.setDictId(temp.getDictId());
        }
    }

    /**
     * 通过类型获取字典类型
     *
     * @param dictType 字典类型
     */
    @Override
    public CsDictType findDictTypeByDictType(String dictType) {
        // The match is case-sensitive, so "Sex" and "sex" are separate types. findUnique returns
        // null on no match and throws when more than one row has this dictType.
        return this.getBox().query()
                .equal(CsDictType_.dictType, dictType, QueryBuilder.StringOrder.CASE_SENSITIVE)
                .build().findUnique();
    }

    @Override
    protected String getEntityName() {
        return "dictType";
    }
}
