package android.slc.message.ui.chat.adapter.provider

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMMessage

class UnKnowItemProvider(
  private val itemViewType:Int,
  private val layoutId:Int
) : BaseChatMsgProvider<V2TIMMessage>(){
  override fun getItemViewType(): Int {
    return itemViewType
  }

  override fun getLayoutId(): Int {
    return layoutId
  }

  /**
   * Binds nothing, so the row shows its layout unchanged.
   */
  override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
    // 未知类型消息不绑定任何内容
  }

}
