/*
 * Backs config access with the ObjectBox box for CsConfig, inheriting the generic operations from
 * DaoServiceImp and supplying the box and the entity name.
 */
package android.slc.db_objectbox.sys.service.imp;

import android.slc.db_objectbox.core.ObjectBox;
import android.slc.db_objectbox.sys.entity.CsConfig;
import android.slc.db_objectbox.sys.entity.CsConfig_;
import android.slc.db_objectbox.sys.service.CsConfigDaoService;

import io.objectbox.Box;
import io.objectbox.query.QueryBuilder;

public class CsConfigDaoServiceImp extends DaoServiceImp<CsConfig> implements CsConfigDaoService {

    @Override
    public Box<CsConfig> getBox() {
        return ObjectBox.getBox(CsConfig.class);
    }

    /**
     * 通过KEY获取配置信息
     */
    @Override
    public CsConfig getConfig(String key) {
        // The key match is case-sensitive, and findFirst returns null when no row matches, or the
        // first match when several rows share a key.
        CsConfig config = this.getBox().query().equal(CsConfig_.key, key, QueryBuilder.StringOrder.CASE_SENSITIVE).build().findFirst();
        return config;
    }

    @Override
    protected String getEntityName() {
        return "csConfig";
    }
}
