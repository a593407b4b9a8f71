/*
 * Narrows the shelf's tree-entity type check so that it passes only for SysUser items and fails
 * for every other node.
 */
package android.slc.user.ui.lsud.vmbox

import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.ui.vd.tree.ui.TreeMultipleShelfVmSub
import android.slc.bizapi.user.entity.SysUser

class DeptUserMultipleShelfVmSub : TreeMultipleShelfVmSub<SlcTree>() {

    override fun checkTreeEntityType(item: Any?): Boolean {
        return item is SysUser
    }
}
