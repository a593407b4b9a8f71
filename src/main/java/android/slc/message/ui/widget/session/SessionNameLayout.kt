/*
 * Shows a conversation or contact name with an optional small label, for several IM model types.
 * Each constructor inflates one child layout and keeps its name and tag text views, and every init
 * overload then writes to them. Most overloads pick a display string (remark, name card, nickname
 * or group name) and hide the tag. The IMConversationModel overload also highlights search hits
 * and reads a group "activity" label or a one-to-one "stranger" label from JSON customData,
 * reporting who spoke last through IMSessionUtil.setConversationType.
 */
package android.slc.message.ui.widget.session

import android.content.Context
import android.graphics.Color
import android.slc.message.R
import android.slc.message.model.entity.ConversationModel
import android.slc.message.model.entity.FriendUserModel
import android.slc.message.model.entity.IMConversationModel
import android.slc.message.model.entity.UserTagModel
import android.slc.message.model.enums.ConversationEnum
import android.slc.message.util.IMSessionUtil
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SpanUtils
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberInfo
import com.tencent.imsdk.v2.V2TIMMessage

class SessionNameLayout : RelativeLayout {

    private var tvSessionTag : TextView? = null
    private var tvSessionName : TextView? = null


    constructor(context: Context): this(context, null)
    constructor(context: Context, attrs: AttributeSet?): this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflated with attachToRoot false and then added with addView, so the layout becomes this
        // view's single child and the lookups below run on it first.
        val rootView = LayoutInflater.from(getContext()).inflate(R.layout.layout_session_name, this, false)
        tvSessionName = rootView.findViewById(R.id.tvSessionName)
        tvSessionTag = rootView.findViewById(R.id.tvSessionTag)
        addView(rootView)
    }

    /**
     * Hits in the nickname are coloured by splitting on searchKey and joining the pieces back with
     * a coloured copy of the key between each pair. For "abcab" with key "ab" the split is ["",
     * "c", ""], which gives a coloured "ab", then "c", then a coloured "ab". With an empty key or
     * no match the plain nickname is shown, and the tag is hidden either way.
     */
    fun init(user: FriendUserModel, searchKey:String = "") {
        if (searchKey.isNotEmpty() && user.nickName?.contains(searchKey) == true) {
            val split = user.nickName?.split(searchKey)
            val spanUtils = SpanUtils.with(tvSessionName)
            split?.forEachIndexed { index , value ->
                if (index == split.size - 1)
                    spanUtils.append(value)
                else
                    spanUtils.append(value).append(searchKey).setForegroundColor(Color.parseColor("#60A86F"))
            }
            // create() builds the spannable and, because the builder was made from the text view,
            // writes it into tvSessionName.
            spanUtils.create()

        } else {
            tvSessionName?.text = user.nickName ?: ""
        }
        tvSessionTag?.visibility = View.GONE
    }

    fun init(user: V2TIMGroupInfo) {
        tvSessionName?.text = user.groupName ?: ""
        tvSessionTag?.visibility = View.GONE
    }

    /**
     * isHasMark false shows only the name. Otherwise the tag comes from customData: an "activity"
     * label for active groups, or a "stranger" label for one-to-one chats until the type reaches
     * ALL_SEND.
     */
    fun init(session: IMConversationModel, isHasMark:Boolean = true, searchKey:String="") {
        if (session.userID == "0") {
            tvSessionTag?.visibility = View.GONE
        }
        if (session.isAdmin) {
            tvSessionTag?.visibility = View.GONE
        }
        // Same split-and-recolour highlight as the FriendUserModel overload, applied to showName.
        if (searchKey.isNotEmpty() && session.showName.contains(searchKey)) {
            val split = session.showName.split(searchKey)
            val spanUtils = SpanUtils.with(tvSessionName)
            split.forEachIndexed { index , value ->
                if (index == split.size - 1)
                    spanUtils.append(value)
                else
                    spanUtils.append(value).append(searchKey).setForegroundColor(Color.parseColor("#60A86F"))
            }
            spanUtils.create()

        } else {
            tvSessionName?.text = session.showName
        }
        if (!isHasMark) {
            tvSessionTag?.visibility = View.GONE
            return
        }
        // Gson parses customData as a ConversationModel. A null or empty string leaves the model
        // null, which below counts as having no conversation type.
        val conversationModel = if (!session.customData.isNullOrEmpty() && session.customData != null) GsonUtils.fromJson(session.customData, ConversationModel::class.java) else null
        // A non-empty groupID marks a group chat; otherwise the conversation is handled as
        // one-to-one.
        if (!session.groupID.isNullOrEmpty()) {
            // 判断群聊是否在活动期
            if (conversationModel != null && conversationModel.isActiveGroup ) {
                tvSessionTag?.text = "活动"
                tvSessionTag?.setTextColor(Color.parseColor("#678DF7"))
                tvSessionTag?.setBackgroundResource(R.drawable.shape_conner6_blue)
                tvSessionTag?.visibility = View.VISIBLE
            } else {
                tvSessionTag?.visibility = View.GONE
            }
        } else {
            val userTag = conversationModel?.userTag
            val conversationType = conversationModel?.conversationType
            // 昵称标签
            when(conversationType) {
                null -> {
                    tvSessionTag?.text = "陌生人"
                    tvSessionTag?.visibility = View.VISIBLE
                    tvSessionTag?.setTextColor(Color.parseColor("#787878"))
                    tvSessionTag?.setBackgroundResource(R.drawable.shape_conner6_gray)
                    val userTagModel = UserTagModel()
                    if (session.lastMessage?.isSelf == false) { // 对方发言
                        userTagModel.isOtherSend = true
                        IMSessionUtil.setConversationType(arrayListOf(session.conversationID), userTagModel, null)
                    } else if (session.lastMessage?.isSelf == true) { // 我发言
                        userTagModel.isSelfSend = true
                        IMSessionUtil.setConversationType(arrayListOf(session.conversationID), userTagModel, null)
                    }
                }
                ConversationEnum.NULL.type -> {
                    tvSessionTag?.text = "陌生人"
                    tvSessionTag?.visibility = View.VISIBLE
                    tvSessionTag?.setTextColor(Color.parseColor("#787878"))
                    tvSessionTag?.setBackgroundResource(R.drawable.shape_conner6_gray)
                    val userTagModel = UserTagModel()
                    if (session.lastMessage?.isSelf == false) { // 对方发言
                        userTagModel.isOtherSend = true
                        IMSessionUtil.setConversationType(arrayListOf(session.conversationID), userTagModel, null)
                    } else if (session.lastMessage?.isSelf == true) { // 我发言
                        userTagModel.isSelfSend = true
                        IMSessionUtil.setConversationType(arrayListOf(session.conversationID), userTagModel, null)
                    }
                }
                ConversationEnum.OTHER_SEND.type -> {
                    tvSessionTag?.text = "陌生人"
                    tvSessionTag?.visibility = View.VISIBLE
                    tvSessionTag?.setTextColor(Color.parseColor("#787878"))
                    tvSessionTag?.setBackgroundResource(R.drawable.shape_conner6_gray)
                    // The other side has already sent. Once the last message is our own,
                    // isSelfSend is added to the stored tag, so both flags end up set.
                    if (session.lastMessage?.isSelf == true) {
                        userTag?.isSelfSend = true
                        IMSessionUtil.setConversationType(arrayListOf(session.conversationID), userTag, null)
                    }
                }
                ConversationEnum.SELF_SEND.type -> {
                    tvSessionTag?.text = "陌生人"
                    tvSessionTag?.visibility = View.VISIBLE
                    tvSessionTag?.setTextColor(Color.parseColor("#787878"))
                    tvSessionTag?.setBackgroundResource(R.drawable.shape_conner6_gray)
                    // Mirror of the branch above, for when we spoke first and the other side has
                    // now replied.
                    if (session.lastMessage?.isSelf == false) {
                        userTag?.isOtherSend = true
                        IMSessionUtil.setConversationType(arrayListOf(session.conversationID), userTag, null)
                    }
                }
                // Both sides have spoken, so the stranger tag is removed. A type value not listed
                // here leaves the tag's visibility as it was.
                ConversationEnum.ALL_SEND.type -> tvSessionTag?.visibility = View.GONE
            }
        }
    }

    /**
     * Uses the friend remark and falls back to the sender's nickname; the tag is hidden.
     */
    fun init(session: V2TIMMessage) {
        if (session.friendRemark.isNullOrEmpty()) {
            tvSessionName?.text = session.nickName
        } else {
            tvSessionName?.text = session.friendRemark
        }
        tvSessionTag?.visibility = View.GONE
    }

    fun init(session: V2TIMGroupMemberInfo) {
        if (session.friendRemark.isNullOrEmpty()) {
            // Order for a group member: friend remark, then group name card, then nickname.
            tvSessionName?.text = if (session.nameCard.isNullOrEmpty()) session.nickName else session.nameCard
        } else {
            tvSessionName?.text = session.friendRemark
        }
        tvSessionTag?.visibility = View.GONE
    }
}
