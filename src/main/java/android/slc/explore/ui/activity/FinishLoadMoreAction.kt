/*
 * Callable action that marks the SmartRefreshLayout's load-more as finished successfully.
 */
package android.slc.explore.ui.activity

import com.scwang.smart.refresh.layout.SmartRefreshLayout

class FinishLoadMoreAction internal constructor(private val layout: SmartRefreshLayout) : () -> Unit {
    override fun invoke() {
        layout.finishLoadMore(true)
    }
}
