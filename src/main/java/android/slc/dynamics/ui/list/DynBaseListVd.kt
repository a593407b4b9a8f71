/*
 * Base list view delegate for dynamics pages. It builds the swipe recycler through BaseListPageVd,
 * adds vertical spacing between rows, and supplies DynAdapter, so every subclass shows the same
 * row layout.
 */
package android.slc.dynamics.ui.list

import android.slc.attchment.friend.DynEntity
import android.slc.base.ui.utils.ItemDecorationUtils
import android.slc.base.ui.vd.list.BaseListPageVd

import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

open class DynBaseListVd<VS : DynBaseListVmSub> : BaseListPageVd<DynEntity, VS>() {
    override fun initSwipeRecycler() {
        super.initSwipeRecycler()
        // 列表项之间 12dp 的间距
        ItemDecorationUtils.addItemDecorationByRecyclerView(
            swipeRecycler.recyclerView,
            0,
            SizeUtils.dp2px(12f),
        )
    }

    /**
     * Subclasses get DynAdapter, and with it the DynItemAdapterVd row binding, without overriding
     * this.
     */
    override fun getAdapter(list: MutableList<DynEntity>): BaseQuickAdapter<DynEntity, BaseViewHolder> {
        return DynAdapter(list)
    }
}
