/*
 * Adds leaf navigation to the tree list: a leaf click opens the activity class named by the
 * Bundle's "itemClick2Path", passing the clicked item.
 */
package android.slc.base.ui.vd.tree.ui

import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.utils.AppIntentUtils
import java.io.Serializable

abstract class TreeListBrowseVmSub<T : SlcTree> : TreeListVmSub<T>() {

    override fun leafClick(index: Int, data: T) {
        super.leafClick(index, data)
        bundle.getString("itemClick2Path")?.let {
            startActivity(
                Class.forName(it),
                AppIntentUtils.getBundleByData(data as Serializable),
            )
        }
    }
}
