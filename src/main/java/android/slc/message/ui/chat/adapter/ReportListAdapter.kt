/*
 * Shows report categories as tags with a single choice tracked by adapter position. Tapping a row
 * stores its position in chooseIndex, redraws every row so only that one turns green, and reports
 * the index to the listener. checkItem maps the stored index back to its model.
 */
package android.slc.message.ui.chat.adapter

import android.slc.message.R
import android.slc.message.model.http.ReportTypeModel
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * @Description: 举报类型列表
 */
class ReportListAdapter : BaseQuickAdapter<ReportTypeModel, BaseViewHolder>(R.layout.item_report_list, null) {
    //默认未选中
    var chooseIndex = -1

    override fun convert(helper: BaseViewHolder, item: ReportTypeModel) {
        helper.getView<TextView>(R.id.tvTag).apply {
            text = item.name
            if (chooseIndex == helper.adapterPosition) {
                setBackgroundResource(R.drawable.shape_green)
            } else {
                setBackgroundResource(R.drawable.shape_gray_f7f7f7)
            }
        }
        helper.itemView.setOnClickListener {
            chooseIndex = helper.adapterPosition
            // A full refresh is needed because the previously highlighted row must also be redrawn
            // grey.
            notifyDataSetChanged()
            mListener?.click(chooseIndex)
        }
    }

    val checkItem: ReportTypeModel? get() {
        // -1 means nothing has been picked, so the result is null.
        return if (chooseIndex == -1) {
            null
        } else {
            // Reads data by the stored position. For example, chooseIndex 2 returns the third
            // report type.
            data[chooseIndex]
        }
    }

    interface OnItemClick {
        fun click(index: Int)
    }

    private var mListener: OnItemClick? = null

    fun setOnItemClick(lis: OnItemClick) {
        this.mListener = lis
    }
}
