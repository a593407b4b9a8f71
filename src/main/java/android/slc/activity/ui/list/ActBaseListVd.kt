/*
 * Base list view for ActEntity pages. It adds 14dp spacing between rows and sends taps on two
 * child views to the view model sub. The parent class builds the adapter. Here the child ids are
 * registered before the click listener dispatches on them. Subclasses supply the concrete
 * ActBaseListVmSub type.
 */
package android.slc.activity.ui.list

import android.slc.activity.R
import android.slc.base.ui.utils.ItemDecorationUtils
import android.slc.base.ui.vd.list.BaseListPageVd
import android.slc.bizapi.activity.entity.ActEntity
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

abstract class ActBaseListVd<VS : ActBaseListVmSub> : BaseListPageVd<ActEntity, VS>() {

    override fun initSwipeRecycler() {
        super.initSwipeRecycler()
        //添加分隔线
        ItemDecorationUtils.addItemDecorationByRecyclerView(
            swipeRecycler.getRecyclerView(), 0, SizeUtils.dp2px(14f)
        )
    }

    override fun initAdapterAndBaseEvent(): BaseQuickAdapter<ActEntity, BaseViewHolder> {
        val adapter = super.initAdapterAndBaseEvent()
        // The child-click listener is only called for ids registered on the adapter. Without these
        // two calls, taps on the two views would be ignored.
        adapter.addChildClickViewIds(R.id.ll_act_more)
        adapter.addChildClickViewIds(R.id.ll_activity_more)
        // i is the adapter position, used to fetch the tapped row's entity before handing it to
        // vmSub.
        adapter.setOnItemChildClickListener { itAdapter, view, i ->
            when (view.id) {
                R.id.ll_act_more -> {
                    vmSub.onShowActDetails(itAdapter.getItem(i) as ActEntity)
                }

                R.id.ll_activity_more ->{
                    vmSub.onShowLinkDynamic(itAdapter.getItem(i) as ActEntity)
                }
            }
        }
        return adapter
    }
}
