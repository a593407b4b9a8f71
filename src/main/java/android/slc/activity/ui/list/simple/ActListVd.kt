/*
 * Supplies the list view delegate's adapter, returning an ActAdapter built over the same list that
 * ActBaseListVd passes in.
 */
package android.slc.activity.ui.list.simple

import android.slc.activity.ui.list.ActAdapter
import android.slc.activity.ui.list.ActBaseListVd
import android.slc.bizapi.activity.entity.ActEntity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ActListVd : ActBaseListVd<ActListVmSub>() {

    override fun getAdapter(list: MutableList<ActEntity>): BaseQuickAdapter<ActEntity, BaseViewHolder> {
        return ActAdapter(list)
    }
}
