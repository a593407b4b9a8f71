/*
 * Binds each DynEntity to the dyn_item_dynamics_view2 row layout by delegating to
 * DynItemAdapterVd. It also mixes in LoadMoreModule so the BaseQuickAdapter list can attach a
 * load-more footer.
 */
package android.slc.dynamics.ui.list

import android.slc.attchment.friend.DynEntity
import android.slc.dynamics.R

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class DynAdapter(dataList: MutableList<DynEntity>) : BaseQuickAdapter<DynEntity, BaseViewHolder>(
    R.layout.dyn_item_dynamics_view2,
    dataList
), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: DynEntity) {
        DynItemAdapterVd.convert(holder, item)
    }
}
