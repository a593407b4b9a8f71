/*
 * Lets a stored user act as a tree node: name and description both give the nick name, the id is
 * the entity id as text, the parent id is empty and the type is 1.
 */
package android.slc.bizapi.user.entity;

import android.slc.base.ui.vd.tree.entity.SlcTree;
import android.slc.db_objectbox.user.entity.User;

public class SysUser extends User implements SlcTree {

    public SysUser() {
    }

    @Override
    public String getTName() {
        return getNickName();
    }

    @Override
    public String getTDescription() {
        return getNickName();
    }

    @Override
    public String getTId() {
        return getEId() + "";
    }

    @Override
    public String getParentTId() {
        return "";
    }

    @Override
    public int getTType() {
        return 1;
    }
}
