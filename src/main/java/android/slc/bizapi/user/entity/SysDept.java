/*
 * Holds one department's id, parent id and name and presents them as a SlcTree node. The tree
 * reads the name as label and description, and links nodes through string forms of the ids.
 */
package android.slc.bizapi.user.entity;

import android.slc.base.ui.vd.tree.entity.SlcTree;

/**
 * A department of the department tree (system/dept).
 */
public class SysDept implements SlcTree {
    private Long deptId;
    private Long parentId;
    private String deptName;

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    /**
     * The tree shows the department name as both name and description.
     */
    @Override
    public String getTName() {
        return getDeptName();
    }

    @Override
    public String getTDescription() {
        return getDeptName();
    }

    @Override
    public String getTId() {
        // String concatenation turns the Long into text: id 7 gives "7", and an unset id gives
        // "null" rather than throwing.
        return getDeptId() + "";
    }

    @Override
    public String getParentTId() {
        // A department with no parentId yields the text "null" here, so it matches a node only if
        // some node's id text is also "null".
        return getParentId() + "";
    }
}
