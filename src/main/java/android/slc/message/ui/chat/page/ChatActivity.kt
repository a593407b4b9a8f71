/*
 * Shows one conversation, one-to-one or group, and leaves message display, sending, drafts and @
 * handling to ChatLayout. initView reads the session id, name, P2P flag, date, seq, search flag
 * and optional post from the Intent and passes them to ChatLayout. For groups only, initData
 * starts two independent chains: the account mute check followed by loadGroup, and the notice bar
 * check, whose callbacks may finish in either order. Main-thread EventBus handlers forward
 * message, edit, @ and mute events to ChatLayout or rerun loadGroup and checkNotice. onPause saves
 * the draft and clears unread counts.
 */
package android.slc.message.ui.chat.page

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.slc.attchment.utils.ViewUtil
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityChatBinding
import android.slc.message.model.entity.GroupNotifyModel
import android.slc.message.model.entity.PostDetailModel
import android.slc.message.model.event.AddMessageEvent
import android.slc.message.model.event.ChatActionEvent
import android.slc.message.model.event.ChatAitEvent
import android.slc.message.model.event.ChatChooseAitMemberEvent
import android.slc.message.model.event.ChatEditEvent
import android.slc.message.model.event.ChatRetryEvent
import android.slc.message.model.event.ChatSelectTextEvent
import android.slc.message.model.event.CleanMessageEvent
import android.slc.message.model.event.GroupEnterEvent
import android.slc.message.model.event.GroupLeaveEvent
import android.slc.message.model.event.GroupNoticeChangeEvent
import android.slc.message.model.event.LocationChooseEvent
import android.slc.message.model.event.MessageErrorEvent
import android.slc.message.model.event.MessageEvent
import android.slc.message.model.event.MessageRevokeEvent
import android.slc.message.model.event.MuteEvent
import android.slc.message.model.event.SetRemarkEvent
import android.slc.message.model.http.IMService
import android.slc.message.model.http.ProhibitionModel
import android.slc.message.ui.chat.page.group.GroupAitMemberActivity
import android.slc.message.ui.widget.keyborad.EmoticonsKeyboardUtils
import android.slc.message.ui.widget.selectview.SelectableTextHelper
import android.slc.message.util.IMGroupUtil
import android.slc.message.util.IMSessionUtil
import android.slc.message.util.IMUserUtil
import android.slc.message.util.PopupWindowUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.TimeUtils
import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 聊天页：单聊或群聊，聊天内容由 ChatLayout 承载
 */
class ChatActivity : BaseActivity() {
    /**
     * Set in onCreate. Every access uses safe calls, so without a binding the view updates do
     * nothing instead of throwing.
     */
    var mBinding: ActivityChatBinding? = null
    /**
     * Peer user id in P2P chats, group id otherwise. isThisSession compares incoming messages
     * against it, and it is empty when the Intent lacks the extra.
     */
    var mSessionId = ""
    /**
     * Starts as the Intent name. loadGroup replaces it with the group name, and SetRemarkEvent
     * replaces it with a new remark.
     */
    var showName = ""
    /**
     * Read once in initView, defaulting to true. It picks the P2P or group branch in the handlers
     * below.
     */
    private var isP2P = true
    /**
     * Written by every successful loadGroup, possibly with null. A failed load keeps the previous
     * value.
     */
    var mGroupInfo: V2TIMGroupInfo? = null
    /**
     * Read here only for its role when opening the @ member picker. A null value passes a null
     * role.
     */
    var mGroupMemberInfo: V2TIMGroupMemberFullInfo? = null

    /** 账号未被禁言 */
    var isSelfCanChat = true
    /**
     * Kept from ChatSelectTextEvent so onPause can destroy the current text selection.
     */
    private var selectableTextHelper: SelectableTextHelper? = null

    override fun attachLayoutRes(): Int = R.layout.activity_chat

    override fun useEventBus(): Boolean = true

    /**
     * Binds the inflated layout and sets the content view before BaseActivity.onCreate runs. bind
     * throws NullPointerException if activity_chat lacks a required view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val view = LayoutInflater.from(this).inflate(attachLayoutRes(), null)
        mBinding = ActivityChatBinding.bind(view)
        setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {
        // Missing extras fall back to an empty id and name and to a P2P chat.
        mSessionId = intent.getStringExtra(KEY_SESSION_ID) ?: ""
        showName = intent.getStringExtra(KEY_SHOW_NAME) ?: ""
        isP2P = intent.getBooleanExtra(KEY_IS_P2P, true)
        mBinding?.tvTitle?.text = showName
        mBinding?.btnBack?.setOnClickListener { finish() }
        mBinding?.btnMore?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) return@setOnClickListener
            // P2P chats open the settings screen directly. Groups first fetch fresh group info and
            // let GroupInfoCallback act on it.
            if (isP2P) {
                ChatSettingActivity.startActivity(this, mSessionId, showName)
            } else {
                IMGroupUtil.getGroupInfo(mSessionId, GroupInfoCallback(this))
            }
        }
        mBinding?.layoutNotice?.setOnClickListener {
            // The bar is hidden at once, before the group info request for ShowNoticeCallback
            // returns.
            mBinding?.layoutNotice?.visibility = View.GONE
            IMGroupUtil.getGroupInfo(mSessionId, ShowNoticeCallback(this))
        }
        // Date and seq default to 0 and the search flag to false when the Intent lacks them.
        mBinding?.chatLayout?.init(
            mSessionId, showName, isP2P,
            intent.getLongExtra(KEY_DATE, 0L),
            intent.getLongExtra(KEY_SEQ, 0L),
            false,
            intent.getBooleanExtra(KEY_IS_SEARCH, false)
        )
        (intent.getSerializableExtra(KEY_POST) as? PostDetailModel)?.let { mBinding?.chatLayout?.addPostContent(it) }
    }

    override fun initData() {
        // P2P chats need neither the mute check nor the notice bar.
        if (isP2P) return
        checkSelfMute()
        checkNotice()
    }

    /**
     * 群聊：账号禁言、群信息，再查自己的群成员信息决定能否发言
     */
    private fun checkSelfMute() {
        // Success and failure both end in loadGroup, so the group title and member info still load
        // when this request fails. On success, isSelfCanChat is written before loadGroup starts.
        SlcNu.getInstance().create(IMService::class.java).getProhibition()
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<ProhibitionModel>() {
                override fun onSucceed(data: ProhibitionModel?) {
                    isSelfCanChat = (data != null && data.prohibitionStatus == 1) ||
                            TimeUtils.string2Millis(data?.prohibitionEndTime ?: "") < System.currentTimeMillis()
                    loadGroup()
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    loadGroup()
                }
            })
    }

    /**
     * Fetches group info, then requests the login user's own member info on both outcomes, passing
     * the info on success or null on error to GroupMemberInfoCallback. It runs at start and again
     * on mute, enter and leave events, so the title and member state refresh each time.
     */
    private fun loadGroup() {
        IMGroupUtil.getGroupInfo(mSessionId, object : V2TIMValueCallback<V2TIMGroupInfo> {
            override fun onSuccess(info: V2TIMGroupInfo?) {
                mGroupInfo = info
                if (info != null) {
                    // A null group name keeps the current showName. The title appends the member
                    // count, so a group named Team with 12 members shows Team(12).
                    showName = info.groupName ?: showName
                    mBinding?.tvTitle?.text = "$showName(${info.memberCount})"
                    mBinding?.chatLayout?.setGroupName(info.groupName)
                    if (IMGroupUtil.isActiveGroup(info)) {
                        // Only groups that IMGroupUtil treats as active fetch their conversation,
                        // and false is passed as the P2P flag for the conversation id.
                        IMSessionUtil.getSession(IMSessionUtil.getConversationId(mSessionId, false), ConversationInfoCallback())
                    }
                }
                // The member query asks only for the login user, as a one-element list.
                V2TIMManager.getGroupManager().getGroupMembersInfo(
                    mSessionId, arrayListOf(V2TIMManager.getInstance().loginUser), GroupMemberInfoCallback(this@ChatActivity, info)
                )
            }

            override fun onError(code: Int, desc: String?) {
                V2TIMManager.getGroupManager().getGroupMembersInfo(
                    mSessionId, arrayListOf(V2TIMManager.getInstance().loginUser), GroupMemberInfoCallback(this@ChatActivity, null)
                )
            }
        })
    }

    /**
     * 有自己未读的群公告时显示公告条
     */
    private fun checkNotice() {
        // Reads the group's custom attributes: notify holds JSON for GroupNotifyModel and notice
        // holds the text. The bar shows only when both are non-empty and the current user's id is
        // not in readUsers. The notice author's profile and member info then go to
        // NoticeMemberInfoCallback.
        IMGroupUtil.getGroupAttr(mSessionId, object : V2TIMValueCallback<Map<String, String>> {
            override fun onSuccess(t: Map<String, String>?) {
                val notify = t?.get("notify")
                if (notify.isNullOrEmpty() || t?.get("notice").isNullOrEmpty()) {
                    mBinding?.layoutNotice?.visibility = View.GONE
                    return
                }
                val model = GsonUtils.fromJson(notify, GroupNotifyModel::class.java)
                // Users already in readUsers get no bar. The current id is turned into a string
                // for the lookup.
                if (model.readUsers.contains(UserShareVm.getInstance().user?.id.toString())) {
                    mBinding?.layoutNotice?.visibility = View.GONE
                    return
                }
                mBinding?.layoutNotice?.visibility = View.VISIBLE
                mBinding?.tvNotice?.text = t?.get("notice")
                // Without an author uid, the notice text still shows but no member lookup follows.
                val uid = model.optMember?.uid ?: return
                IMUserUtil.getUserInfo(uid, object : V2TIMValueCallback<V2TIMUserFullInfo> {
                    override fun onSuccess(userInfo: V2TIMUserFullInfo?) {
                        // Member info is requested only after the author's profile arrives, and a
                        // null profile ends the chain.
                        userInfo ?: return
                        V2TIMManager.getGroupManager().getGroupMembersInfo(
                            mSessionId, arrayListOf(uid), NoticeMemberInfoCallback(userInfo, this@ChatActivity)
                        )
                    }

                    // A failed profile lookup leaves the bar as already set.
                    override fun onError(code: Int, desc: String?) {
                    }
                })
            }

            // A failed attribute read leaves the bar unchanged.
            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * 可以发言：显示输入栏
     */
    fun showKeyBoard() {
        // Passing false removes ChatLayout's muted state so the input bar can be used.
        mBinding?.chatLayout?.mute(false, "")
    }

    /**
     * 对方已注销：隐藏设置入口
     */
    fun goneSetting() {
        mBinding?.btnMore?.visibility = View.GONE
    }

    override fun onPause() {
        super.onPause()
        // Destroying the helper on each pause ends any active text selection before the screen
        // leaves.
        selectableTextHelper?.destroy()
        // The draft is saved only when ChatLayout reports one is needed.
        if (mBinding?.chatLayout?.needSaveDraft() == true) mBinding?.chatLayout?.saveDraft()
        // Clears this conversation's unread count on every pause, with no callback for the result.
        IMSessionUtil.clearUnRead(IMSessionUtil.getConversationId(mSessionId, isP2P), null)
    }

    private fun isThisSession(msg: V2TIMMessage): Boolean {
        // In P2P a message counts only with no group id and the peer as userID, so a group message
        // from the same user is excluded. For groups only groupID matters, whoever sent the
        // message.
        return if (isP2P) msg.groupID.isNullOrEmpty() && msg.userID == mSessionId else msg.groupID == mSessionId
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageEvent) {
        // Only messages of this session reach ChatLayout; others are dropped here.
        if (isThisSession(event.msg)) mBinding?.chatLayout?.receiveMsg(event.msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AddMessageEvent) {
        if (isThisSession(event.msg)) mBinding?.chatLayout?.addSelfMessage(event.msg)
    }

    /**
     * Revoke, error, retry, clean and location events are passed on without the session check.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageRevokeEvent) {
        mBinding?.chatLayout?.receiveRevokeMessage(event)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MessageErrorEvent) {
        mBinding?.chatLayout?.notifyOssMessage(event.msg, event.isSuc)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatRetryEvent) {
        mBinding?.chatLayout?.resendMsg(event.msg)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: CleanMessageEvent) {
        mBinding?.chatLayout?.cleanMessage()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: LocationChooseEvent) {
        mBinding?.chatLayout?.chooseLocation(event.model)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatEditEvent) {
        // Without a ChatLayout listener the popup is not shown.
        val listener = mBinding?.chatLayout?.getMChatEditListener() ?: return
        PopupWindowUtil.showChatEditPopupWindow(this, event.view, event.message, listener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatActionEvent) {
        val listener = mBinding?.chatLayout?.getMChatEditListener() ?: return
        // Each action goes to the listener the edit popup uses. Strings other than these five are
        // ignored.
        when (event.action) {
            "revoke" -> listener.revoke(event.msg)
            "delete" -> listener.delete(event.msg)
            "report" -> listener.report(event.msg)
            "convert" -> listener.convert(event.msg)
            "quote" -> listener.quote(event.msg)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatSelectTextEvent) {
        selectableTextHelper = event.selectableTextHelper
    }

    /**
     * 群聊输入 @ 时去选成员
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatChooseAitMemberEvent) {
        // P2P chats have no @ picker. The own role, possibly null, goes to GroupAitMemberActivity.
        if (isP2P) return
        GroupAitMemberActivity.startActivity(this, mSessionId, mGroupMemberInfo?.role)
    }

    /**
     * 插入 @：来自成员选择页或长按头像
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ChatAitEvent) {
        if (isP2P) return
        val member = event.member
        val msg = event.msg
        val uid: String
        val name: String
        // A member from the picker takes precedence over a long-pressed message, and a message
        // from another group is ignored.
        if (member != null) {
            uid = member.userID ?: return
            // The name falls back from a non-empty name card to the nickname and then to the uid,
            // so an empty card with a null nickname gives the uid.
            name = if (!member.nameCard.isNullOrEmpty()) member.nameCard else member.nickName ?: uid
        } else if (msg != null && msg.groupID == mSessionId) {
            uid = msg.sender ?: return
            name = if (!msg.nameCard.isNullOrEmpty()) msg.nameCard else msg.nickName ?: uid
        } else {
            return
        }
        // The last argument tells the @ manager whether the member came from the picker. The soft
        // keyboard then opens on the chat input.
        mBinding?.chatLayout?.getMAitManager()?.insertAitMember(uid, name, member != null)
        EmoticonsKeyboardUtils.openSoftKeyboard(mBinding?.chatLayout?.getMKeyBoard()?.getEtChat())
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MuteEvent) {
        // Events for other ids are ignored. For groups, loadGroup refetches group info and own
        // member info.
        if (event.groupId != mSessionId) return
        if (isP2P) {
            // P2P only reacts to a mute, showing the fixed muted text; an unmute event changes
            // nothing here.
            if (event.isMute) mBinding?.chatLayout?.mute(true, "禁言中")
        } else {
            loadGroup()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupEnterEvent) {
        // Entering or leaving this group reloads group info so the title count and member state
        // follow.
        if (!isP2P && event.groupId == mSessionId) loadGroup()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupLeaveEvent) {
        if (!isP2P && event.groupId == mSessionId) loadGroup()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: GroupNoticeChangeEvent) {
        // Runs for a notice change in any group and rereads this group's attributes.
        if (!isP2P) checkNotice()
    }

    /**
     * 修改备注或群名后更新标题
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SetRemarkEvent) {
        // Applies only to a plain remark with non-empty text for the same chat kind; name-card and
        // notify updates are skipped.
        if (event.isP2P == isP2P && !event.isNameCard && !event.isNotify && event.remark.isNotEmpty()) {
            showName = event.remark
            // This replaces the title set by loadGroup, so the member count suffix is gone until
            // the next loadGroup.
            mBinding?.tvTitle?.text = showName
            mBinding?.chatLayout?.mShowName = showName
            if (!isP2P) mBinding?.chatLayout?.setGroupName(showName)
        }
    }

    companion object {
        /**
         * Extra keys shared by startChatActivity and initView, so both sides must use the same
         * key.
         */
        private const val KEY_SESSION_ID = "session_id"
        private const val KEY_SHOW_NAME = "session_name"
        private const val KEY_IS_P2P = "session_is_p2p"
        private const val KEY_DATE = "date"
        private const val KEY_POST = "post_detail"
        private const val KEY_SEQ = "seq"
        private const val KEY_IS_SEARCH = "is_search"

        /**
         * @param date 从这一天（毫秒）开始显示，0 为最新
         * @param seq 定位到这条消息
         * @param isSearch 从搜索结果进入
         */
        @JvmStatic
        @JvmOverloads
        fun startChatActivity(
            context: Context,
            sessionId: String,
            showName: String,
            isP2P: Boolean,
            date: Long = 0L,
            postDetailModel: PostDetailModel? = null,
            seq: Long = 0L,
            isSearch: Boolean = false
        ) {
            val intent = Intent(context, ChatActivity::class.java)
            intent.putExtra(KEY_SESSION_ID, sessionId)
            intent.putExtra(KEY_SHOW_NAME, showName)
            intent.putExtra(KEY_IS_P2P, isP2P)
            intent.putExtra(KEY_DATE, date)
            // A null post is stored as a null extra, which initView's cast turns into no post.
            intent.putExtra(KEY_POST, postDetailModel)
            intent.putExtra(KEY_SEQ, seq)
            intent.putExtra(KEY_IS_SEARCH, isSearch)
            // A context that is not an Activity needs FLAG_ACTIVITY_NEW_TASK to start an activity.
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
