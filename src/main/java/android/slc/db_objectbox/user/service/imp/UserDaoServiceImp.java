/*
 * Specialises DaoServiceImp for User by giving the base class the ObjectBox Box for the User class
 * and the entity name "user".
 */
package android.slc.db_objectbox.user.service.imp;

import android.slc.db_objectbox.core.ObjectBox;
import android.slc.db_objectbox.sys.service.imp.DaoServiceImp;
import android.slc.db_objectbox.user.entity.User;
import android.slc.db_objectbox.user.service.UserDaoService;

import io.objectbox.Box;

public class UserDaoServiceImp extends DaoServiceImp<User> implements UserDaoService {
    @Override
    public Box<User> getBox() {
        // The box is looked up on every call rather than cached in a field.
        return ObjectBox.getBox(User.class);
    }

    @Override
    protected String getEntityName() {
        return "user";
    }
}
