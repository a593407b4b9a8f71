/*
 * On a leaf tap, returns the tapped node wrapped in a bundle as the screen's result and finishes.
 */
package android.slc.user.ui.lsud.vmbox

import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.utils.AppIntentUtils

import java.io.Serializable

class DeptUserListSingleVmSub : DeptUserListVmSub() {
    override fun leafClick(index: Int, data: SlcTree) {
        super.leafClick(index, data)
        fillResultAndFinish(AppIntentUtils.getBundleByData(data as Serializable))
    }
}
