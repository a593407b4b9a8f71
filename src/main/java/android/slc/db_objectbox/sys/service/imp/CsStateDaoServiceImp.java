/*
 * Binds the generic DAO base to the CsState box without adding queries. getEntityName supplies the
 * base class with the name state.
 */
package android.slc.db_objectbox.sys.service.imp;

import android.slc.db_objectbox.core.ObjectBox;
import android.slc.db_objectbox.sys.entity.CsState;
import android.slc.db_objectbox.sys.service.CsStateDaoService;

import io.objectbox.Box;

public class CsStateDaoServiceImp extends DaoServiceImp<CsState> implements CsStateDaoService {

    @Override
    public Box<CsState> getBox() {
        return ObjectBox.getBox(CsState.class);
    }

    @Override
    protected String getEntityName() {
        return "state";
    }
}
