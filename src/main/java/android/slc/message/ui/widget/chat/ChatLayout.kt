/*
 * Hosts one chat conversation, either one-to-one (P2P) or group, inside a RelativeLayout: an emoji
 * keyboard, a message RecyclerView with pull-to-refresh, a post-share bar and a safety banner. A
 * caller runs init once, and it fetches server state (safety banner, mute status, activity card,
 * stranger time), loads the draft and fills the list by one of three loaders: latest history, a
 * target sequence, or a start time. Outgoing messages are added to the adapter at once as local
 * entries, and each is swapped in place by msgID when its send callback returns, through
 * notifySelfMessage. After sends, incoming messages and page loads, checkSession counts delivered
 * messages from each side and merges that count with the conversation's stored tag to decide
 * whether input is locked. Shared state such as mSeq, the two paging anchors, isFirstLoad and the
 * draft flag ties these steps together, so their order matters.
 */
package android.slc.message.ui.widget.chat

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.slc.attchment.entity.OssConfig
import android.slc.attchment.upload.UploadMediaSandboxEngine
import android.slc.attchment.utils.AliUploadListener
import android.slc.attchment.utils.AliUtil
import android.slc.attchment.utils.ViewUtil
import android.slc.attchment.utils.loge
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.global.GlideEngine
import android.slc.base.utils.LubanCompressFileEngine
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionUtil
import android.slc.message.R
import android.slc.message.model.callback.ChatEditListener
import android.slc.message.model.entity.ActiveInfoModel
import android.slc.message.model.entity.CommunityActivityInfo
import android.slc.message.model.entity.ConversationModel
import android.slc.message.model.entity.IMIUserInfo
import android.slc.message.model.entity.IMMessageModel
import android.slc.message.model.entity.LocationModel
import android.slc.message.model.entity.PostDetailModel
import android.slc.message.model.entity.UserInfoModel
import android.slc.message.model.entity.UserTagModel
import android.slc.message.model.enums.ConversationEnum
import android.slc.message.model.enums.IMMessageEnum
import android.slc.message.model.enums.IMMessageStatusEnum
import android.slc.message.model.event.EnterDynamicEvent
import android.slc.message.model.event.MessageRevokeEvent
import android.slc.message.model.http.IMService
import android.slc.message.model.http.ProhibitionModel
import android.slc.message.ui.chat.adapter.ChatMsgAdapter
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.chat.page.SendLocationActivity
import android.slc.message.ui.chat.page.group.ChatGroupActivityListActivity
import android.slc.message.ui.widget.MsgLayoutManager
import android.slc.message.ui.widget.VrRefreshHeaderWrapper
import android.slc.message.ui.widget.ait.AitBlock
import android.slc.message.ui.widget.ait.AitManager
import android.slc.message.ui.widget.keyborad.EmojiUtil
import android.slc.message.ui.widget.keyborad.EmoticonsEditText
import android.slc.message.ui.widget.keyborad.OnChatPageListener
import android.slc.message.ui.widget.keyborad.PageSetAdapter
import android.slc.message.ui.widget.keyborad.XhsEmoticonsKeyBoard
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMSessionUtil
import android.slc.message.util.IMUserUtil
import android.slc.message.util.PopupWindowUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.google.gson.Gson
import com.liulishuo.okdownload.OkDownloadProvider
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.luck.picture.lib.interfaces.OnVideoThumbnailEventListener
import com.luck.picture.lib.style.BottomNavBarStyle
import com.luck.picture.lib.style.PictureSelectorStyle
import com.luck.picture.lib.style.SelectMainStyle
import com.luck.picture.lib.style.TitleBarStyle
import com.luck.picture.lib.utils.PictureFileUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.imsdk.v2.V2TIMCallback
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.ArrayList

import org.greenrobot.eventbus.EventBus

/**
 * Builds its child views in the init block. The session fields are set only by init(...), which
 * must run before the keyboard, adapter or loaders are used, because initRlv builds the adapter
 * from mSessionId, mIsP2P and mShowName.
 */
class ChatLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyle: Int = 0) :
    RelativeLayout(context, attrs, defStyle) {

    /**
     * User ID for a P2P chat or group ID for a group chat. It is passed as-is to every IM and HTTP
     * call, and IMSessionUtil turns it into a conversation ID.
     */
    private var mSessionId = ""
    var mShowName: String? = null
    /**
     * When non-zero, init loads messages around this time through pullSearchMsg instead of the
     * latest history.
     */
    private var mStartTime: Long = 0L
    /**
     * Sequence number of a message to jump to. pullHistoryMsg and the scroll listener compare
     * items against it, and showSearchSeqResult resets it to 0 once the jump is done.
     */
    private var mSeq: Long = 0L
    private var mIsSearch = false
    private var mIsDialog = false

    /**
     * Set from the stranger-info lookup. While true, a send result is marked as an error instead
     * of being merged and passed on to checkSession.
     */
    private var isDestroyAccount: Boolean = false

    var mIsP2P = true
    private var mKeyBoard: XhsEmoticonsKeyBoard?
    private var mPageSetAdapter: PageSetAdapter? = null
    /**
     * Cleared by getSelfMuteStatus when the mute check fails, which also mutes the keyboard. No
     * code here sets it back to true.
     */
    private var isSelfCanChat = true
    private var mAitManager: AitManager? = null
    /**
     * Makes checkScroll jump to the bottom only on the first non-new load. The search and seq
     * result setters clear it so that later loads keep the user's position.
     */
    private var isFirstLoad = true

    private var smartChat: SmartRefreshLayout?
    private var mMsgListRlv: RecyclerView?
    private var linearLayoutManager: MsgLayoutManager? = null
    private var chatMsgAdapter: ChatMsgAdapter? = null
    /**
     * Anchor for older pages. pullHistoryMsg passes it to the pull call and then sets it to the
     * last element of the returned batch.
     */
    private var mOldLastMsg: V2TIMMessage? = null
    /**
     * Anchor for newer pages, used by pullNewHistoryMsg. It is set to the newest item after a
     * search or seq result.
     */
    private var mFirstMsg: V2TIMMessage? = null
    private var layoutPost: ChatPostLayout?
    private var layoutSafe: LinearLayout?
    private var mGroupName: String? = null
    /**
     * Plain accessors for the keyboard, adapter and @-mention manager. The setters replace the
     * references only and do not re-wire any listener.
     */
    fun getMAitManager(): AitManager? {
        return mAitManager
    }

    fun setMAitManager(mAitManager: AitManager?) {
        this.mAitManager = mAitManager
    }

    fun getChatMsgAdapter(): ChatMsgAdapter? {
        return chatMsgAdapter
    }

    fun setChatMsgAdapter(chatMsgAdapter: ChatMsgAdapter?) {
        this.chatMsgAdapter = chatMsgAdapter
    }

    fun getMKeyBoard(): XhsEmoticonsKeyBoard? {
        return mKeyBoard
    }

    fun setMKeyBoard(mKeyBoard: XhsEmoticonsKeyBoard?) {
        this.mKeyBoard = mKeyBoard
    }

    /**
     * Banner that points to an unread target message. It is shown when the target seq is not in
     * the loaded page and hidden once that message scrolls into view.
     */
    private val mHasAitMeTextView: AppCompatTextView?
    fun init(
        sessionId: String,
        showName: String?,
        isP2P: Boolean,
        startTime: Long,
        seq: Long,
        isDialog: Boolean = false,
        isSearch: Boolean = false
    ) {
        // The fields must be assigned before the calls below, because each request and the adapter
        // read mSessionId and mIsP2P.
        mSessionId = sessionId
        mIsP2P = isP2P
        mShowName = showName
        mStartTime = startTime
        mSeq = seq
        mIsSearch = isSearch
        mIsDialog = isDialog
        // The safety banner and draft apply to both chat kinds. Stranger-time and mute checks run
        // only in P2P, and the activity card only in groups.
        getShowSafetyInfo()
        setGroupDraft()
        if (mIsP2P) {
            getChatUserInfo(mSessionId)
            getSelfMuteStatus()
        } else {
            getActivityGlide()
            // Clicks do nothing until getActivityGlide has stored the activity info. A count above
            // 1 opens the activity list for this group. A count of 0 or 1 posts an
            // EnterDynamicEvent with the activity ID.
            mActivityCardLL?.setOnClickListener {
                if (communityActivityInfo == null) {
                    return@setOnClickListener
                }
                val countNum = communityActivityInfo!!.countNum
                if (countNum != null) {
                    if (countNum > 1) {
                        val mIntent =
                            Intent(context, ChatGroupActivityListActivity::class.java)
                        mIntent.putExtra(
                            "communityIdKey",
                            mSessionId
                        )
                        context.startActivity(mIntent)
                    } else {
                        EventBus.getDefault()
                            .post(communityActivityInfo?.activityId?.let { EnterDynamicEvent(it.toLong(), 1) })
                    }
                }
            }
        }
        // The keyboard must be ready before initRlv, because the touch listener there resets
        // mKeyBoard, and both must be ready before any loader adds messages.
        initKeyBoard()
        initRlv()
        // Loader choice, in order: search mode jumps to mSeq. Otherwise a group with a pending
        // notice tag jumps to that tag's seq, clears the tag and returns early. Otherwise
        // startTime 0 loads the latest page, and any other value loads around that time.
        if (isSearch) {
            pullSeqMsg()
        } else {
            if (!mIsP2P) {
                val showNoticeTag = IMMessageUtil.showNoticeTag(mSessionId)
                if (showNoticeTag != null) {
                    mSeq = showNoticeTag.msgSeq
                    IMMessageUtil.clearNotice(mSessionId)
                    pullSeqMsg()
                    return
                }
            }
            if (startTime == 0L) {
                pullHistoryMsg()
            } else {
                pullSearchMsg()
            }
        }
    }

    //活动卡片、
    var mActivityCardLL: LinearLayout?
    var tvActivitName: TextView?
    var tvActivitTag: TextView?

    //活动卡片end
    private var mChatEditText: EmoticonsEditText?

    /**
     * 获取展示安全提醒
     */
    private fun getShowSafetyInfo() {
        // In P2P the session ID goes in the first argument and the second is left blank, and for a
        // group the two swap. A true result shows the banner, false hides it, and null or failure
        // leaves it as it is.
        SlcNu.getInstance().create(
            IMService::class.java
        ).getShowSafetyInfo(
            if (mIsP2P) mSessionId else "",
            if (mIsP2P) "" else mSessionId
        )
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<Boolean>() {
                override fun onSucceed(data: Boolean?) {
                    if (data != null) {
                        if (data) {
                            layoutSafe?.visibility = View.VISIBLE
                        } else {
                            layoutSafe?.visibility = View.GONE
                        }
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                }

            })
    }

    /**
     * 获取禁言数据
     */
    private fun getSelfMuteStatus() {
        // isSelfCanChat is true when prohibitionStatus equals 1 or the parsed end time is already
        // in the past. For example, status 0 with an end time one hour ahead makes it false and
        // mutes the keyboard with the mute label.
        SlcNu.getInstance().create(IMService::class.java).getProhibition()
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<ProhibitionModel>() {
                override fun onSucceed(data: ProhibitionModel?) {
                    loge("获取禁言数据  --- $data")
                    val status = (data != null && data.prohibitionStatus == 1)
                    isSelfCanChat = status || TimeUtils.string2Millis(
                        data?.prohibitionEndTime ?: ""
                    ) < System.currentTimeMillis()
                    if (!isSelfCanChat) {
                        mute(true, "禁言中")
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                    loge("获取禁言数据失败  --- $errorCode---$errorMessage")
                }
            })
    }

    //拿到活动信息
    private var communityActivityInfo: CommunityActivityInfo? = null
    fun getActivityGlide() {
        // Stores the result for the card click handler. countNum 0 hides the card, 1 shows the
        // activity description and the tag, and above 1 shows a "N activities open" text and hides
        // the tag. A null count or null data leaves the card unchanged.
        SlcNu.getInstance().create(IMService::class.java).getCommunityActivityInfo(mSessionId)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object : SlcObserver<CommunityActivityInfo>() {
                override fun onSucceed(data: CommunityActivityInfo?) {
                    communityActivityInfo = data
                    if (data != null) {
                        val countNum = data.countNum
                        if (countNum != null) {
                            mActivityCardLL?.visibility = if (countNum == 0) {
                                View.GONE
                            } else {
                                View.VISIBLE
                            }
                            if (countNum == 1) {
                                tvActivitName?.text =
                                    data.activityDesc.toString()
                                tvActivitTag?.visibility = View.VISIBLE
                            } else if (countNum > 1) {
                                tvActivitName?.text = "${countNum}场活动可报名"
                                tvActivitTag?.visibility = View.GONE
                            }
                        }
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                }

            })
    }

    init {
        // Inflated with attachToRoot false and then added with addView, so every lookup below runs
        // on the detached tree first. The activity card and edit text are looked up inside the
        // keyboard view, not the root.
        val rootView =
            LayoutInflater.from(context).inflate(R.layout.layout_chat, this, false)
        mKeyBoard = rootView.findViewById(R.id.mKeyBoard)
        smartChat = rootView.findViewById(R.id.smartChat)
        mMsgListRlv = rootView.findViewById(R.id.mRecyclerView)
        layoutPost = rootView.findViewById(R.id.layoutPost)
        layoutSafe = rootView.findViewById(R.id.layoutSafe)
        mHasAitMeTextView = rootView.findViewById(R.id.mHasAitMeTextView)

        //活动配置
        mChatEditText = mKeyBoard?.findViewById(R.id.mChatEditText)
        mActivityCardLL = mKeyBoard?.findViewById(R.id.mActivityCardLL)
        tvActivitName = mKeyBoard?.findViewById(R.id.tvActivitName)
        tvActivitTag = mKeyBoard?.findViewById(R.id.tvActivitTag)
        addView(rootView)
    }

    //设置草稿
    private fun setGroupDraft() {
        // Restores a saved IM draft into the input and moves the cursor to its end. isHasDraft
        // then stops checkSession from loading it again and makes needSaveDraft report true.
        val conversationId = IMSessionUtil.getConversationId(mSessionId, mIsP2P)
        IMSessionUtil.getSession(conversationId, object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation?) {
                if (!conversation?.draftText.isNullOrEmpty()) {
                    mKeyBoard?.getEtChat()?.setText(conversation?.draftText)
                    isHasDraft = true
                    mKeyBoard?.getEtChat()
                        ?.setSelection(mKeyBoard?.getEtChat()?.text.toString().length)
                }
            }

            override fun onError(code: Int, desc: String?) {
            }

        })
    }

    private var strangerTime = 0
    private fun getChatUserInfo(mSessionId: String) {
        // strangerTime falls back to 0, which later tells findSendMsg to skip the stranger limit.
        // When the account counts as destroyed and the host is ChatActivity, its settings entry is
        // hidden.
        IMUserUtil.getStrangerChatTime(mSessionId, object : V2TIMValueCallback<IMIUserInfo> {
            override fun onSuccess(userInfo: IMIUserInfo?) {
                strangerTime = userInfo?.strangerTime ?: 0
                isDestroyAccount = userInfo?.isDestroyAccount == "0"
                loge("获取陌生人私信时长4 --- $strangerTime --- $isDestroyAccount")
                if (isDestroyAccount && context is ChatActivity) {
                    (context as ChatActivity).goneSetting()
                }
            }

            override fun onError(code: Int, desc: String?) {
            }

        })
    }

    /**
     * Tracks whether the layout-change listener last saw the soft keyboard open. The touch
     * listener uses it to reset the keyboard panel even when the IME reports it is hidden.
     */
    private var isSoftShow = false
    /**
     * Height-change threshold for keyboard detection, equal to half the screen width. On a 1080 px
     * wide screen, the list bottom must move by more than 540 px.
     */
    private val mKeyHeight = ScreenUtils.getScreenWidth() / 2
    private fun initRlv() {
        linearLayoutManager = MsgLayoutManager(context)
        mMsgListRlv?.layoutManager = linearLayoutManager
        // The adapter starts with an empty list. Refresh (pull down) loads older pages. Load-more
        // (pull up) stays disabled until a search or seq result returns exactly 20 newer messages.
        chatMsgAdapter = ChatMsgAdapter(mSessionId, mIsP2P, mShowName)
        mMsgListRlv?.adapter = chatMsgAdapter
        smartChat?.setEnableRefresh(true)
        smartChat?.setEnableLoadMore(false)
        smartChat?.setRefreshHeader(VrRefreshHeaderWrapper(context))
        smartChat?.setOnRefreshListener { pullHistoryMsg() }
        smartChat?.setOnLoadMoreListener {
            pullNewHistoryMsg()
        }
        chatMsgAdapter?.setList(arrayListOf())
        // Ignores layouts where either bottom is 0, which means the first layout. A shrink beyond
        // mKeyHeight counts as the keyboard opening and scrolls to the end after 300 ms, and a
        // matching growth counts as it closing.
        mMsgListRlv?.addOnLayoutChangeListener { view, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            if (bottom != 0 && oldBottom != 0 && oldBottom - bottom > mKeyHeight) {//列表高度缩小超过阈值，视为软键盘弹出
                isSoftShow = true
                //滚动到底部
                mMsgListRlv?.postDelayed({
                    if (mMsgListRlv != null) {
                        val size = chatMsgAdapter?.data?.size ?: 0
                        mMsgListRlv?.scrollToPosition(size)
                    }
                }, 300)
            } else if (bottom != 0 && oldBottom != 0 && bottom - oldBottom > mKeyHeight) {//列表高度恢复，视为软键盘收起
                isSoftShow = false
            }
        }
        // Runs only while the target-message banner is visible. It hides the banner once the first
        // fully visible item has the target seq, and getOrNull guards against an index of -1 or
        // one past the end.
        mMsgListRlv?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                if (mHasAitMeTextView?.visibility == View.GONE) {
                    return
                }

                val seqIndex = linearLayoutManager?.findFirstCompletelyVisibleItemPosition() ?: 0
                val message = chatMsgAdapter?.data?.getOrNull(seqIndex)
                if (message != null && message.seq == mSeq) {
                    mHasAitMeTextView?.visibility = GONE
                }
            }
        })
        // Any touch on the list closes the IME and the keyboard panel and dismisses the edit
        // popup. It returns false so the RecyclerView still scrolls and handles clicks.
        mMsgListRlv?.setOnTouchListener { _, _ ->
            if (KeyboardUtils.isSoftInputVisible(context as Activity)) {
                mKeyBoard?.getEtChat()?.let { KeyboardUtils.hideSoftInput(it) }
                mKeyBoard?.reset()
            } else if (isSoftShow) {
                //不存在并且软键盘弹出过
                mKeyBoard?.reset()
            }
            PopupWindowUtil.dismissChatEditPopupWindow()
            false
        }
    }

    /**
     * Wires emoji pages, the send button, @-mentions, voice recording and the extra-panel
     * callbacks. The mChatEditText!! and mKeyBoard!! calls require both views to exist in
     * layout_chat.
     */
    @Suppress("DEPRECATION")
    private fun initKeyBoard() {
        //初始化表情
        val pageSetAdapter = EmojiUtil.initEmoji(mChatEditText!!, mKeyBoard!!)
        mPageSetAdapter = pageSetAdapter
        mKeyBoard?.setAdapter(pageSetAdapter, 0)
        mKeyBoard?.setIsDialog(mIsDialog)
        // Guards run in order: double-tap, missing input, blank trimmed text, then the real-name
        // check. Then it picks one path: a group with pending mentions sends @-text; a visible
        // post bar sends the post with the typed text and returns before the typing reset;
        // otherwise it sends plain text.
        mKeyBoard?.getSendTextView()?.setOnClickListener {
            if (ViewUtil.isFastDoubleClick()) {
                return@setOnClickListener
            }
            if (mKeyBoard?.getEtChat() == null) {
                return@setOnClickListener
            }
            val text = mKeyBoard?.getEtChat()?.text.toString().trim()
            if (text.isEmpty()) {
                return@setOnClickListener
            }
            if (showRealNameDialog()) {
                return@setOnClickListener
            }
            if (!mIsP2P && !mAitManager?.aitTeamMember.isNullOrEmpty()) {
                sendAitText(
                    text,
                    mAitManager?.aitTeamMember ?: arrayListOf(),
                    mAitManager?.aitTeamMemberId ?: arrayListOf()
                )
            } else if (layoutPost?.visibility == View.VISIBLE) {
                val postModel = layoutPost?.postModel ?: return@setOnClickListener
                postModel.content = text
                sendPostMsg(postModel)
                return@setOnClickListener
            } else {
                sendTextMsg(text)
            }
            if (mIsP2P) {
                isInputting = false
                IMMessageUtil.sendInputMessage(mSessionId, false, null)
            }
        }

        // The mention manager watches the input through the keyboard and reports changes back to
        // it. Its member and ID lists feed sendAitText.
        val aitManager = AitManager(context, mSessionId)
        mAitManager = aitManager
        mKeyBoard?.addAitTextWatcher(aitManager)
        mAitManager?.setTextChangeListener(mKeyBoard)
        val recordView = RecordView(context)
        recordView.setRecordListener(object : RecordView.RecordListener {
            override fun sendRecord(filePath: String, duration: Int) {
                sendRecordMsg(
                    filePath, duration
                )
            }
        })
        recordView.init()
        mKeyBoard?.addFuncView(recordView)
        mKeyBoard?.setChatPageListener(object : OnChatPageListener {
            override fun onPerformAccessibilityAction() {
            }

            override fun onPaste() {
            }

            override fun onAbnormalInput() {
            }

            override fun toChooseMember() {
            }

            // Returning true here blocks the record and plus panels in the same cases where
            // showRealNameDialog blocks sending.
            override fun onRecordOrPlusImageViewClick(): Boolean {
                return showRealNameDialog()
            }

            override fun onTakePicture() {
                if (showRealNameDialog()) {
                    return
                }
                takePicture()
            }

            override fun onChooseLocation() {
                if (showRealNameDialog()) {
                    return
                }
                // In dialog mode a full ChatActivity for this session is opened first, and the
                // location picker opens on whatever activity is then on top. Otherwise the picker
                // opens from this view's context.
                if (mIsDialog) {
                    ChatActivity.startChatActivity(context, mSessionId, mShowName ?: "", true)
                    SendLocationActivity.startActivity(ActivityUtils.getTopActivity(), null)
                } else {
                    SendLocationActivity.startActivity(context, null)
                }
            }

            // Sends the "typing" signal once per burst in P2P. isInputting suppresses repeats
            // until resetInput or a send clears it.
            override fun inputting() {
                if (mIsP2P) {
                    if (!isInputting) {
                        isInputting = true
                        IMMessageUtil.sendInputMessage(mSessionId, true, null)
                    }
                }
            }

            override fun resetInput() {
                if (!mIsP2P) {
                    return
                }
                isInputting = false
                IMMessageUtil.sendInputMessage(mSessionId, false, null)
            }

            override fun refreshList() {
            }
        })
    }

    private var isInputting = false

    /**
     * Returns true, and shows the dialog when hosted in an Activity, whenever realStatus is not 0.
     * That includes a null auth info, since null != 0. Every send and attach path stops when this
     * returns true.
     */
    private fun showRealNameDialog(): Boolean {
        if (UserShareVm.getInstance().getRealAuthInfo()?.realStatus != 0) {
            if (context is Activity) {
                IMUserUtil.showRealAuthDialog(context as Activity)
            }
            return true
        }
        return false
    }

    @Suppress("DEPRECATION")
    private fun takePicture() {
        // If the permission helper returns true, nothing is opened.
        val selectPermission =
            PermissionUtil.requestCameraWithStoragePermission(ActivityUtils.getTopActivity())
        if (selectPermission) {
            return
        }
        val selectorStyle = PictureSelectorStyle()
        val titleBarStyle = TitleBarStyle()
        titleBarStyle.setTitleBackgroundColor(
            ContextCompat.getColor(
                context,
                R.color.md_theme_primary
            )
        )
        val bottomNavBarStyle = BottomNavBarStyle()
        bottomNavBarStyle.setBottomPreviewSelectTextColor(
            ContextCompat.getColor(
                context,
                R.color.md_theme_primary
            )
        )
        bottomNavBarStyle.setBottomSelectNumResources(R.drawable.ps_demo_blue_num_selected)
        val selectMainStyle = SelectMainStyle()
        selectMainStyle.setSelectTextColor(
            ContextCompat.getColor(
                context,
                R.color.md_theme_primary
            )
        )
        selectorStyle.titleBarStyle = titleBarStyle
        selectorStyle.bottomBarStyle = bottomNavBarStyle
        selectorStyle.selectMainStyle = selectMainStyle
        // Opens the gallery for images and videos with up to 9 items, at most 1 video, and a
        // 15-minute record and selection limit. Luban compresses images and the upload sandbox
        // engine copies files. Video thumbnails are written to videoThumbnailDir.
        PictureSelector.create(ActivityUtils.getTopActivity())
            .openGallery(SelectMimeType.ofAll())
            .setSelectorUIStyle(selectorStyle)
            .setImageEngine(GlideEngine.createGlideEngine())
            .setMaxSelectNum(9)
            .setCompressEngine(LubanCompressFileEngine())
            .setMaxVideoSelectNum(1)
            .setVideoThumbnailListener(MeOnVideoThumbnailEventListener(videoThumbnailDir))
            .isMaxSelectEnabledMask(true).setRecordVideoMaxSecond(15 * 60)
            .isWithSelectVideoImage(false)
            .setSelectMaxDurationSecond(15 * 60)
            .setSandboxFileEngine(UploadMediaSandboxEngine())
            .setAttachViewLifecycle(ChatLayoutTakePictureListener())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Checks the whole batch before any upload. For example, a video with a
                    // duration of 901000 ms gives 901 s, which is above 900, so a toast shows and
                    // none of the items are sent.
                    for (media in result) {
                        if (PictureMimeType.getMimeType(media.mimeType) == SelectMimeType.TYPE_VIDEO) {
                            if (media.duration / 1000 > 15 * 60) {
                                ToastUtils.showShort("视频时长不能超过15分钟")
                                return
                            }
                        }
                    }

                    // Each item is uploaded on its own, so a batch of 9 makes 9 placeholder
                    // messages and 9 uploads.
                    for (media in result) {
                        LogUtils.i("ezea", "分享动态选择的照片: ${Gson().toJson(media)}")
                        val isVideo =
                            PictureMimeType.getMimeType(media.mimeType) == SelectMimeType.TYPE_VIDEO
                        uploadToOss(media, isVideo)
                    }
                }

                override fun onCancel() {
                }

            })
    }

    /**
     * Writes a video thumbnail into targetPath for the picker. The callback always gets the video
     * path, plus a file path, null, or an empty string.
     */
    class MeOnVideoThumbnailEventListener constructor(targetPath: String) :
        OnVideoThumbnailEventListener {
        private val targetPath: String

        init {
            this.targetPath = targetPath
        }

        override fun onVideoThumbnail(
            context: Context,
            videoPath: String,
            call: OnKeyValueResultCallbackListener
        ) {
            // Loads the frame at 0.6 of its size and re-encodes it as JPEG at quality 60 into
            // memory before writing the file.
            Glide.with(context)
                .asBitmap()
                .sizeMultiplier(0.6f)
                .load(videoPath)
                .into(object : CustomTarget<Bitmap?>() {
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap?>?
                    ) {
                        val baos = ByteArrayOutputStream()
                        resource.compress(Bitmap.CompressFormat.JPEG, 60, baos)
                        var thumbnailPath: String? = null
                        var fos: FileOutputStream? = null
                        try {
                            val targetFile =
                                File(targetPath, "thumbnails_" + System.currentTimeMillis() + ".jpg")
                            fos = FileOutputStream(targetFile)
                            fos.write(baos.toByteArray())
                            fos.flush()
                            thumbnailPath = targetFile.absolutePath
                        } catch (e: IOException) {
                            e.printStackTrace()
                        } finally {
                            PictureFileUtils.close(fos)
                            PictureFileUtils.close(baos)
                        }
                        call.onCallback(videoPath, thumbnailPath)
                    }

                    // If Glide clears the target before it is ready, the picker gets an empty
                    // thumbnail path so it does not wait forever.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        call.onCallback(videoPath, "")
                    }
                })
        }
    }

    /**
     * Recomputed and created on each access. When external files storage is unavailable, the
     * parent is null and File resolves just "Thumbnail" as a relative path. The result always ends
     * with a separator.
     */
    private val videoThumbnailDir: String
        get() {
            var directory =
                OkDownloadProvider.context.getExternalFilesDir("")
            directory =
                File(if (directory != null) directory.absolutePath else null, "Thumbnail")
            if (!directory.exists()) {
                directory.mkdirs()
            }
            return directory.absolutePath + File.separator
        }

    private fun uploadToOss(media: LocalMedia, isVideo: Boolean = false) {
        // Video keys come from the original path and the media metadata. Image keys prefer the
        // compressed path and fall back to the original. The public URL is known before upload, so
        // the placeholder message can carry it at once.
        val key =
            if (isVideo) AliUtil.createVideoKey(
                media.realPath,
                media.width,
                media.height,
                media.duration
            ) else AliUtil.createImageKey(media.compressPath ?: media.realPath, media.width,
                media.height)
        val publicUrl = OssConfig.getPublicUrl(key)
        // Duration is turned from milliseconds to whole seconds by truncation, so 12500 ms becomes
        // 12. photoBack and videoBack in create mode also add the placeholder to the list.
        val msg: V2TIMMessage? =
            if (isVideo) videoBack(publicUrl, (media.duration.toFloat() / 1000).toInt(),
                media.realPath) else photoBack(publicUrl, media.realPath)
        AliUtil.uploadFile(media.realPath, key, ChatLayoutUploadToOssListener(key, media, publicUrl, isVideo, this, msg))
    }

    /**
     * Appends to the adapter's own data list and redraws everything, then schedules a scroll to
     * the end. Local placeholders and server-confirmed tips both go through here.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addSelfMessage(msg: V2TIMMessage) {
        loge("添加了自己的消息  " + msg.msgID)
        chatMsgAdapter?.data?.add(msg)
        chatMsgAdapter?.notifyDataSetChanged()
        scrollToBottomPosition()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifySelfMessage(msg: V2TIMMessage) {
        // Scans from the newest item backwards: index 0 reads position size-1. With 5 items, a
        // match at position 3 is found on the second pass. Only the first match is replaced.
        val size = chatMsgAdapter?.data?.size ?: 0
        for ((index, _) in chatMsgAdapter?.data?.withIndex() ?: emptyList()) {
            if (chatMsgAdapter?.data?.get(size - 1 - index)?.msgID == msg.msgID) {
                // For a destroyed peer the message is shown as an error and the relation check is
                // skipped. Otherwise the confirmed message replaces the local one and
                // checkSession(true) runs, since this was our own send.
                if (isDestroyAccount) {
                    msg.localCustomInt = IMMessageStatusEnum.ERROR.type
                    ToastUtils.showShort("该用户已注销")
                    chatMsgAdapter?.data?.set(size - 1 - index, msg)
                    chatMsgAdapter?.notifyDataSetChanged()
                } else {
                    chatMsgAdapter?.data?.set(size - 1 - index, msg)
                    chatMsgAdapter?.notifyDataSetChanged()
                    checkSession(true)
                }
                break
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun addOtherMessage(msg: V2TIMMessage) {
        chatMsgAdapter?.data?.add(msg)
        chatMsgAdapter?.notifyDataSetChanged()
        scrollToBottomPosition()
    }

    /**
     * New messages scroll only if the list is already at the bottom (canScrollVertically(1) is
     * false). Non-new loads scroll only once, on the first load, and every later call returns at
     * the top.
     */
    private fun checkScroll(isNewMsg: Boolean) {
        if (!isFirstLoad && !isNewMsg) {
            return
        }
        isFirstLoad = false
        if (isNewMsg) {
            if (mMsgListRlv?.canScrollVertically(1) != true) {
                scrollToBottomPosition()
            }
        } else {
            scrollToBottomPosition()
        }
    }

    /**
     * Waits 100 ms so the adapter change is laid out first. It targets the position equal to the
     * item count, skips empty lists and clears the layout manager's first-layout flag.
     */
    private fun scrollToBottomPosition() {
        mMsgListRlv?.postDelayed({
            val indexPos = chatMsgAdapter?.data?.size ?: 0
            if (indexPos > 0) {
                mMsgListRlv?.let {
                    linearLayoutManager?.smoothScrollToPosition(it, RecyclerView.State(), indexPos)
                    linearLayoutManager?.setIsFirst(false)
                }
            }
        }, 100)
    }

    /**
     * The message returned at once is the local copy added to the list. The callback later swaps
     * in the server result, unless the host activity is finishing. The input and any quoted
     * message are cleared right after the call.
     */
    private fun sendTextMsg(text: String) {
        val msg = IMMessageUtil.sendTextMessage(text, mSessionId, mIsP2P,
            mKeyBoard?.myUseMessage(),
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(p0: V2TIMMessage?) {
                    if (checkDestroy()) {
                        return
                    }
                    if (p0 == null) {
                        return
                    }
                    notifySelfMessage(p0)
                }

                override fun onError(code: Int, desc: String?) {
                }
            }, groupName = mGroupName)
        mKeyBoard?.getEtChat()?.setText("")
        mKeyBoard?.showQuoteLayout(null, null)
        addSelfMessage(msg)
    }

    private fun sendAitText(
        text: String,
        aitTeamMember: List<AitBlock>,
        aitTeamMemberId: List<String>
    ) {
        // Same flow as sendTextMsg, but it also passes the mention blocks and member IDs from
        // AitManager so the IM message carries the @ targets.
        val msg = IMMessageUtil.sendAitTextMessage(text, mSessionId, mIsP2P,
            mKeyBoard?.myUseMessage(), aitTeamMember, aitTeamMemberId,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(p0: V2TIMMessage?) {
                    if (checkDestroy()) {
                        return
                    }
                    if (p0 == null) {
                        return
                    }
                    notifySelfMessage(p0)
                }

                override fun onError(code: Int, desc: String?) {
                }
            }, groupName = mGroupName)
        mKeyBoard?.getEtChat()?.setText("")
        mKeyBoard?.showQuoteLayout(null, null)
        addSelfMessage(msg)
    }

    private fun sendRecordMsg(filePath: String, duration: Int) {
        addSelfMessage(
            IMMessageUtil.sendAudioMessage(filePath, duration, mSessionId, mIsP2P,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(p0: V2TIMMessage?) {
                        if (checkDestroy()) {
                            return
                        }
                        if (p0 == null) {
                            return
                        }
                        notifySelfMessage(p0)
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                }, mGroupName)
        )
    }


    /**
     * In P2P, messages from any user other than the peer are dropped. Accepted messages update the
     * name and avatar caches, are appended, clear the unread count and trigger a relation check as
     * an incoming message.
     */
    fun receiveMsg(msg: V2TIMMessage) {
        if (mIsP2P && msg.userID != mSessionId) {
            return
        }
        checkRefreshUserInfo(msg)
        loge("添加了消息  " + msg.msgID)
        addOtherMessage(msg)
        IMSessionUtil.clearUnRead(
            IMSessionUtil.getConversationId(mSessionId, mIsP2P),
            object : V2TIMCallback {
                override fun onSuccess() {
                }

                override fun onError(code: Int, desc: String?) {
                }

            })
        checkSession()
    }

    private fun checkRefreshUserInfo(msg: V2TIMMessage) {
        // Display-name priority: friend remark, then group name card, then nickname, then sender
        // ID. For example, an empty remark with card "A" gives "A".
        val userName =
            if (msg.friendRemark.isNullOrEmpty()) if (msg.nameCard.isNullOrEmpty()) msg.nickName
                ?: msg.sender else msg.nameCard else msg.friendRemark
        // Redraws the list when a cached name or avatar for this sender differs from the incoming
        // one, then stores the new values for later messages. The first message from a sender only
        // fills the cache.
        if (IMUserUtil.nameMap.containsKey(msg.sender)
            && IMUserUtil.nameMap[msg.sender] != userName
        ) {
            refreshList()
        }
        val header = msg.faceUrl
        if (IMUserUtil.headerMap.containsKey(msg.sender)
            && IMUserUtil.headerMap[msg.sender] != header
        ) {
            refreshList()
        }
        IMUserUtil.nameMap[msg.sender] = userName
        IMUserUtil.headerMap[msg.sender] = header
    }

    /**
     * Once set, every later checkSession call unlocks input at once without counting or fetching
     * the conversation.
     */
    private var isNotCheckRelation = false //双方已互动，不再检查关系
    private var isHasDraft = false
    /**
     * Groups and official accounts can always chat. For P2P it counts only successfully sent
     * messages on each side. When not called after our own send, a tip with one specific text
     * counts for both sides. The counts become NULL, SELF_SEND, OTHER_SEND or ALL_SEND; for
     * example, 3 own messages and 0 from the peer give SELF_SEND.
     */
    private fun checkSession(isSelfSend: Boolean = false) {
        //判断人物是否是特殊账号
        if (!mIsP2P) {
            canGoOnChat()
            return
        }
        if (IMUserUtil.isOfficial(mSessionId)) {
            canGoOnChat()
            return
        }
        if (isNotCheckRelation) {
            canGoOnChat()
            return
        }
        var otherSendCount = 0
        var selfSendCount = 0
        chatMsgAdapter?.data?.forEach { me ->
            if (me.status != V2TIMMessage.V2TIM_MSG_STATUS_SEND_SUCC) {
                return@forEach
            }
            if (me.isSelf) {
                selfSendCount++
            } else {
                otherSendCount++
            }
            if (!isSelfSend) {
                val parseMessage = IMMessageUtil.parseMessage(me)
                if (parseMessage != null) {
                    if (parseMessage.type == IMMessageEnum.TIP.type) {
                        if (parseMessage.content == "我们成为岸友啦") {
                            otherSendCount++
                            selfSendCount++
                        }
                    }
                }
            }
        }
        val conversationType = if (otherSendCount == 0 && selfSendCount == 0) {
            //无消息
            ConversationEnum.NULL.type
        } else if (selfSendCount > 0 && otherSendCount == 0) {
            //自己发送
            ConversationEnum.SELF_SEND.type
        } else if (otherSendCount > 0 && selfSendCount == 0) {
            //对方发送
            ConversationEnum.OTHER_SEND.type
        } else {
            //都发送
            ConversationEnum.ALL_SEND.type
        }
        val conversationId = IMSessionUtil.getConversationId(mSessionId, mIsP2P)
        IMSessionUtil.getSession(conversationId, object : V2TIMValueCallback<V2TIMConversation> {
            override fun onSuccess(conversation: V2TIMConversation?) {
                //设置草稿
                if (!isHasDraft && !conversation?.draftText.isNullOrEmpty()) {
                    mKeyBoard?.getEtChat()?.setText(conversation?.draftText)
                    isHasDraft = true
                    mKeyBoard?.getEtChat()
                        ?.setSelection(mKeyBoard?.getEtChat()?.text.toString().length)
                }
                loge("查看会话数据1  $conversationType --${conversation} ${conversation?.customData}")
                // With no stored conversation, nothing happens unless we just sent. In that case a
                // fresh tag marked self-sent with the current time goes through the stranger rule
                // and is saved as the conversation's type.
                if (conversation == null) {
                    loge("查看会话数据16  ")
                    //没有会话时
                    if (isSelfSend) {
                        //自己发送
                        loge("查看会话数据15 $conversationType ")
                        val conversationModel =
                            ConversationModel(UserTagModel())
                        conversationModel.userTag?.isSelfSend = true
                        conversationModel.userTag?.lastMsgTime = System.currentTimeMillis()
                        findSendMsg(conversationModel.isTimeOutChat(strangerTime), true)
                        IMSessionUtil.setConversationType(
                            arrayListOf(conversationId), conversationModel.userTag, null
                        )
                    }
                } else {
                    loge("查看会话数据13  ")
                    val conversationModel =
                        (IMSessionUtil.getConversationTypeModel(conversation)
                            ?: ConversationModel(UserTagModel()))
                    if (conversationModel.userTag == null) {
                        conversationModel.userTag = UserTagModel()
                    }
                    val oldConversationType = conversationModel.conversationType
                    // A stored ALL_SEND ends the check for good through isNotCheckRelation and
                    // skips rewriting the tag.
                    if (oldConversationType == ConversationEnum.ALL_SEND.type) {
                        //已经互动，可以聊天了
                        isNotCheckRelation = true
                        canGoOnChat()
                        mKeyBoard?.getEtChat()?.setHint("发送消息")
                        return
                    }
                    loge("查看会话数据2  $conversationType -- $oldConversationType")
                    // Merges the stored type with the freshly counted type into the tag flags. For
                    // example, stored OTHER_SEND and counted SELF_SEND set both flags.
                    if (oldConversationType == ConversationEnum.SELF_SEND.type || conversationType == ConversationEnum.SELF_SEND.type) {
                        conversationModel.userTag?.isSelfSend = true
                    }
                    if (oldConversationType == ConversationEnum.OTHER_SEND.type || conversationType == ConversationEnum.OTHER_SEND.type) {
                        conversationModel.userTag?.isOtherSend = true
                    }
                    //对方发送了消息，自己回复了才发送成为好友
                    if (oldConversationType == ConversationEnum.OTHER_SEND.type && conversationType == ConversationEnum.ALL_SEND.type && isSelfSend) {
                        sendToBeFriendMsg()
                    }
                    if (conversationType == ConversationEnum.ALL_SEND.type) {
                        conversationModel.userTag?.isSelfSend = true
                        conversationModel.userTag?.isOtherSend = true
                    }
                    // conversationType is read again here after the flags above are set. ALL_SEND
                    // unlocks for good, OTHER_SEND unlocks with a reply hint, and SELF_SEND goes
                    // through the stranger rule and stamps lastMsgTime only after our own send.
                    if (conversationModel.conversationType == ConversationEnum.ALL_SEND.type) {
                        //已经互动，可以聊天了
                        isNotCheckRelation = true
                        canGoOnChat()
                        mKeyBoard?.getEtChat()?.setHint("发送消息")
                    } else if (conversationModel.conversationType == ConversationEnum.OTHER_SEND.type) {
                        //对方发送了，我没有回复，可以回复
                        canGoOnChat()
                        mKeyBoard?.getEtChat()?.setHint("回复消息继续聊天")
                    } else if (conversationModel.conversationType == ConversationEnum.SELF_SEND.type) {
                        //自己给别人发送了消息，对方没有回复，判断是否是陌生人消息
                        findSendMsg(conversationModel.isTimeOutChat(strangerTime), isSelfSend)
                        if (isSelfSend) {
                            conversationModel.userTag?.lastMsgTime = System.currentTimeMillis()
                        }
                    }
                    loge("查看会话数据3  $conversationType -- $conversationModel")
                    // The updated tag is always written back, in this branch, to this
                    // conversation.
                    IMSessionUtil.setConversationType(
                        arrayListOf(conversationId),
                        conversationModel.userTag, null
                    )
                }

            }

            override fun onError(code: Int, desc: String?) {
                loge("查看会话数据失败  $code $desc")
                loge("查看会话数据14  ")
            }

        })
    }

    /**
     * On success the tip is appended as our own message and the hint is set back to the normal
     * send text. Nothing is done on failure.
     */
    private fun sendToBeFriendMsg() {
        IMMessageUtil.sendTipsMessage(
            "我们成为好友啦", mSessionId, mIsP2P,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(msg: V2TIMMessage?) {
                    if (msg == null) {
                        return
                    }
                    addSelfMessage(msg)
                    mKeyBoard?.getEtChat()?.hint = "发送消息"
                }

                override fun onError(code: Int, desc: String?) {
                }

            })
    }

    private var isUnableChat = false

    /**
     * strangerTime 0 means no limit, so input unlocks. After our own send with the window not yet
     * timed out, it sends a stranger-time tip and locks input until the peer replies. Otherwise a
     * timed-out window unlocks, and false or null keeps input locked.
     */
    private fun findSendMsg(isStrangerTimeOut: Boolean?, isSelfSend: Boolean) {

        if (strangerTime == 0) {
            //不需要做陌生人查询
            canGoOnChat()
            mKeyBoard?.getEtChat()?.setHint("发送消息")
        } else {
            if (isSelfSend && isStrangerTimeOut == false) {
                loge("查看会话数据11  ")
                IMMessageUtil.sendStrangerTipsMessage(strangerTime, mSessionId, true,
                    object : V2TIMValueCallback<V2TIMMessage> {
                        override fun onSuccess(msg: V2TIMMessage?) {
                            if (msg == null) {
                                return
                            }
                            addSelfMessage(msg)
                        }

                        override fun onError(code: Int, desc: String?) {
                        }

                    }, mGroupName)
                isUnableChat = true
                mKeyBoard?.setUnableInput(false)
                mKeyBoard?.getEtChat()?.hint = "等待回复继续聊天"
            } else {
                loge("查看会话数据12  $isSelfSend $isStrangerTimeOut")
                if (isStrangerTimeOut == true) {
                    canGoOnChat()
                    mKeyBoard?.getEtChat()?.setHint("发送消息")
                } else {
                    isUnableChat = true
                    mKeyBoard?.setUnableInput(false)
                    mKeyBoard?.getEtChat()?.hint = "等待回复继续聊天"
                }
            }
        }
    }

    /**
     * Clears the lock flag that addPostContent checks and re-enables keyboard input. The hint is
     * left to the caller.
     */
    private fun canGoOnChat() {
        isUnableChat = false
        mKeyBoard?.setUnableInput(true)
    }

    /**
     * In P2P, revokes from other users are ignored. A revoked message is also dropped from the
     * keyboard's quote preview if it was quoted.
     */
    fun receiveRevokeMessage(event: MessageRevokeEvent) {
        if (mIsP2P && event.revokeUid != mSessionId) {
            return
        }
        refreshRevokeMsg(event.messageId)
        mKeyBoard?.checkQuoteMsg(event.messageId)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshRevokeMsg(msgId: String) {
        // Fetches the current server copy, marks it REVOKE locally and replaces the item by msgID
        // in a copied list given to setList. A message not found in the list leaves the adapter
        // untouched.
        IMMessageUtil.findMessage(msgId, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(msg: V2TIMMessage?) {
                if (msg == null) {
                    return
                }
                if (checkDestroy()) {
                    return
                }
                val messageList = arrayListOf<V2TIMMessage>()
                messageList.addAll(chatMsgAdapter?.data ?: arrayListOf())
                for ((index, me) in messageList.withIndex()) {
                    if (me.msgID == msgId) {
                        msg.localCustomInt = IMMessageStatusEnum.REVOKE.type
                        messageList[index] = msg
                        chatMsgAdapter?.setList(messageList)
                        break
                    }
                }
            }

            override fun onError(code: Int, desc: String?) {
            }
        })

    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshDeleteMsg(msgId: String) {
        // Works on a copy, removes only the first item with the matching ID and replaces the
        // adapter list. A missing ID changes nothing.
        val messageList = arrayListOf<V2TIMMessage>()
        messageList.addAll(chatMsgAdapter?.data ?: arrayListOf())
        for ((index, me) in messageList.withIndex()) {
            if (me.msgID == msgId) {
                messageList.removeAt(index)
                chatMsgAdapter?.setList(messageList)
                break
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun refreshConvertMsg(msgId: String, content: String) {
        val messageList = arrayListOf<V2TIMMessage>()
        messageList.addAll(chatMsgAdapter?.data ?: arrayListOf())
        // The loop only checks that the message is loaded. The converted text is stored in the
        // adapter by ID and all rows are redrawn.
        for ((index, me) in messageList.withIndex()) {
            if (me.msgID == msgId) {
                chatMsgAdapter?.addConvertContent(msgId, content)
                chatMsgAdapter?.notifyDataSetChanged()
                break
            }
        }
    }

    fun scrollTop() {
        linearLayoutManager?.smoothScrollToPosition(mMsgListRlv, RecyclerView.State(), 0)
    }

    fun chooseLocation(model: LocationModel) {
        // The local location message is shown at once, and the server copy replaces it by msgID on
        // success.
        addSelfMessage(IMMessageUtil.sendLocationMessage(model, mSessionId, mIsP2P,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(p0: V2TIMMessage?) {
                    if (p0 == null) {
                        return
                    }
                    notifySelfMessage(p0)
                }

                override fun onError(code: Int, desc: String?) {
                }

            }, groupName = mGroupName))
    }

    /**
     * Empties the adapter's list in place, and the paging anchors are left as they were.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun cleanMessage() {
        chatMsgAdapter?.data?.clear()
        chatMsgAdapter?.notifyDataSetChanged()
    }

    private fun pullHistoryMsg() {
        // mOldLastMsg is taken from the returned list's last element before the list is reversed
        // and inserted at the top. Each refresh then asks for the page after that anchor. Refresh
        // always finishes, on success or error.
        IMMessageUtil.pullChatMessageList(mSessionId, mIsP2P, mOldLastMsg,
            object : V2TIMValueCallback<ArrayList<V2TIMMessage>> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(list: ArrayList<V2TIMMessage>?) {
                    if (checkDestroy()) {
                        return
                    }
                    if (!list.isNullOrEmpty()) {
                        mOldLastMsg = list.last()
                        list.reverse()
                        chatMsgAdapter?.data?.addAll(0, list)
                        chatMsgAdapter?.notifyItemRangeInserted(0, list.size)
                        checkScroll(false)
                        // Any item with the target seq schedules, after 200 ms, a highlight and a
                        // smooth scroll to its index. Indexes are taken after the new page is
                        // prepended. If no item matches, outside search mode the banner offers to
                        // load around the target.
                        if (mSeq != 0L) {
                            var isFind = false
                            //定位到目标消息
                            chatMsgAdapter?.data?.forEachIndexed { index, me ->
                                if (me.seq == mSeq) {
                                    isFind = true
                                    Handler().postDelayed({
                                        chatMsgAdapter?.setSeqIndex(index)
                                        linearLayoutManager?.smoothScrollToPosition(
                                            mMsgListRlv,
                                            RecyclerView.State(),
                                            index
                                        )
                                    }, 200)
                                }
                            }
                            if (!isFind) {
                                if (!mIsSearch) {
                                    mHasAitMeTextView?.visibility = View.VISIBLE
                                    mHasAitMeTextView?.setOnClickListener(ChatLayoutPullHistoryClickListener(this@ChatLayout))
                                }

                            }
                        }
                    }
                    checkSession()
                    smartChat?.finishRefresh()
                }

                override fun onError(code: Int, desc: String?) {
                    smartChat?.finishRefresh()
                }

            })
    }

    /**
     * Requires the hosting context to be an Activity; the cast throws ClassCastException
     * otherwise. Callbacks use it to drop results that arrive after the screen is closing.
     */
    fun checkDestroy(): Boolean {
        if ((context as Activity).isFinishing
            || (context as Activity).isDestroyed
        ) {
            return true
        }
        return false
    }

    /**
     * Makes two pulls around mSeq with the modes 1 and 2. The first result is reversed and handed
     * to the callback of the second pull, which is built with this layout and, when non-empty, the
     * first list. An error on the first pull shows an empty result.
     */
    fun pullSeqMsg() {
        IMMessageUtil.pullSeqChatHistory(mSessionId, mIsP2P, mSeq, 1,
            object : V2TIMValueCallback<ArrayList<V2TIMMessage>> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(lastList: ArrayList<V2TIMMessage>?) {
                    if (checkDestroy()) {
                        return
                    }
                    if (lastList.isNullOrEmpty()) {
                        IMMessageUtil.pullSeqChatHistory(
                            mSessionId,
                            mIsP2P,
                            mSeq,
                            2,
                            ChatLayoutPullSeqEmptyCallback(this@ChatLayout)
                        )
                    } else {
                        lastList.reverse()
                        IMMessageUtil.pullSeqChatHistory(
                            mSessionId,
                            mIsP2P,
                            mSeq,
                            2,
                            ChatLayoutPullSeqCallback(this@ChatLayout,
                                lastList
                            )
                        )
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    showSearchSeqResult(arrayListOf(), arrayListOf())
                }

            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun showSearchSeqResult(
        last: ArrayList<V2TIMMessage>,
        new: java.util.ArrayList<V2TIMMessage>
    ) {
        // Rebuilds the list as the older part followed by the newer part. If the newer part starts
        // with the message that ends the older part, that copy is dropped: older [a,b,c] and newer
        // [c,d] give [a,b,c,d].
        chatMsgAdapter?.data?.clear()
        chatMsgAdapter?.data?.addAll(last)
        //设置上拉加载更多
        if (new.size == 20) {
            smartChat?.setEnableLoadMore(true)
        }
        if (last.isNotEmpty() && new.isNotEmpty() && last.last().msgID == new.first().msgID) {
            new.removeAt(0)
        }
        chatMsgAdapter?.data?.addAll(new)
        // The oldest and newest items become the anchors for older and newer paging.
        mOldLastMsg = chatMsgAdapter?.data?.firstOrNull()
        mFirstMsg = chatMsgAdapter?.data?.lastOrNull()
        //定位到目标消息
        var index = if (last.isEmpty()) {
            0
        } else {
            var seqIndex = last.size - 1
            chatMsgAdapter?.data?.forEachIndexed { i, msg ->
                if (msg.seq == mSeq) {
                    seqIndex = i
                }
            }
            seqIndex
        }
        chatMsgAdapter?.notifyDataSetChanged()
        mMsgListRlv?.scrollToPosition(index)
        // The highlight waits 100 ms for the new layout. mSeq is then cleared so later history
        // loads do not search for it again.
        mHasAitMeTextView?.postDelayed({ chatMsgAdapter?.setSeqIndex(index) }, 100)
        mHasAitMeTextView?.visibility = GONE
        mSeq = 0L
        isFirstLoad = false
    }

    private fun pullNewHistoryMsg() {
        // Appends newer messages after the current end and moves mFirstMsg to the last returned
        // item. Load-more always finishes, on success or error.
        IMMessageUtil.pullNewChatMessageList(mSessionId, mIsP2P, mFirstMsg,
            object : V2TIMValueCallback<ArrayList<V2TIMMessage>> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(list: ArrayList<V2TIMMessage>?) {
                    if (checkDestroy()) {
                        return
                    }
                    if (!list.isNullOrEmpty()) {
                        mFirstMsg = list.last()
                        val oldSize = chatMsgAdapter?.data?.size ?: 0
                        chatMsgAdapter?.data?.addAll(list)
                        chatMsgAdapter?.notifyItemRangeInserted(oldSize, list.size)
                    }
                    checkSession()
                    smartChat?.finishLoadMore()
                }

                override fun onError(code: Int, desc: String?) {
                    smartChat?.finishLoadMore()

                }

            })
    }

    private fun pullSearchMsg() {
        // Mirrors pullSeqMsg but centres on mStartTime. The two result paths go to the search
        // callbacks, and an error shows an empty result.
        IMMessageUtil.pullSearchDateChatHistory(
            mSessionId, mIsP2P, mStartTime, 1,
            object : V2TIMValueCallback<ArrayList<V2TIMMessage>> {
                @SuppressLint("NotifyDataSetChanged")
                override fun onSuccess(lastList: ArrayList<V2TIMMessage>?) {
                    if (checkDestroy()) {
                        return
                    }
                    if (lastList.isNullOrEmpty()) {
                        IMMessageUtil.pullSearchDateChatHistory(
                            mSessionId,
                            mIsP2P,
                            mStartTime,
                            2,
                            ChatLayoutPullSearchEmptyCallback(this@ChatLayout)
                        )
                    } else {
                        lastList.reverse()
                        IMMessageUtil.pullSearchDateChatHistory(
                            mSessionId,
                            mIsP2P,
                            mStartTime,
                            2,
                            ChatLayoutPullSearchCallback(this@ChatLayout,
                                lastList
                            )
                        )
                    }
                }

                override fun onError(code: Int, desc: String?) {
                    setSearchResult(arrayListOf(), arrayListOf())
                }

            })
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setSearchResult(last: ArrayList<V2TIMMessage>, new: java.util.ArrayList<V2TIMMessage>) {
        chatMsgAdapter?.data?.clear()
        chatMsgAdapter?.data?.addAll(last)
        chatMsgAdapter?.data?.addAll(new)
        chatMsgAdapter?.notifyDataSetChanged()
        mMsgListRlv?.scrollToPosition(if (last.size > 0) {
            last.size - 1
        } else 0)
        mOldLastMsg = chatMsgAdapter?.data?.firstOrNull()
        mFirstMsg = chatMsgAdapter?.data?.lastOrNull()
        isFirstLoad = false
        if (new.size == 20) {
            smartChat?.setEnableLoadMore(true)
        }
    }

    /**
     * Shows the post bar for this post. A send chosen from the bar is dropped while stranger rules
     * lock input, but the send button path does not check that lock.
     */
    fun addPostContent(postModel: PostDetailModel) {
        layoutPost?.init(postModel)
        layoutPost?.visibility = View.VISIBLE
        layoutPost?.setOnItemChoose(object : ChatPostLayout.OnClickListener {
            override fun sendMsg(model: PostDetailModel) {
                if (isUnableChat) {
                    return
                }
                sendPostMsg(model)
            }

        })
    }

    /**
     * Marks an uploaded media message as succeeded or failed, defaulting to failed, and swaps it
     * into the list by msgID.
     */
    fun notifyOssMessage(msg: V2TIMMessage, isSuc: Boolean = false) {
        if (isSuc) {
            msg.localCustomInt = IMMessageStatusEnum.SUC.type
        } else {
            msg.localCustomInt = IMMessageStatusEnum.ERROR.type
        }
        notifySelfMessage(msg)
    }

    /**
     * Marks the message SENDING and redraws it right away. It is redrawn again as SUC only if the
     * retry succeeds, so a failed retry stays shown as sending.
     */
    fun resendMsg(msg: V2TIMMessage) {
        msg.localCustomInt = IMMessageStatusEnum.SENDING.type
        IMMessageUtil.sendRetryMessage(msg, mSessionId, mIsP2P,
            object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(p0: V2TIMMessage?) {
                    if (p0 == null) {
                        return
                    }
                    p0.localCustomInt = IMMessageStatusEnum.SUC.type
                    notifySelfMessage(p0)
                }

                override fun onError(code: Int, desc: String?) {
                }
            }, groupName = mGroupName)
        notifySelfMessage(msg)
    }

    /**
     * Two modes. Create mode (isRealSend false) builds an image message from the public URL and
     * local path, marks it SENDING, adds it and returns it. Send mode needs msg to be non-null,
     * retries sending it, returns null and redraws the result after 1000 ms, and on error shows
     * the error text in a toast.
     */
    fun photoBack(
        publicUrl: String,
        path: String,
        isRealSend: Boolean = false,
        msg: V2TIMMessage? = null
    ): V2TIMMessage? {
        var sendMsg: V2TIMMessage? = null
        if (isRealSend) {
            IMMessageUtil.sendRetryMessage(msg!!, mSessionId, mIsP2P,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(p0: V2TIMMessage?) {
                        if (p0 == null) {
                            return
                        }
                        postDelayed({ notifySelfMessage(p0) }, 1000)
                    }

                    override fun onError(code: Int, desc: String?) {
                        ToastUtils.showShort(desc)
                    }
                }, groupName = mGroupName)
        } else {
            val photoMessage = IMMessageModel()
            photoMessage.type = IMMessageEnum.IMAGE.type
            photoMessage.imageUrl = publicUrl
            photoMessage.thumbUrl = publicUrl
            photoMessage.content = path
            sendMsg = IMMessageUtil.createCustomMessage(photoMessage)
        }
        if (!isRealSend && sendMsg != null) {
            sendMsg.localCustomInt = IMMessageStatusEnum.SENDING.type
            addSelfMessage(sendMsg)
        }
        return sendMsg
    }

    /**
     * Same two modes as photoBack for video, with duration in seconds. The thumbnail URL is the
     * public URL with a fixed query suffix. Errors in send mode are not reported.
     */
    fun videoBack(
        publicUrl: String,
        duration: Int = 0,
        path: String,
        isRealSend: Boolean = false,
        msg: V2TIMMessage? = null
    ): V2TIMMessage? {
        var sendMsg: V2TIMMessage? = null
        if (isRealSend) {
            IMMessageUtil.sendRetryMessage(msg!!, mSessionId, mIsP2P,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(p0: V2TIMMessage?) {
                        if (p0 == null) {
                            return
                        }
                        postDelayed({ notifySelfMessage(p0) }, 1000)
                    }

                    override fun onError(code: Int, desc: String?) {
                    }
                }, groupName = mGroupName)
        } else {
            val videoMessage = IMMessageModel()
            videoMessage.type = IMMessageEnum.VIDEO.type
            videoMessage.videoUrl = publicUrl
            videoMessage.duration = duration
            videoMessage.content = path
            videoMessage.thumbUrl = "$publicUrl?x-oss-process=video/snapshot,t_0,ar_auto"
            sendMsg = IMMessageUtil.createCustomMessage(videoMessage)
        }
        if (!isRealSend && sendMsg != null) {
            sendMsg.localCustomInt = IMMessageStatusEnum.SENDING.type
            addSelfMessage(sendMsg)
        }
        return sendMsg
    }

    private fun sendPostMsg(model: PostDetailModel) {
        // A post with activity info is sent as an activity card. The location is the address, or
        // the map POI name when the address is empty. A null remaining count becomes 0, and each
        // signed-up user is copied with that location.
        val sendMsg = if (model.activityV2Info != null) {
            val info = model.activityV2Info!!
            val locationTitle =
                if (info.address.isNullOrEmpty()) info.mapPoiName else info.address
            val remainingNum = if (info.remainingNum == null) 0 else info.remainingNum!!
            val users = arrayListOf<UserInfoModel>()
            info.signUpUserList?.forEach {
                users.add(
                    UserInfoModel(
                        it.userId.toString(),
                        it.avatar,
                        it.nickName,
                        null,
                        locationTitle,
                        null,
                        null
                    )
                )
            }
            IMMessageUtil.sendActiveMessage(mSessionId, ActiveInfoModel(
                info.id?.toLong() ?: 0L,
                info.startDate,
                info.endDate,
                null,
                1,
                locationTitle,
                remainingNum,
                info.status,
                users, null, null, null
            ), true, object : V2TIMValueCallback<V2TIMMessage> {
                override fun onSuccess(p0: V2TIMMessage?) {
                    if (p0 == null) {
                        return
                    }
                    layoutPost?.visibility = View.GONE
                    notifySelfMessage(p0)
                }

                override fun onError(code: Int, desc: String?) {
                }

            }, mGroupName)
        } else {
            IMMessageUtil.sendPostMessage(mSessionId, model, true,
                object : V2TIMValueCallback<V2TIMMessage> {
                    override fun onSuccess(p0: V2TIMMessage?) {
                        if (p0 == null) {
                            return
                        }
                        layoutPost?.visibility = View.GONE
                        notifySelfMessage(p0)
                    }

                    override fun onError(code: Int, desc: String?) {
                    }

                }, mGroupName)
        }
        // The input is cleared and the post bar hidden before the reply comes. The success
        // callbacks hide the bar again and swap the returned message in by msgID.
        mKeyBoard?.getEtChat()?.setText("")
        layoutPost?.visibility = View.GONE
        addSelfMessage(sendMsg)
    }

    /**
     * Forwards the mute label and state to the keyboard, which getSelfMuteStatus uses for a muted
     * account.
     */
    fun mute(mute: Boolean, str: String) {
        mKeyBoard?.setMuteText(str, mute)
    }

    fun setGroupName(groupName: String?) {
        mGroupName = groupName
    }

    /**
     * True when the input has text or a draft was loaded earlier. A cleared input then still
     * saves, which overwrites the stored draft with the empty text.
     */
    fun needSaveDraft(): Boolean {
        return !mKeyBoard?.getEtChat()?.text?.toString().isNullOrEmpty() || isHasDraft
    }

    /**
     * Writes the current input text as this conversation's IM draft, and the result is ignored.
     */
    fun saveDraft() {
        val conversationId = IMSessionUtil.getConversationId(mSessionId, mIsP2P)
        IMSessionUtil.setDraftMsg(conversationId, mKeyBoard?.getEtChat()?.text.toString(),
            object : V2TIMCallback {
                override fun onSuccess() {
                }

                override fun onError(code: Int, desc: String?) {
                }

            })
    }

    /**
     * 刷新列表
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshList() {
        // Reloads the shared session list and redraws every message row. checkRefreshUserInfo
        // calls it when a sender's name or avatar changes.
        IMSessionUtil.loadSessionList()
        chatMsgAdapter?.notifyDataSetChanged()
    }

    /**
     * Created once with this layout and handed out by the getter, so every caller shares the same
     * listener.
     */
    private val mChatEditListener: ChatEditListener = ChatLayoutEditListener(this)
    fun getMChatEditListener(): ChatEditListener {
        return mChatEditListener
    }

}
