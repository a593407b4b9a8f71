/*
 * Holds one level only: nodeDeptList carries SysDept items and userList carries SysUser items, not
 * nested DeptAndUser objects, so deeper levels are not part of this object. Each list is null
 * until set, and the getters return the stored lists themselves.
 */
package android.slc.bizapi.user.entity;

import java.util.List;

/**
 * One level of the department-user tree: the sub-departments of a department and its users.
 */
public class DeptAndUser {
    private Long deptId;
    private List<SysDept> nodeDeptList;
    private List<SysUser> userList;

    public Long getDeptId() {
        return deptId;
    }

    public void setDeptId(Long deptId) {
        this.deptId = deptId;
    }

    public List<SysDept> getNodeDeptList() {
        return nodeDeptList;
    }

    public void setNodeDeptList(List<SysDept> nodeDeptList) {
        this.nodeDeptList = nodeDeptList;
    }

    public List<SysUser> getUserList() {
        return userList;
    }

    public void setUserList(List<SysUser> userList) {
        this.userList = userList;
    }
}
