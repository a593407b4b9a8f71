/*
 * List view-model part for dynamics entries, with its load-more hook overridden to do nothing.
 */
package android.slc.dynamics.ui.list

import android.slc.attchment.friend.DynEntity
import android.slc.base.ui.vd.list.BaseListPageVmSub

open class DynBaseListVmSub : BaseListPageVmSub<DynEntity>() {

    override fun onLoadMore() {
        // 永远没有更多了
    }
}
