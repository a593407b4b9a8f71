/*
 * Drives the multiple-choice list. Its rows are typed as Serializable so that department entries
 * and selectable boxes can share one adapter. A click on a department falls through to the base
 * list behaviour, while a click on a selectable row is sent to the view model and the row's
 * checkbox is refreshed.
 */
package android.slc.user.ui.lsud.delegate

import android.slc.adapter.SelectBox
import android.slc.base.ui.vd.list.BaseListVd
import android.slc.bizapi.user.entity.SysDept
import android.slc.user.R
import android.slc.user.ui.lsud.adapter.DeptUserInfoMultipleAdapter
import android.slc.user.ui.lsud.vmbox.DeptUserListMultipleVmSub
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.checkbox.MaterialCheckBox
import java.io.Serializable

class DeptUserListMultipleDelegate :
    BaseListVd<Serializable, DeptUserListMultipleVmSub>() {
    override fun getAdapter(list: MutableList<Serializable>): BaseQuickAdapter<Serializable, BaseViewHolder> {
        return DeptUserInfoMultipleAdapter(list)
    }

    override fun onAdapterItemClick(
        adapter: BaseQuickAdapter<Serializable, BaseViewHolder>,
        view: View,
        position: Int
    ) {
        val item = adapter.getItem(position)
        // Rows that are neither SysDept nor SelectBox are ignored on click.
        when (item) {
            is SysDept -> super.onAdapterItemClick(adapter, view, position)

            is SelectBox<*> -> {
                vmSub.select(position, item)
                // Copies item.isChecked to the checkbox after select, so the visible row shows the
                // state that select left on the item.
                view.findViewById<MaterialCheckBox>(R.id.checkbox).isChecked = item.isChecked
            }
        }
    }
}
