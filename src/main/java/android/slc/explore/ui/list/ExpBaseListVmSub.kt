/*
 * Base list sub-view-model whose load-more does nothing unless a subclass overrides it.
 */
package android.slc.explore.ui.list

import android.slc.base.ui.vd.list.BaseListPageVmSub
import android.slc.explore.entity.ExpEntity

open class ExpBaseListVmSub : BaseListPageVmSub<ExpEntity>() {
    override fun onLoadMore() {
    }
}
