/*
 * Multi-selection shelf for SysUser trees in which checkTreeEntityType returns true for every
 * item, including null.
 */
package android.slc.user.ui.lsu.vmbox

import android.slc.base.ui.vd.tree.ui.TreeMultipleShelfVmSub
import android.slc.bizapi.user.entity.SysUser

/**
 * 多选实体业务类
 *
 */
class UserMultipleShelfVmSub : TreeMultipleShelfVmSub<SysUser>() {
    override fun checkTreeEntityType(item: Any?): Boolean {
        return true
    }
}
