/*
 * Renders the preview of a quoted message inside a chat item. initItem parses the bound message
 * and hides the view unless it is a quote. It then picks a display name and looks up the quoted
 * message asynchronously; the callback fills the label and thumbnail and installs one click
 * handler per quoted type. Those handlers call private helpers that open image, video, location or
 * chat screens, play or download voice files, ask the server about group membership, or post
 * EventBus events. The child views are looked up only in initItem, and voice playback goes through
 * the shared AudioPlayer singleton.
 */
package android.slc.message.ui.widget

import android.app.Activity
import android.content.Context
import android.slc.attchment.ui.VideoReviewActivity
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.bizbase.entity.PoiEvent
import android.slc.imcommon.utils.audio.AudioPlayer
import android.slc.message.R
import android.slc.message.config.Constants
import android.slc.message.model.entity.IMMessageModel
import android.slc.message.model.entity.MsgExtModel
import android.slc.message.model.enums.IMMessageEnum
import android.slc.message.model.event.ChatEditEvent
import android.slc.message.model.event.EnterDynamicEvent
import android.slc.message.model.http.IMService
import android.slc.message.ui.chat.adapter.ChatMsgAdapter
import android.slc.message.ui.chat.page.ChatActivity
import android.slc.message.ui.chat.page.ChatImageActivity
import android.slc.message.ui.chat.page.SendLocationActivity
import android.slc.message.util.GlideUtil
import android.slc.message.util.IMMessageUtil
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.tencent.imsdk.v2.V2TIMDownloadCallback
import com.tencent.imsdk.v2.V2TIMElem
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMSoundElem
import com.tencent.imsdk.v2.V2TIMValueCallback

import java.io.File

import org.greenrobot.eventbus.EventBus

/**
 *  @description ：消息引用view
 */
class QuoteLayout : LinearLayout {

    /**
     * These stay null until initItem finds them in the inflated layout; every later use is a safe
     * call except the ChatEditEvent posts, which run only after the lookup.
     */
    private var iconQuotePlay: ImageView? = null
    private var iconQuote: ImageView? = null
    private var tvQuoteName: TextView? = null

    /**
     * Typed by the nested OnClickListener interface declared at the end of this class, not by the
     * View click listener that initItem sets.
     */
    var listener: OnClickListener? = null

    /**
     * Every constructor inflates layout_quote with attachToRoot false and adds it as this
     * LinearLayout's single child, so the quote views sit one level below this view.
     */
    constructor(context: Context) : super(context){
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_quote, this, false)
        addView(inflate)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_quote, this, false)
        addView(inflate)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_quote, this, false)
        addView(inflate)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_quote, this, false)
        addView(inflate)
    }


    /**
     * Must be called on each bind. The adapter supplies a fallback display name and the session id
     * and P2P flag that the image viewer needs.
     */
    fun initItem(msg: V2TIMMessage,adapter: ChatMsgAdapter) {
        // Despite the variable's name, adapter.showName is only used as a display name for the
        // quoted sender.
        val photoUrl = adapter.showName
        val model = IMMessageUtil.parseMessage(msg)
        // Non-quote or unparsable messages return before the child views are looked up, so the
        // fields keep whatever an earlier call set.
        if (model == null || model.type != IMMessageEnum.QUOTE.type) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        tvQuoteName = findViewById(R.id.tvQuoteName)
        iconQuote = findViewById(R.id.iconQuote)
        iconQuotePlay = findViewById(R.id.iconQuotePlay)

        //判显示名字
        val quoteModel = model.quote
        // A missing quote becomes an empty id, which is still passed to findMessage.
        val quoteMsgID = quoteModel?.quoteMsgID ?: ""
        val nickName = quoteModel?.quoteNickName

        // Compares string ids. If the quoted uid is the current user's, the quote's nickname is
        // shown; otherwise group messages, or a missing adapter name, also use the nickname, and
        // only one-to-one chats with an adapter name show adapter.showName.
        var showName: String? = if (quoteModel?.quoteUid == UserShareVm.getInstance().user.id.toString()) {
            nickName
        } else {
            if (!msg.groupID.isNullOrEmpty() || photoUrl == null) {
                nickName
            } else {
                photoUrl
            }
        }

        // Text, icons and click handler are all set inside this callback, so until it returns the
        // view still shows whatever the previous bind left there.
        IMMessageUtil.findMessage(quoteMsgID, object : V2TIMValueCallback<V2TIMMessage> {
            override fun onSuccess(t: V2TIMMessage?) {
                // Both icons are hidden first so that only the image and video branches show them
                // again, because a reused view may still show a thumbnail from an earlier quote.
                iconQuote?.visibility = GONE
                iconQuotePlay?.visibility = GONE
                // Replacing the handler with an empty one stops a reused view from keeping an
                // earlier quote's click action.
                if (t == null || IMMessageUtil.isMessageRevoke(t) || IMMessageUtil.isMessageDelete(t)) {
                    //引用消息不存在、已撤回或已删除
                    tvQuoteName?.text = "引用内容不存在"
                    setOnClickListener { }
                    return
                }

                // Branches on the type stored in the quote, not on the fetched message. TEXT,
                // QUOTE and VOICE take their text from the quote model, while the other branches
                // parse the fetched message t again.
                when (quoteModel?.type) {
                    IMMessageEnum.IMAGE.type -> {
                        val m = IMMessageUtil.parseMessage(t)
                        tvQuoteName?.text = "${showName}："
                        iconQuote?.visibility = VISIBLE
                        // A thumbnail is loaded only when the parsed image URL is non-null;
                        // otherwise the icon is shown without a new image.
                        iconQuote?.let {
                            m?.imageUrl?.let { it1 ->
                                GlideUtil.load(context, it1, it)
                            }
                        }

                        setOnClickListener {
                            // Opens the image viewer on a list holding only the quoted message, at
                            // index 0.
                            onImageClick(t, this@QuoteLayout, adapter)

                        }
                    }

                    IMMessageEnum.QUOTE.type -> {
                        tvQuoteName?.text = "${showName}：${quoteModel.content}"
                        setOnClickListener {
                            // Posts the label view, the quoted message and mode 2; the TEXT branch
                            // posts the same event.
                            EventBus.getDefault().post(ChatEditEvent(tvQuoteName!!, t, 2))
                        }
                    }

                    IMMessageEnum.VIDEO.type -> {
                        val m = IMMessageUtil.parseMessage(t)
                        tvQuoteName?.text = "${showName}："
                        iconQuote?.visibility = VISIBLE
                        iconQuotePlay?.visibility = VISIBLE

                        // The frame is loaded from the video URL with a fixed query suffix
                        // appended, and the play overlay is shown on top of it.
                        iconQuote?.let {
                            m?.videoUrl?.let { it1 ->
                                GlideUtil.load(context, it1 + "?x-oss-process=video/snapshot,t_0,ar_auto", it)
                            }
                        }
                        setOnClickListener {
                            onVideoClick(m, this@QuoteLayout)
                        }
                    }

                    IMMessageEnum.TEXT.type -> {
                        tvQuoteName?.text = "${showName}：${quoteModel.content}"
                        setOnClickListener {
                            EventBus.getDefault().post(ChatEditEvent(tvQuoteName!!, t, 2))
                        }
                    }

                    IMMessageEnum.VOICE.type -> {
                        // The duration comes from the quote model and is followed by a
                        // double-quote mark, so a duration of 5 ends the label with 5".
                        tvQuoteName?.text = "${showName}：[语音]${quoteModel.duration}\""
                        setOnClickListener { onVoiceClick(t, this@QuoteLayout) }
                    }

                    IMMessageEnum.LOCATION.type -> {
                        val m = IMMessageUtil.parseMessage(t)
                        // The address is read from the fetched message, not from the quote model.
                        tvQuoteName?.text = "${showName}：[位置]${m?.location?.address}"
                        setOnClickListener {
                            m?.location?.let { it1 ->
                                SendLocationActivity.startActivity(
                                    context,
                                    it1
                                )
                            }
                        }
                    }

                    IMMessageEnum.SHARE_ACTIVE.type -> {
                        val model1 = IMMessageUtil.parseMessage(t)
                        model1?.activeInfo?.let { activeInfo ->
                            tvQuoteName?.text = "${showName}：[活动]"
                            //二。加时间转换
                            val time = activeInfo.startTime
                            val address = activeInfo.address
                            if (time != null) {
                                // The start time is parsed with TimeUtils' default pattern and
                                // reformatted to month-day, then appended together with the
                                // address.
                                val date = TimeUtils.date2String(
                                    TimeUtils.string2Date(time),
                                    "MM-dd"
                                )
                                // Appends to the label set just above, so that label assignment
                                // must happen first.
                                tvQuoteName?.text = "${tvQuoteName?.text}$date ${address}的活动"
                            }
                        }
                        //去活动页面
                        setOnClickListener {
                            (model1?.activeInfo?.aid ?: 0L).also {
                                LogUtils.e("quoteMsg0:$it")
                                // A missing aid falls back to 0 and the click does nothing;
                                // otherwise EnterDynamicEvent is posted with a second argument of
                                // 1, unlike the dynamic branch below.
                                if (it == 0L) return@setOnClickListener
                                EventBus.getDefault()
                                    .post(EnterDynamicEvent(it, 1))
                            }

                        }
                    }

                    IMMessageEnum.SHARE_DYNAMIC.type -> {
                        val model1 = IMMessageUtil.parseMessage(t)
                        tvQuoteName?.text = "${showName}：[动态]${model1?.dynaimc?.desc}"
                        setOnClickListener {
                            (model1?.dynaimc?.id ?: 0L).also {
                                LogUtils.e("quoteMsg1:${t}")
                                // The same 0 guard applies to the dynamic id, which is sent with
                                // the one-argument EnterDynamicEvent constructor.
                                if (it == 0L) return@setOnClickListener
                                EventBus.getDefault()
                                    .post(EnterDynamicEvent(it))
                            }
                        }
                    }

                    // Group-create quotes get an empty listener, so tapping them does nothing.
                    IMMessageEnum.GROUP_CREATE.type -> {
                        tvQuoteName?.text = "${showName}：[群邀请]"
                        setOnClickListener { }
                    }

                    IMMessageEnum.GROUP_INVITE.type -> {
                        val model1 = IMMessageUtil.parseMessage(t)
                        tvQuoteName?.text = "${showName}：[群组]${model1?.groupInfo?.name}"
                        setOnClickListener {
                            // Whether to open the group chat is decided inside onGroupClick,
                            // either from local data or from a server check.
                            onGroupClick(model1, t, this@QuoteLayout)
                        }
                    }

                    IMMessageEnum.SHARE_USER.type -> {
                        tvQuoteName?.text = "${showName}：[名片]"
                        setOnClickListener {
                            val model1 = IMMessageUtil.parseMessage(t)
                            model1?.userInfo?.let {

                            }
                        }
                    }

                    IMMessageEnum.SHARE_POI.type -> {
                        val model1 = IMMessageUtil.parseMessage(t)
                        tvQuoteName?.text = "${showName}：[位置]${model1?.poiInfo?.name}"
                        setOnClickListener {
                            // With no poiInfo nothing is posted. Each nullable field gets a
                            // default, such as 0, 0.0 or an empty string.
                            val poiInfo = model1?.poiInfo ?: return@setOnClickListener
                            EventBus.getDefault().post(
                                PoiEvent(
                                    poiInfo.activeCount ?: 0,
                                    poiInfo.content ?: "",
                                    poiInfo.desc ?: "",
                                    poiInfo.imgUrl ?: "",
                                    poiInfo.latitude ?: 0.0,
                                    poiInfo.longitude ?: 0.0,
                                    poiInfo.name ?: "",
                                    poiInfo.pid ?: "",
                                    poiInfo.signCount ?: 0
                                )
                            )
                        }
                    }

                    else -> {
                        // Unknown quote types clear the text and get an empty listener.
                        tvQuoteName?.text = ""
                        setOnClickListener { }
                    }

                }
            }

            // On lookup failure the view keeps its earlier text, icons and click handler.
            override fun onError(code: Int, desc: String?) {
            }
        })
    }

    /**
     * The local file path joins VOICE_PATH, the user id and the sound uuid with no separators, so
     * user 42 and uuid abc give VOICE_PATH + "42abc.aac".
     */
    private fun onVoiceClick(t: V2TIMMessage, layout: QuoteLayout) {
        val elem = t.soundElem
        val mPlayFilePath =
            Constants.VOICE_PATH + UserShareVm.getInstance().user.id + elem.uuid + ".aac"
        val mPlayFile = File(mPlayFilePath)
        layout.checkDownLoad(mPlayFile, mPlayFilePath, elem)
    }

    private fun onVideoClick(model1: IMMessageModel?, layout: QuoteLayout) {
        // Video playback opens only for a non-empty URL.
        model1?.videoUrl.takeIf { !it.isNullOrEmpty() }?.let {
            VideoReviewActivity.show(layout.context, model1?.videoUrl ?: "")
        }
    }

    private fun onImageClick(msgInfo: V2TIMMessage?, layout: QuoteLayout,
                             adapter: ChatMsgAdapter) {
        // Holds just the quoted message, so the viewer opens with a single image.
        val listAll = ArrayList<V2TIMMessage>()
        msgInfo.let {
            listAll.add(it!!)
        }
        ChatImageActivity.startActivity(layout.context, listAll, 0,
            adapter.sessionId, adapter.isP2P)
    }

    private fun onGroupClick(
        model1: IMMessageModel?,
        t: V2TIMMessage,
        layout: QuoteLayout
    ) {
        // With no local custom data, only the server check decides, and its callback opens the
        // chat when the result is 1. Otherwise the stored JSON gives the status: a pending status
        // 1 becomes 0 once more than a day old and stays 1 otherwise, other statuses are copied,
        // and a missing one becomes 0.
        val groupInfo = model1?.groupInfo
        var status = 1
        if (t.localCustomData.isNullOrEmpty()) {
            val groupId = groupInfo?.groupId ?: ""
            val uid = UserShareVm.getInstance().user.id
            val groupName = groupInfo?.name ?: ""
            layout.checkJoinGroup(groupId, uid, groupName)
        } else {
            val msgExtModel =
                GsonUtils.fromJson(
                    t.localCustomData ?: "",
                    MsgExtModel::class.java
                )
            //1:等待处理  2:已通过
            status = if (msgExtModel.groupModel?.requestStatus == 1) {
                // Both sides are in seconds. For example, with now = 1,000,000 and requestTime =
                // 900,000 the difference is 100,000, which is more than 86,400, so status becomes
                // 0.
                if (System.currentTimeMillis() / 1000 - (msgExtModel.groupModel?.requestTime
                        ?: 0L) > ( 24 * 60 * 60L)
                ) {
                    0
                } else {
                    1
                }
            } else {
                msgExtModel.groupModel?.requestStatus ?: 0
            }
        }
        // Only a stored status of 2 opens the group chat here; statuses 0 and 1 do nothing on this
        // path.
        if (status == 2) {
            //已加入
            ChatActivity.startChatActivity(
                layout.context,
                groupInfo?.groupId ?: "",
                groupInfo?.name ?:"",
                false
            )
        }
    }

    /**
     * A file already on disk toggles the shared player: it stops whatever is playing, even another
     * file, or else starts this one. A missing file is downloaded to the same path first, and the
     * same toggle runs on success.
     */
    private fun checkDownLoad(
        mPlayFile: File,
        mPlayFilePath: String,
        elem: V2TIMSoundElem
    ) {
        if (mPlayFile.exists()) {
            if (!AudioPlayer.getInstance().isPlaying) {
                AudioPlayer.getInstance().startPlay(mPlayFilePath
                ) { }
            } else {
                AudioPlayer.getInstance().stopPlay()
            }
        } else {
            elem.downloadSound(mPlayFilePath,
                object : V2TIMDownloadCallback {
                    override fun onProgress(progressInfo: V2TIMElem.V2ProgressInfo?) {}
                    override fun onError(code: Int, desc: String?) {}
                    override fun onSuccess() {
                        // The view's context is treated as the host Activity. Checking finishing
                        // or destroyed keeps playback from starting after the screen has closed
                        // during the download.
                        val activity = context as Activity
                        if (activity.isFinishing ||
                            activity.isDestroyed) return
                        if (!AudioPlayer.getInstance().isPlaying) {
                            AudioPlayer.getInstance().startPlay(mPlayFilePath
                            ) { }
                        } else {
                            AudioPlayer.getInstance().stopPlay()
                        }
                    }
                })
        }
    }

    /**
     * Collects every image message from the adapter's data in order and opens the viewer at the
     * one whose msgID matches. For example, for messages [text, imgA, text, imgB] and the id of
     * imgB, the list is [imgA, imgB] and pos is 1; with no match pos stays 0.
     */
    private fun toChatImageActivity(
        adapter: ChatMsgAdapter,
        uuid: String
    ) {
        val data = adapter.data
        val list = ArrayList(data)
        val imgList = ArrayList<V2TIMMessage>()
        var pos = 0
        for (item in list) {
            (item as V2TIMMessage)
            val exit = IMMessageUtil.parseMessage(item)
            if (exit?.type == IMMessageEnum.IMAGE.type) {
                imgList.add(item)
                if (item.msgID == uuid) {
                    pos = imgList.size - 1
                }
            }
        }
        ChatImageActivity.startActivity(context, imgList, pos,
            adapter.sessionId, adapter.isP2P)
    }

    /**
     * The network call runs on the schedulers from SlcRxJavaUtils. A result of exactly 1 opens the
     * group chat; any other value, a null result or a failure leaves the screen unchanged.
     */
    fun checkJoinGroup(groupId: String, userId: Long, groupName: String) {
        SlcNu.getInstance().create(IMService::class.java).checkJoinGroup(groupId, userId)
            .compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            .subscribe(object :SlcObserver<Int>(){
                override fun onSucceed(data: Int?) {
                    data?.let {
                        if (data == 1) {
                            ChatActivity.startChatActivity(
                                context,
                                groupId,
                                groupName,
                                false
                            )
                        }
                    }
                }

                override fun onFailed(errorCode: Int, errorMessage: String?) {
                }

            })
    }

    /**
     * A single-method callback that takes a message string; within this class it is the type of
     * the listener property.
     */
    interface OnClickListener {
        fun click(message: String)
    }

}
