/*
 * Renders chat rows for structured messages (text, an optional image and a tappable card) and
 * sends taps on those cards to the matching screen. convert puts each row on the left or right
 * side by comparing the sender with the current user's id. It then calls setOther or setSelf,
 * which parse the message with IMMessageUtil, fill in the text, avatar and image, and attach click
 * listeners. Taps on rows that are not SIMPLE reach checkClick, which branches on itemViewType: it
 * posts EventBus events for dynamic, H5 and active rows, or opens ShareGroupActivity for group
 * rows. Because itemViewType is fixed per instance, each provider serves exactly one message type.
 */
package android.slc.message.ui.chat.adapter.provider

import android.slc.attchment.utils.ViewUtil
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.album.view.RoundImageView
import android.slc.message.model.entity.IMMessageModel
import android.slc.message.model.enums.IMMessageEnum
import android.slc.message.model.event.EnterDynamicEvent
import android.slc.message.model.event.EnterWebEvent
import android.slc.message.ui.chat.page.group.ShareGroupActivity
import android.slc.message.ui.widget.chat.ChatHeaderLayout
import android.slc.message.ui.widget.chat.ChatStatusLayout
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMMessageUtil
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMMessage

import org.greenrobot.eventbus.EventBus

/**
 * itemViewType decides both which layout branch a row takes and which target checkClick opens.
 */
class ServerItemProvider(override val itemViewType: Int, override val layoutId: Int) : BaseChatMsgProvider<V2TIMMessage>() {

    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutRight = helper.getView<LinearLayout>(R.id.layoutRight)
        val layoutLeft = helper.getView<LinearLayout>(R.id.layoutLeft)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        setSeqContent(helper.itemView, helper.adapterPosition)
        getTimeText(tvTime, item, helper.adapterPosition)
        // A null sender, or a sender equal to the current user's id as a string, goes to the right
        // side. With no user, the safe call yields null and toString gives "null", so every
        // non-null sender is drawn on the left.
        if (item.sender != null && item.sender != UserShareVm.getInstance().user?.id.toString()) {
            // Both sides get an explicit visibility on every bind because holders are recycled. A
            // holder last used for the other side would otherwise keep showing it.
            layoutRight.visibility = View.GONE
            layoutLeft.visibility = View.VISIBLE
            setOther(helper, item)
            return
        }
        layoutRight.visibility = View.VISIBLE
        layoutLeft.visibility = View.GONE
        setSelf(helper, item)
    }

    private fun setOther(helper: BaseViewHolder, item: V2TIMMessage) {
        val tvContentLeft = helper.getView<TextView>(R.id.tvContentLeft)
        val tvNameLeft = helper.getView<TextView>(R.id.tvNameLeft)
        val imgHeaderLeft = helper.getView<ChatHeaderLayout>(R.id.imgHeaderLeft)
        val layoutMoreLeft = helper.getView<LinearLayout>(R.id.layoutMoreLeft)
        val layoutContentLeft = helper.getView<LinearLayout>(R.id.layoutContentLeft)
        val iconLeft = helper.getView<RoundImageView>(R.id.iconLeft)
        val tvDescLeft = helper.getView<TextView>(R.id.tvDescLeft)
        val lineLeft = helper.getView<View>(R.id.lineLeft)
        setLeftName(tvNameLeft, item)
        onLongClick(tvContentLeft, item)
        val model = IMMessageUtil.parseMessage(item)
        // If parsing fails and model is null, the text is cleared instead of keeping a recycled
        // holder's old content.
        tvContentLeft.text = model?.content ?: ""
        imgHeaderLeft.init(item)
        if (model?.imageUrl.isNullOrEmpty()) {
            iconLeft.visibility = View.GONE
        } else {
            iconLeft.visibility = View.VISIBLE
        }
        // SIMPLE rows hide the whole extra area when there is no image. Every other type always
        // shows it and only toggles the icon.
        if (itemViewType == IMMessageEnum.SIMPLE.type) {
            if (model?.imageUrl.isNullOrEmpty()) {
                iconLeft.visibility = View.GONE
                layoutMoreLeft.visibility = View.GONE
            } else {
                iconLeft.visibility = View.VISIBLE
                layoutMoreLeft.visibility = View.VISIBLE
                lineLeft.visibility = View.GONE
                tvDescLeft.visibility = View.GONE
                GlideUtil.load(context, model?.imageUrl ?: "", iconLeft)
                // The cast requires the content TextView's parent to be a LinearLayout. When an
                // image is shown, the text is fixed at 220dp wide so it lines up with the image.
                val params = tvContentLeft.layoutParams as LinearLayout.LayoutParams
                params.width = ConvertUtils.dp2px(220F)
                tvContentLeft.layoutParams = params
            }
            // For SIMPLE rows the listener goes on the whole item and only runs the double-click
            // guard, so these rows never reach checkClick.
            helper.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    if (ViewUtil.isFastDoubleClick()) {
                        return
                    }
                }

            })
        } else {
            layoutMoreLeft.visibility = View.VISIBLE
            if (model?.imageUrl.isNullOrEmpty()) {
                iconLeft.visibility = View.GONE
            } else {
                iconLeft.visibility = View.VISIBLE
                GlideUtil.load(context, model?.imageUrl ?: "", iconLeft)
                val params = tvContentLeft.layoutParams as LinearLayout.LayoutParams
                params.width = ConvertUtils.dp2px(220F)
                tvContentLeft.layoutParams = params
            }
            // Only the content area is clickable here. The tap is ignored when the parsed id is
            // null or empty, so checkClick's "" fallback for id is never used on this path.
            layoutContentLeft.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ViewUtil.isFastDoubleClick()) {
                        return
                    }
                    if (!model?.id.isNullOrEmpty()) {
                        checkClick(model, item)
                    }
                }

            })
        }
    }


    /**
     * Opens the target for the tapped card based on this provider's itemViewType. Types other than
     * the four handled here do nothing. For DYNAMIC_DETAIL and ACTIVE, id.toLong() throws
     * NumberFormatException unless the id is numeric, for example "" or "abc".
     */
    fun checkClick(parseMessage: IMMessageModel?, item: V2TIMMessage?) {
        val msgType = itemViewType
        val id = parseMessage?.id ?: ""
        if (msgType == IMMessageEnum.DYNAMIC_DETAIL.type) {
            EventBus.getDefault().post(EnterDynamicEvent(id.toLong()))
        } else if (msgType == IMMessageEnum.H5.type) {
            EventBus.getDefault().post(EnterWebEvent(id))
        } else if (msgType == IMMessageEnum.GROUP.type) {
            // The group screen gets the parsed id and content, plus the avatar URL, nickname and
            // sender id taken from the IM message itself. Null values are passed as empty strings.
            ShareGroupActivity.startActivity(
                context,
                id,
                parseMessage?.content ?: "",
                item?.faceUrl ?: "",
                item?.nickName ?: "",
                item?.sender ?: ""
            )
        } else if (msgType == IMMessageEnum.ACTIVE.type) {
            // Same event as DYNAMIC_DETAIL but with a second argument of 1, which separates active
            // rows from dynamic detail rows for the receiver.
            EventBus.getDefault().post(EnterDynamicEvent(id.toLong(), 1))
        }
    }

    /**
     * Right-side version of setOther. It adds the message status view and has no name label, and
     * its layout and click rules are the same.
     */
    private fun setSelf(helper: BaseViewHolder, item: V2TIMMessage) {
        val tvContentRight = helper.getView<TextView>(R.id.tvContentRight)
        val imgHeaderRight = helper.getView<ChatHeaderLayout>(R.id.imgHeaderRight)
        val layoutMoreRight = helper.getView<LinearLayout>(R.id.layoutMoreRight)
        val iconRight = helper.getView<RoundImageView>(R.id.iconRight)
        val tvDescRight = helper.getView<TextView>(R.id.tvDescRight)
        val lineRight = helper.getView<View>(R.id.lineRight)

        val msgStatusLayout = helper.getView<ChatStatusLayout>(R.id.msgStatusLayout)
        val layoutContentRight = helper.getView<LinearLayout>(R.id.layoutContentRight)

        // Only outgoing rows show a send status, so this layout exists only on the self side.
        msgStatusLayout.init(item)
        onLongClick(tvContentRight, item)

        val model = IMMessageUtil.parseMessage(item)
        tvContentRight.text = model?.content ?: ""
        imgHeaderRight.init(item)

        // As on the left side, SIMPLE rows without an image hide both the icon and the extra area.
        if (itemViewType == IMMessageEnum.SIMPLE.type) {
            if (model?.imageUrl.isNullOrEmpty()) {
                iconRight.visibility = View.GONE
                layoutMoreRight.visibility = View.GONE
            } else {
                iconRight.visibility = View.VISIBLE
                layoutMoreRight.visibility = View.VISIBLE
                lineRight.visibility = View.GONE
                tvDescRight.visibility = View.GONE
                GlideUtil.load(context, model?.imageUrl ?: "", iconRight)

                val params = tvContentRight.layoutParams as LinearLayout.LayoutParams
                params.width = ConvertUtils.dp2px(220F)
                tvContentRight.layoutParams = params
            }
            helper.itemView.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ViewUtil.isFastDoubleClick()) {
                        return
                    }
                }

            })
        } else {
            // For non-SIMPLE types the extra area stays visible even when there is no image to
            // show.
            layoutMoreRight.visibility = View.VISIBLE
            if (model?.imageUrl.isNullOrEmpty()) {
                iconRight.visibility = View.GONE
            } else {
                iconRight.visibility = View.VISIBLE
                GlideUtil.load(context, model?.imageUrl ?: "", iconRight)

                val params = tvContentRight.layoutParams as LinearLayout.LayoutParams
                params.width = ConvertUtils.dp2px(220F)
                tvContentRight.layoutParams = params
            }
            // Taps are debounced and need a non-empty parsed id before they go to checkClick, the
            // same as on the left side.
            layoutContentRight.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    if (ViewUtil.isFastDoubleClick()) {
                        return
                    }
                    if (!model?.id.isNullOrEmpty()) {
                        checkClick(model, item)
                    }
                }

            })
        }
    }


}
