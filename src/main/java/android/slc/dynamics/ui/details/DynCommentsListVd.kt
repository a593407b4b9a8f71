/*
 * Drives the paged comment list on the dynamic details screen. A details view inflated in
 * initSwipeRecycler becomes the first list header, followed by a comments heading and a footer.
 * initMustCondition keeps that header bound to the entity LiveData from DynamicsDetailsVm, while
 * DynCommentsAdapter supplies the rows. detailsIopView is lateinit, so initSwipeRecycler must run
 * before the header is added or observed.
 */
package android.slc.dynamics.ui.details

import android.slc.attchment.friend.DynEntity
import android.slc.base.ui.vd.list.BaseListPageVd
import android.slc.dynamics.R
import android.slc.dynamics.ui.list.DynItemAdapterVd
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultCaller
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.color.MaterialColors
import java.io.Serializable

class DynCommentsListVd : BaseListPageVd<Serializable, DynamicsCommentsVmSub>() {

    private lateinit var detailsIopView: View
    private lateinit var vm: DynamicsDetailsVm

    fun init(activityResultCaller: ActivityResultCaller, contentView: View, vmSub: DynamicsCommentsVmSub, vm: DynamicsDetailsVm) {
        // vm is set before super.init so that it is ready if the base initialisation calls
        // initMustCondition, which reads it.
        this.vm = vm
        super.init(activityResultCaller, contentView, vmSub)
    }

    override fun initSwipeRecycler() {
        super.initSwipeRecycler()
        swipeRecycler.swipeRefreshLayout.setColorSchemeColors(
           MaterialColors.getColor(swipeRecycler.swipeRefreshLayout,
                R.attr.colorPrimary)
        )
        detailsIopView = LayoutInflater.from(context).inflate(R.layout.dyn_item_dynamics_details, null)
    }

    override fun initMustCondition() {
        super.initMustCondition()
        // The entity is asserted non-null, so a null value posted to the LiveData throws
        // NullPointerException.
        vm.dynEntityLd.observe(lifecycleOwner) { entity: DynEntity? ->
            DynItemAdapterVd.convert(detailsIopView, entity!!)
        }
    }

    override fun onLoadAdapterLaterListener(adapter: BaseQuickAdapter<Serializable, BaseViewHolder>) {
        super.onLoadAdapterLaterListener(adapter)
        // Both flags keep the headers and the footer visible even while the comment list is empty.
        adapter.headerWithEmptyEnable = true
        adapter.footerWithEmptyEnable = true
        adapter.addHeaderView(detailsIopView)

        var headerView = LayoutInflater.from(context).inflate(R.layout.dyn_item_comments_head_view, null)
        adapter.addHeaderView(headerView)

        headerView = LayoutInflater.from(context).inflate(R.layout.dyn_item_comments_foot_view, null)
        adapter.addFooterView(headerView)
    }

    override fun getAdapter(list: MutableList<Serializable>): BaseQuickAdapter<Serializable, BaseViewHolder> {
        return DynCommentsAdapter(list)
    }

}
