/*
 * Declares the data access contract for User entities, inheriting every operation from DaoService.
 */
package android.slc.db_objectbox.user.service;

import android.slc.db_objectbox.sys.service.DaoService;
import android.slc.db_objectbox.user.entity.User;

public interface UserDaoService extends DaoService<User> {
}
