/*
 * Presents a User as an SlcTree node. The nickname serves as both name and description, the id
 * comes from getEId as text, the parent id is empty and the node type is fixed at 1.
 */
package android.slc.base.bean;

import android.slc.base.ui.vd.tree.entity.SlcTree;

public class SysUser extends User implements SlcTree {
    public SysUser() {
        super();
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
        // String concatenation turns the id into text, so an id of 42 gives "42".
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
