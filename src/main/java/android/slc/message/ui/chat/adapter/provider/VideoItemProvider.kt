/*
 * Binds a video chat message into one row of the chat list, using the left-hand layout for
 * messages from others and the right-hand layout for the current user's own. convert picks the
 * side, then setOther or setSelf parse the message through IMMessageUtil, wire a tap that opens
 * the video review screen, show the duration and load a snapshot thumbnail whose height follows
 * the video's aspect ratio. Both sides run the same steps; the left side also shows the sender
 * name, the right side the send status.
 */
package android.slc.message.ui.chat.adapter.provider

import android.slc.attchment.ui.VideoReviewActivity
import android.slc.attchment.utils.AliUtil
import android.slc.attchment.utils.loge
import android.slc.attchment.utils.ViewUtil
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.album.view.RoundImageView
import android.slc.message.ui.chat.adapter.ChatMsgAdapter
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.chat.ChatHeaderLayout
import android.slc.message.ui.widget.chat.ChatStatusLayout
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMMessageUtil
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * itemViewType and layoutId are supplied by the caller, so the layout given must contain both the
 * left and the right id sets read below.
 */
class VideoItemProvider(override val itemViewType: Int, override val layoutId: Int) :
    BaseChatMsgProvider<V2TIMMessage>() {

    /**
     * Both halves live in one layout and exactly one is made visible per bind, because a recycled
     * holder may still carry the other side's visibility.
     */
    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutRight = helper.getView<LinearLayout>(R.id.layoutRight)
        val layoutLeft = helper.getView<LinearLayout>(R.id.layoutLeft)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        val itemView = helper.itemView

        setSeqContent(itemView, helper.adapterPosition)
        getTimeText(tvTime, item, helper.adapterPosition)
        // A null sender falls to the self branch; when no user is loaded the id side becomes the
        // string "null", so any non-null sender is then shown as another person's message.
        if (item.sender != null && item.sender != UserShareVm.getInstance().user?.id.toString()) {
            layoutRight.visibility = View.GONE
            layoutLeft.visibility = View.VISIBLE
            setOther(helper, item)
        } else {
            layoutRight.visibility = View.VISIBLE
            layoutLeft.visibility = View.GONE
            setSelf(helper, item)
        }
    }

    /**
     * Fills the left half: sender name, long-click handling, tap-to-play, duration and a thumbnail
     * sized to the video's aspect ratio.
     */
    private fun setOther(helper: BaseViewHolder, item: V2TIMMessage) {
        val ivContentLeft = helper.getView<RoundImageView>(R.id.ivContentLeft)
        val tvNameLeft = helper.getView<TextView>(R.id.tvNameLeft)
        val imgHeaderLeft = helper.getView<ChatHeaderLayout>(R.id.imgHeaderLeft)
        val layoutVideoLeft =
            helper.getView<RelativeLayout>(R.id.layoutVideoLeft)  //播放按钮与时长所在布局 宽高按照图片等比缩放
        val tvDurationLeft = helper.getView<TextView>(R.id.tvDurationLeft) //视频时长
        this.setLeftName(tvNameLeft, item)
        onLongClick(ivContentLeft, item)

        val videoMessageBean = IMMessageUtil.parseMessage(item)
        // Tapping the thumbnail opens the video review screen; rapid repeat taps are dropped by
        // ViewUtil.isFastDoubleClick.
        ivContentLeft.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            val chatDialog = DialogUtil.getChatDialog()
            // When the chat dialog is showing, the full ChatActivity is started for the adapter's
            // session first, the review is shown from the activity ActivityUtils reports on top,
            // and only then is the dialog dismissed; the casts require this provider to be
            // registered with a ChatMsgAdapter.
            if (chatDialog != null && chatDialog.isShowing) {
                ChatActivity.startChatActivity(
                    context,
                    (adapter as ChatMsgAdapter).sessionId ?: "",
                    (adapter as ChatMsgAdapter).showName ?: "",
                    true
                )
                VideoReviewActivity.show(ActivityUtils.getTopActivity(), videoMessageBean?.videoUrl ?: "")
                DialogUtil.getChatDialog()?.dismiss()
            } else {
                VideoReviewActivity.show(context, videoMessageBean?.videoUrl ?: "")
            }

        }

        // The snapshot query is appended to the stored URL so Glide loads a still frame; a missing
        // URL still yields a string made only of that query.
        val videoUrl: String =
            (videoMessageBean?.videoUrl ?: "") + "?x-oss-process=video/snapshot,t_0,ar_auto"
        // An empty list means no size could be read, so the thumbnail keeps its layout height;
        // otherwise index 0 is width and index 1 is height.
        val size: ArrayList<Int> = AliUtil.parseImageWidthAndHeight(videoUrl)

        /**
         * 展示时长
         */
        if ((videoMessageBean?.duration == 0) == true) {
            tvDurationLeft.visibility = View.GONE
        } else {
            // The duration is shown with a trailing double quote; it is hidden only when it equals
            // 0.
            tvDurationLeft.visibility = View.VISIBLE
            tvDurationLeft.text = (videoMessageBean?.duration.toString() + "\"")
        }

        if (size.isEmpty()) {
            GlideUtil.load(context, videoUrl, ivContentLeft)
        } else {
            val width = size[0]
            val height = size[1]
            val imgaeParams: RelativeLayout.LayoutParams =
                ivContentLeft.layoutParams as RelativeLayout.LayoutParams
            // The cast requires layoutVideoLeft's parent to be a LinearLayout, and the image's
            // parent a RelativeLayout.
            val layoutVideoParams = layoutVideoLeft.layoutParams as LinearLayout.LayoutParams
            // Only heights change, scaled from the dp_120 base: if that dimension resolves to 360
            // px, a 1080x1920 video gives a ratio of about 1.78 and both heights become 640 px.
            // The overlay layout gets the same height so the play button and duration stay over
            // the image.
            val ration = height.toFloat() / width       //图片高宽比
            imgaeParams.height =
                (ration * (context.resources.getDimensionPixelOffset(R.dimen.dp_120))).toInt()
            layoutVideoParams.height =
                (ration * context.resources.getDimensionPixelOffset(R.dimen.dp_120)).toInt()
            layoutVideoLeft.layoutParams = layoutVideoParams
            ivContentLeft.layoutParams = imgaeParams
            GlideUtil.load(context, videoUrl, ivContentLeft)
        }
        imgHeaderLeft.init(item)
    }


    /**
     * Mirrors setOther for the current user's messages, showing the send status instead of the
     * sender name.
     */
    private fun setSelf(helper: BaseViewHolder, item: V2TIMMessage) {
        val ivContentRight = helper.getView<RoundImageView>(R.id.ivContentRight)
        val imgHeaderRight = helper.getView<ChatHeaderLayout>(R.id.imgHeaderRight)
        val layoutVideo = helper.getView<RelativeLayout>(R.id.layoutVideoRight)  //播放按钮与时长所在布局 宽高按照图片等比缩放
        val tvDurationRight = helper.getView<TextView>(R.id.tvDurationRight) //视频时长
        val msgStatusLayout = helper.getView<ChatStatusLayout>(R.id.msgStatusLayout)
        msgStatusLayout.init(item)     //展示消息发送的三态
        onLongClick(ivContentRight, item)

        val videoMessageBean = IMMessageUtil.parseMessage(item)
        ivContentRight.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            val chatDialog = DialogUtil.getChatDialog()
            if (chatDialog != null && chatDialog.isShowing) {
                ChatActivity.startChatActivity(
                    context,
                    (adapter as ChatMsgAdapter).sessionId ?: "",
                    (adapter as ChatMsgAdapter).showName ?: "",
                    true
                )
                VideoReviewActivity.show(ActivityUtils.getTopActivity(), videoMessageBean?.videoUrl ?: "")
                DialogUtil.getChatDialog()?.dismiss()
            } else {
                VideoReviewActivity.show(context, videoMessageBean?.videoUrl ?: "")
            }
        }


        val videoUrl: String =
            (videoMessageBean?.videoUrl ?: "") + "?x-oss-process=video/snapshot,t_0,ar_auto"
        // Logs the thumbnail URL on every bind of an own video message.
        loge(javaClass.simpleName,"展示视频消息 --- $videoUrl")
        val size: ArrayList<Int> = AliUtil.parseImageWidthAndHeight(videoUrl)

        /**
         * 展示时长
         */
        if ((videoMessageBean?.duration == 0) == true) {
            tvDurationRight.visibility = View.GONE
        } else {
            tvDurationRight.visibility = View.VISIBLE
            tvDurationRight.text = (videoMessageBean?.duration.toString() + "\"")
        }

        // Same sizing as the left side; with no readable size the thumbnail is loaded at its
        // layout height.
        if (size.isEmpty()) {
            GlideUtil.load(context, videoUrl, ivContentRight)
        } else {
            val width = size[0]
            val height = size[1]
            val imgaeParams: RelativeLayout.LayoutParams =
                ivContentRight.layoutParams as RelativeLayout.LayoutParams
            val layoutVideoParams = layoutVideo.layoutParams as LinearLayout.LayoutParams
            // Both heights get the same scaled value so the play overlay matches the image.
            val ration = height.toFloat() / width       //图片高宽比
            imgaeParams.height =
                (ration * context.resources.getDimensionPixelOffset(R.dimen.dp_120)).toInt()
            layoutVideoParams.height =
                (ration * context.resources.getDimensionPixelOffset(R.dimen.dp_120)).toInt()
            layoutVideo.layoutParams = layoutVideoParams
            ivContentRight.layoutParams = imgaeParams
            GlideUtil.load(context, videoUrl, ivContentRight)
        }
        // Binds the avatar for this message last, after the content views are set.
        imgHeaderRight.init(item)
    }
}
