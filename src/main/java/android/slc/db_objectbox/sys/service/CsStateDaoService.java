/*
 * Declares a DAO for CsState entities that adds nothing to DaoService.
 */
package android.slc.db_objectbox.sys.service;

import android.slc.db_objectbox.sys.entity.CsState;

public interface CsStateDaoService extends DaoService<CsState> {
}
