/*
 * Renders a chat message that carries a shared place, showing it either as a received bubble on
 * the left or as the user's own bubble on the right. convert fills the sequence and time header,
 * compares the message sender with the current user's id and hands off to setOther or setSelf.
 * Both parse the message with IMMessageUtil.parseMessage, fill the title, counts, description and
 * optional content, initialise the avatar, and attach a long-click handler. They also attach a tap
 * handler that posts a PoiEvent on the default EventBus. setSelf also initialises the send-status
 * view.
 */
package android.slc.message.ui.chat.adapter.provider

import android.slc.attchment.utils.ViewUtil
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizbase.entity.PoiEvent
import android.slc.message.R
import android.slc.message.ui.widget.chat.ChatHeaderLayout
import android.slc.message.ui.widget.chat.ChatStatusLayout
import android.slc.message.util.IMMessageUtil
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMMessage
import org.greenrobot.eventbus.EventBus

class SharePoiItemProvider(
    override val itemViewType: Int,
    override val layoutId: Int
) : BaseChatMsgProvider<V2TIMMessage>() {

    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {

        val layoutRight = helper.getView<LinearLayout>(R.id.layoutRight)
        val layoutLeft = helper.getView<LinearLayout>(R.id.layoutLeft)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val itemView = helper.itemView
        // The header and time helpers get the holder's adapter position rather than the message.
        setSeqContent(itemView,helper.adapterPosition)
        getTimeText(tvTime, item,helper.adapterPosition)

        // A null sender takes the else branch and is drawn as the user's own message. If there is
        // no current user, id.toString() on null gives the string "null", so any non-null sender
        // is drawn on the left.
        if (item.sender != null && item.sender != UserShareVm.getInstance().user?.id.toString()){
            // Both sides get an explicit visibility on every bind because holders are recycled and
            // may still show the previous message's side.
            layoutRight.visibility = View.GONE
            layoutLeft.visibility = View.VISIBLE
            setOther(helper,item)
        }else{
            layoutRight.visibility = View.VISIBLE
            layoutLeft.visibility = View.GONE
            setSelf(helper,item)
        }

    }

    /**
     * 设置对方消息
     */
    private fun setOther(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutContentLeft = helper.getView<RelativeLayout>(R.id.layoutContentLeft)
        val tvContentLeft = helper.getView<TextView>(R.id.tvContentLeft)
        val tvTitleLeft = helper.getView<TextView>(R.id.tvTitleLeft)
        val tvSignCountLeft = helper.getView<TextView>(R.id.tvSignCountLeft)
        val tvActiveCountLeft = helper.getView<TextView>(R.id.tvActiveCountLeft)
        val tvNameLeft = helper.getView<TextView>(R.id.tvNameLeft)
        val imgHeaderLeft = helper.getView<ChatHeaderLayout>(R.id.imgHeaderLeft)
        val layoutDescLeft = helper.getView<LinearLayout>(R.id.layoutDescLeft)
        val tvDescLeft = helper.getView<TextView>(R.id.tvDescLeft)
        setLeftName(tvNameLeft,item)
        // The long-click handler is attached to the bubble, not the whole row, matching the tap
        // target below.
        onLongClick(layoutContentLeft,item)

        // The parse result and each poiInfo field are treated as nullable throughout, so a message
        // that fails to parse still binds without throwing.
        val model = IMMessageUtil.parseMessage(item)
        // isNullOrEmpty is also true when model or poiInfo is null, so the optional content row is
        // hidden in that case too.
        if (model?.poiInfo?.content.isNullOrEmpty()){
            layoutDescLeft.visibility = View.GONE
        }else{
            layoutDescLeft.visibility = View.VISIBLE
            tvDescLeft.text = model?.poiInfo?.content
        }
        tvTitleLeft.text = model?.poiInfo?.name
        tvSignCountLeft.text = model?.poiInfo?.signCount.toString()
        tvActiveCountLeft.text = model?.poiInfo?.activeCount.toString()
        tvContentLeft.text = model?.poiInfo?.desc

        imgHeaderLeft.init(item)

        layoutContentLeft.setOnClickListener {
            // Rapid repeat taps are dropped here, so a double tap posts one event.
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // The lambda captures the model parsed at bind time. Missing fields fall back to 0, ""
            // or 0.0; for example, a null poiInfo posts an event with zero counts, zero
            // coordinates and empty strings.
            EventBus.getDefault().post(
                PoiEvent(
                        model?.poiInfo?.activeCount?:0,
                        model?.poiInfo?.content?:"",
                        model?.poiInfo?.desc?:"",
                        model?.poiInfo?.imgUrl?:"",
                        model?.poiInfo?.latitude?:0.0,
                        model?.poiInfo?.longitude?:0.0,
                        model?.poiInfo?.name?:"",
                        model?.poiInfo?.pid?:"",
                        model?.poiInfo?.signCount?:0
                )
            )
        }
    }

    /**
     * 设置自己消息
     */
    private fun setSelf(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutContentRight = helper.getView<RelativeLayout>(R.id.layoutContentRight)
        val tvContentRight = helper.getView<TextView>(R.id.tvContentRight)
        val tvTitleRight = helper.getView<TextView>(R.id.tvTitleRight)
        val tvSignCountRight = helper.getView<TextView>(R.id.tvSignCountRight)
        val tvActiveCountRight = helper.getView<TextView>(R.id.tvActiveCountRight)
        val imgHeaderRight = helper.getView<ChatHeaderLayout>(R.id.imgHeaderRight)
        val msgStatusLayout = helper.getView<ChatStatusLayout>(R.id.msgStatusLayout)
        val layoutDescRight = helper.getView<LinearLayout>(R.id.layoutDescRight)
        val tvDescRight = helper.getView<TextView>(R.id.tvDescRight)

        // Only the user's own messages show a send-status indicator, so only this branch
        // initialises it.
        msgStatusLayout.init(item)
        onLongClick(layoutContentRight,item)

        // This parses the message again with the same rules as setOther; the desc row, texts and
        // event payload follow the same null handling.
        val model = IMMessageUtil.parseMessage(item)
        if (model?.poiInfo?.content.isNullOrEmpty()){
            layoutDescRight.visibility = View.GONE
        }else{
            layoutDescRight.visibility = View.VISIBLE
            tvDescRight.text = model?.poiInfo?.content
        }
        tvTitleRight.text = model?.poiInfo?.name
        tvSignCountRight.text = model?.poiInfo?.signCount.toString()
        tvActiveCountRight.text = model?.poiInfo?.activeCount.toString()
        tvContentRight.text = model?.poiInfo?.desc

        imgHeaderRight.init(item)

        // This side posts the same PoiEvent as the received side, so tapping either bubble gives
        // the same result.
        layoutContentRight.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            EventBus.getDefault().post(
                PoiEvent(
                        model?.poiInfo?.activeCount?:0,
                        model?.poiInfo?.content?:"",
                        model?.poiInfo?.desc?:"",
                        model?.poiInfo?.imgUrl?:"",
                        model?.poiInfo?.latitude?:0.0,
                        model?.poiInfo?.longitude?:0.0,
                        model?.poiInfo?.name?:"",
                        model?.poiInfo?.pid?:"",
                        model?.poiInfo?.signCount?:0
                )
            )
        }

    }
}
