/*
 * Binds location chat messages in a multi-type chat list, one row per message, with the view type
 * and layout passed in at construction. convert fills the shared time and sequence views, then
 * picks the left or right half of the row by comparing the message sender with the current user's
 * id. It then hands off to setOther or setSelf. Both halves parse the message, show the place
 * title and address and load a static map image centred on the coordinates. Tapping the map opens
 * the location screen.
 */
package android.slc.message.ui.chat.adapter.provider

import android.slc.attchment.utils.ViewUtil
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.album.view.RoundImageView
import android.slc.message.ui.chat.adapter.ChatMsgAdapter
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.chat.page.SendLocationActivity
import android.slc.message.ui.widget.chat.ChatHeaderLayout
import android.slc.message.ui.widget.chat.ChatStatusLayout
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMMessageUtil
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * Both overrides just return the constructor values, so the same class can be registered under any
 * view type and layout that contain the left and right views looked up below.
 */
class LocationItemProvider(private val viewType: Int, private val layout: Int) : BaseChatMsgProvider<V2TIMMessage>() {
    override val itemViewType: Int get() {
        return viewType
    }

    override val layoutId: Int get() {
        return layout
    }

    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutRight = helper.getView<LinearLayout>(R.id.layoutRight)
        val layoutLeft = helper.getView<LinearLayout>(R.id.layoutLeft)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        getTimeText(tvTime, item, helper.adapterPosition)
        setSeqContent(helper.itemView, helper.adapterPosition)
        // Messages from other users are shown on the left, own ones on the right
        when {
            // A null sender falls to the else branch and is drawn as the user's own message. When
            // there is no current user, user?.id.toString() yields "null", so any non-null sender
            // goes left.
            item.sender != null && item.sender != UserShareVm.getInstance().user?.id.toString() -> {
                layoutRight.visibility = View.GONE
                layoutLeft.visibility = View.VISIBLE
                setOther(helper, item)
            }
            else -> {
                layoutRight.visibility = View.VISIBLE
                layoutLeft.visibility = View.GONE
                setSelf(helper, item)
            }

        }
    }

    private fun setOther(helper: BaseViewHolder, item: V2TIMMessage) {
        val tvNameLeft = helper.getView<TextView>(R.id.tvNameLeft)
        val mapTitleLeft = helper.getView<TextView>(R.id.mapTitleLeft)
        val mapDescLeft = helper.getView<TextView>(R.id.mapDescLeft)
        val mapContentLeft = helper.getView<RoundImageView>(R.id.mapContentLeft)
        val layoutContentLeft = helper.getView<LinearLayout>(R.id.layoutContentLeft)
        val imgHeaderLeft = helper.getView<ChatHeaderLayout>(R.id.imgHeaderLeft)
        // layoutContentLeft is the view that gets the shared long-press handling.
        layoutContentLeft?.let {
            onLongClick(it, item)
        }
        // Long-pressing the map image forwards to the content layout, so both trigger the same
        // handler; it reports unhandled when the layout is absent.
        mapContentLeft.setOnLongClickListener { layoutContentLeft?.performLongClick() ?: false }
        setLeftName(tvNameLeft, item)
        val msg = IMMessageUtil.parseMessage(item)
        mapTitleLeft.text = msg?.location?.title ?: ""
        mapDescLeft.text = msg?.location?.address ?: ""
        // The AMap static map request puts longitude before latitude, at zoom 15 and size 170*120
        // with scale 2, which asks for an image twice that pixel size.
        GlideUtil.load(
            context,
            "https://restapi.amap.com/v3/staticmap?location=${msg?.location?.longitude},${msg?.location?.latitude}&zoom=15&size=170*120&scale=2&key=YOUR_AMAP_KEY",
            mapContentLeft
        )
        imgHeaderLeft.init(item)
        mapContentLeft.setOnClickListener {
            // Drops a tap that follows another too quickly, so one gesture cannot open the
            // location screen twice.
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val dialog = DialogUtil.getChatDialog()
            val isShow = dialog != null && dialog.isShowing
            // While the chat dialog is visible, the full chat for the adapter's session is started
            // first, then the location screen, so the location screen ends up on top. The dialog
            // is closed only after both starts. Missing session id or name are passed as empty
            // strings.
            if (isShow) {
                val sessionId = (adapter as ChatMsgAdapter).sessionId
                val showName = (adapter as ChatMsgAdapter).showName
                ChatActivity.startChatActivity(context, sessionId ?: "", showName ?: "", true)
                SendLocationActivity.startActivity(context, msg?.location)
                DialogUtil.getChatDialog()?.dismiss()
            } else {
                SendLocationActivity.startActivity(context, msg?.location)
            }
        }
    }

    private fun setSelf(helper: BaseViewHolder, item: V2TIMMessage) {
        val mapTitleRight = helper.getView<TextView>(R.id.mapTitleRight)
        val mapDescRight = helper.getView<TextView>(R.id.mapDescRight)
        val mapContentRight = helper.getView<RoundImageView>(R.id.mapContentRight)
        val layoutContentRight = helper.getView<LinearLayout>(R.id.layoutContentRight)
        val imgHeaderRight = helper.getView<ChatHeaderLayout>(R.id.imgHeaderRight)
        val msgStatusLayout = helper.getView<ChatStatusLayout>(R.id.msgStatusLayout)
        // The status view is bound only on this side, for the user's own messages; unlike the left
        // side, no sender name is set.
        msgStatusLayout.init(item)
        val msg = IMMessageUtil.parseMessage(item)
        mapTitleRight.text = msg?.location?.title ?: ""
        mapDescRight.text = msg?.location?.address ?: ""
        layoutContentRight?.let {
            onLongClick(it, item)
        }
        mapContentRight.setOnLongClickListener { layoutContentRight?.performLongClick() ?: false }
        GlideUtil.load(
            context,
            "https://restapi.amap.com/v3/staticmap?location=${msg?.location?.longitude},${msg?.location?.latitude}&zoom=15&size=170*120&scale=2&key=YOUR_AMAP_KEY",
            mapContentRight
        )
        imgHeaderRight.init(item)
        // Same tap flow as the left side, applied to the right map image.
        mapContentRight.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            val dialog = DialogUtil.getChatDialog()
            val isShow = dialog != null && dialog.isShowing
            if (isShow) {
                val sessionId = (adapter as ChatMsgAdapter).sessionId
                val showName = (adapter as ChatMsgAdapter).showName
                ChatActivity.startChatActivity(context, sessionId ?: "", showName ?: "", true)
                SendLocationActivity.startActivity(context, msg?.location)
                DialogUtil.getChatDialog()?.dismiss()
            } else {
                SendLocationActivity.startActivity(context, msg?.location)
            }
        }
    }
}
