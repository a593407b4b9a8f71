/*
 * Binds the group-created tip row: it fills the time label, then builds one span line with the
 * creator and a fixed suffix. The creator is a fixed self label when the sender equals
 * V2TIMManager's login user, and otherwise the message's nick name.
 */
package android.slc.message.ui.chat.adapter.provider

import android.slc.message.R
import android.widget.TextView

import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage

class GroupCreateItemProvider(override val itemViewType: Int, override val layoutId: Int) : BaseChatMsgProvider<V2TIMMessage>() {

    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
        val tvTip: TextView = helper.getView(R.id.tvTip)
        val tvTime: TextView = helper.getView(R.id.tvTime)
        getTimeText(tvTime, item, helper.adapterPosition)

        SpanUtils.with(tvTip)
            .append(if (item.sender == V2TIMManager.getInstance().loginUser) "我" else item.nickName)
            .append("创建了群组")
            .create()
    }

}
