/*
 * Turns a tree list into a single-choice picker. Choosing a leaf, or receiving a non-null global
 * refresh payload, ends the screen with that object packed as its result.
 */
package android.slc.base.ui.vd.tree.ui

import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.utils.AppIntentUtils
import java.io.Serializable

/**
 * 树列表viewModel（单选）
 */
abstract class TreeListSingleVmSub<T : SlcTree> : TreeListVmSub<T>() {


    override fun notifyRefreshByGlobal(data: Any?) {
        data?.also { selectChange ->
            fillResultAndFinish(AppIntentUtils.getBundleByData(selectChange as Serializable))
        }
    }

    override fun leafClick(index: Int, data: T) {
        super.leafClick(index, data)
        fillResultAndFinish(AppIntentUtils.getBundleByData(data as Serializable))
    }
}
