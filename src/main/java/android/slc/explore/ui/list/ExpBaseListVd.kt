/*
 * Shared list view delegate for explore lists: after the base swipe recycler setup it adds item
 * spacing, and it supplies ExpAdapter as the adapter over the page's data list.
 */
package android.slc.explore.ui.list

import android.slc.base.ui.utils.ItemDecorationUtils
import android.slc.base.ui.vd.list.BaseListPageVd
import android.slc.explore.entity.ExpEntity

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class ExpBaseListVd<VS : ExpBaseListVmSub> : BaseListPageVd<ExpEntity, VS>() {

    /**
     * Spacing is added only after super so the recycler view already exists; 12dp is converted to
     * pixels for the current density.
     */
    override fun initSwipeRecycler() {
        super.initSwipeRecycler()
        ItemDecorationUtils.addItemDecorationByRecyclerView(
            swipeRecycler.recyclerView,
            0,
            SizeUtils.dp2px(12f)
        )
    }

    override fun getAdapter(list: MutableList<ExpEntity>): BaseQuickAdapter<ExpEntity, BaseViewHolder> {
        return ExpAdapter(list)
    }
}
