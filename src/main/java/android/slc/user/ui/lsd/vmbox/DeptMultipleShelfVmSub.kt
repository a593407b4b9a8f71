/*
 * Accepts every item as a tree entity, since checkTreeEntityType returns true for any input, null
 * included.
 */
package android.slc.user.ui.lsd.vmbox

import android.slc.base.ui.vd.tree.ui.TreeMultipleShelfVmSub
import android.slc.bizapi.user.entity.SysDept

class DeptMultipleShelfVmSub : TreeMultipleShelfVmSub<SysDept>() {
    override fun checkTreeEntityType(item: Any?): Boolean {
        return true
    }
}
