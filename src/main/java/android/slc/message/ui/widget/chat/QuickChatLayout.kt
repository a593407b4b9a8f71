/*
 * Shows a compact chat panel with a header (avatar, name, back and more buttons) around an
 * embedded ChatLayout. Either init overload sets it up: one takes the peer from a received
 * V2TIMMessage, the other from an explicit user ID, nickname and avatar plus an optional post.
 * Both set currentUser and start the embedded chat for that user. Back closes the chat dialog held
 * by DialogUtil, and more closes it and opens the full ChatActivity. checkMsg forwards incoming
 * messages to the embedded chat.
 */
package android.slc.message.ui.widget.chat

import android.content.Context
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.model.entity.PostDetailModel
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.widget.dialog.DialogUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.tencent.imsdk.v2.V2TIMMessage

/**
 *  desc   : 聊天界面
 */
class QuickChatLayout : RelativeLayout {
    private var mListener: OnClickListener? = null
     /**
      * The peer user ID from the last init call; null until an init runs.
      */
     var currentUser: String? = null
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view: View = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_quick_chat, this, false)

        btnBack = view.findViewById<ImageView>(R.id.btnBack)
        btnMore = view.findViewById<ImageView>(R.id.btnMore)
        tvUserName = view.findViewById<TextView>(R.id.tvUserName)
        layoutUser = view.findViewById<UserHeaderSmallLayout>(R.id.layoutUser)
        chatLayout = view.findViewById<ChatLayout>(R.id.chatLayout)
        addView(view)
    }

    private var btnBack: ImageView? = null
    private var btnMore: ImageView? = null
    private var tvUserName: TextView? = null
    private var layoutUser: UserHeaderSmallLayout? = null
    private var chatLayout: ChatLayout? = null

    fun init(model: V2TIMMessage) {

        layoutUser?.init(model.faceUrl ?: "")
        // A userID of "0" shows a fixed service name instead of the nickname; a null nickname
        // shows as empty.
        if (tvUserName != null) tvUserName?.text = if (model.userID == "0") "岸号客服" else model.nickName?:""
        currentUser = model.userID
        // Passes the same arguments as the other overload apart from ID and name; a null ID or
        // nickname becomes an empty string.
        if (chatLayout != null) chatLayout?.init(model.userID?:"", model.nickName?:"", true, 0L, 0L, true)
        btnBack?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            DialogUtil.getChatDialog()?.dismiss()
        }
        btnMore?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            // Dismisses the dialog before launching ChatActivity for the same peer.
            DialogUtil.getChatDialog()?.dismiss()
            ChatActivity.startChatActivity(context,model.userID?:"",model.nickName?:"",true)
        }
    }

    fun init(uid:String,userNick:String? = "",userAvatar:String?,postDetailModel: PostDetailModel?) {
        layoutUser?.init(userAvatar ?: "")
        tvUserName?.text = userNick ?: ""
        currentUser = uid
        chatLayout?.init(uid,userNick ?: "", true, 0L, 0L, true)
        btnBack?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            DialogUtil.getChatDialog()?.dismiss()
        }
        btnMore?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            DialogUtil.getChatDialog()?.dismiss()
            ChatActivity.startChatActivity(context,uid ,userNick ?: "",true)
        }
        // 添加帖子详情
        if (postDetailModel != null){
            // The post is added only when one is given, and only after chatLayout.init has run for
            // uid.
            chatLayout?.addPostContent(postDetailModel)
        }
    }


    fun setOnItemChoose(item: OnClickListener) {
        mListener = item
    }
    fun checkMsg(msg:V2TIMMessage){
        // Incoming messages go straight to the embedded chat; this layout does not filter them by
        // currentUser.
        chatLayout?.receiveMsg(msg)
    }

    interface OnClickListener {
        fun sendMsg(model:PostDetailModel)
    }
}
