/*
 * Shows a circular avatar for a chat message's sender or for a group member, and turns taps on it
 * into app events. The message version caches avatar URLs in the shared IMUserUtil.headerMap keyed
 * by sender. Its first call after construction always loads and stores the message's own URL, and
 * later calls prefer a non-empty cached URL. A tap posts a PersonPageEvent, or opens a new chat
 * when a chat dialog is showing. A long press posts a ChatAitEvent unless the avatar belongs to
 * the logged-in user.
 */
package android.slc.message.ui.widget.chat

import android.content.Context
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.model.event.ChatAitEvent
import android.slc.message.model.event.PersonPageEvent
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMUserUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import org.greenrobot.eventbus.EventBus

/**
 * 聊天头像
 */
class ChatHeaderLayout : RelativeLayout {
    private var imgHeader: ImageView? = null
    private var viewOnline: View? = null
    /**
     * Set to true at the end of construction and cleared by the first init(V2TIMMessage), so only
     * that first call skips the cache lookup.
     */
    var isFirst: Boolean = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflated without attaching, then added as this layout's only child just below.
        val view: View = LayoutInflater.from(context).inflate(R.layout.layout_user_header_small, this, false)
        imgHeader = view.findViewById(R.id.imgHeader)
        viewOnline = view.findViewById(R.id.viewOnline)
        // The online indicator starts hidden.
        viewOnline?.visibility = View.GONE
        addView(view)
        isFirst = true
    }

    fun setOnline(isOnline: Boolean) {}

    /**
     * 加载头像
     */
    fun init(msg: V2TIMMessage) {
        val map = IMUserUtil.headerMap
        val userId = msg.sender.orEmpty()
        // On the first call the message's URL wins even when the cache already holds one for this
        // sender, and it overwrites that entry.
        if (isFirst) {
            isFirst = false
            imgHeader?.let { GlideUtil.loadCircleImage(context, msg.faceUrl.orEmpty(), it) }
            map[userId] = msg.faceUrl.orEmpty()
        } else {
            // A cached entry is used only when it is non-empty. Otherwise the message URL is
            // loaded and written back, even if that URL is also empty.
            if (map.containsKey(userId) && map[userId]?.isNotEmpty() == true) {
                imgHeader?.let { GlideUtil.loadCircleImage(context, map[userId].orEmpty(), it) }
            } else {
                imgHeader?.let { GlideUtil.loadCircleImage(context, msg.faceUrl.orEmpty(), it) }
                map[userId] = msg.faceUrl.orEmpty()
            }
        }
        //启动用户详情
        imgHeader?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                // Ignores a click that comes too soon after the previous one.
                if (ViewUtil.isFastDoubleClick()) return  //防快速点击
                if (msg.isSelf) { //点击的是自己
                    EventBus.getDefault().post(PersonPageEvent(V2TIMManager.getInstance().loginUser))
                } else {
                    val chatDialog = DialogUtil.getChatDialog()
                    // With a chat dialog open, the tap opens a chat with this user, posts the
                    // person-page event and then dismisses the dialog.
                    if (chatDialog != null && chatDialog.isShowing) { //启动新聊天窗口
                        ChatActivity.startChatActivity(context, msg.userID.orEmpty(), msg.nickName.orEmpty(), true)
                        EventBus.getDefault().post(PersonPageEvent(msg.sender.orEmpty()))
                        DialogUtil.getChatDialog()?.dismiss()
                    } else { //启动用户详情
                        EventBus.getDefault().post(PersonPageEvent(msg.sender.orEmpty()))
                    }
                }
            }
        })
        //@用户
        imgHeader?.setOnLongClickListener {
            // Returning true consumes the long press for the logged-in user's own avatar as well,
            // so nothing else reacts to it.
            if (msg.isSelf) return@setOnLongClickListener true
            EventBus.getDefault().post(ChatAitEvent(msg))
            return@setOnLongClickListener true
        }
    }

    /**
     * 加载群头像
     */
    fun init(msg: V2TIMGroupMemberInfo) {
        // Unlike the message version, this loads the member's URL directly and neither reads nor
        // writes headerMap.
        imgHeader?.let { GlideUtil.loadCircleImage(context, msg.faceUrl.orEmpty(), it) }
        //启动用户详情
        imgHeader?.setOnClickListener(object : OnClickListener {
            override fun onClick(v: View) {
                if (ViewUtil.isFastDoubleClick()) return  //防快速点击
                //启动用户详情
                EventBus.getDefault().post(PersonPageEvent(msg.userID.orEmpty()))
            }
        })

        //@用户
        imgHeader?.setOnLongClickListener {
            // The check compares the member's userID with the logged-in user, since a member
            // record has no isSelf flag.
            if (msg.userID == V2TIMManager.getInstance().loginUser) return@setOnLongClickListener true
            EventBus.getDefault().post(ChatAitEvent(member = msg))
            return@setOnLongClickListener true
        }
    }
}
