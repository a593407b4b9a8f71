/*
 * Supplies an item provider for unrecognized messages whose binding leaves the inflated layout
 * unchanged.
 */
package android.slc.message.ui.chat.adapter.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMMessage

class UnKnowItemProvider(
  override val itemViewType:Int,
  override val layoutId:Int
) : BaseChatMsgProvider<V2TIMMessage>(){


  override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
    // 未知类型消息不绑定任何内容
  }

}
