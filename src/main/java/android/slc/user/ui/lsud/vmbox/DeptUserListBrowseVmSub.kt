/*
 * On a leaf tap, opens the activity class named by the bundle's "itemClick2Path" entry and passes
 * the tapped node as a bundle.
 */
package android.slc.user.ui.lsud.vmbox

import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.utils.AppIntentUtils

import java.io.Serializable

class DeptUserListBrowseVmSub : DeptUserListVmSub() {
    override fun leafClick(index: Int, data: SlcTree) {
        super.leafClick(index, data)
        // Without that entry, only the parent's leaf handling runs.
        val itemClick2Path = bundle.getString("itemClick2Path") ?: return
        startActivity(
            Class.forName(itemClick2Path),
            AppIntentUtils.getBundleByData(data as Serializable)
        )
    }
}
