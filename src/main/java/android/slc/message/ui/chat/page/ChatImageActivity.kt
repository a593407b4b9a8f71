/*
 * Shows chat image messages from the intent in a full-screen horizontal pager, opening at a chosen
 * index. Reaching the first page asks the IM SDK's message manager for up to 20 older custom
 * messages before the oldest one held. Those messages are prepended and the adapter is told, and
 * paging back stops once a batch comes back short. currentUUID follows the page the pager settles
 * on, so revoking that message closes the screen, while other revokes drop their message from the
 * adapter's list. An item callback opens a dialog that saves the image to storage over OkHttp or
 * forwards it through ShareActivity.
 */
package android.slc.message.ui.chat.page

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.slc.bizbase.widget.dialog.razerdp.util.PermissionUtil
import android.slc.message.R
import android.slc.message.base.BaseActivity
import android.slc.message.databinding.ActivityChatImageBinding
import android.slc.message.model.entity.SendImageModel
import android.slc.message.model.entity.ShareModel
import android.slc.message.model.enums.IMMessageEnum
import android.slc.message.model.event.MessageRevokeEvent
import android.slc.message.ui.chat.adapter.ChatImageVpAdapter
import android.slc.message.ui.widget.dialog.DialogUtil
import android.slc.message.util.DownloadUtil
import android.slc.message.util.IMMessageUtil
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.v2.V2TIMManager
import com.tencent.imsdk.v2.V2TIMMessage
import com.tencent.imsdk.v2.V2TIMMessageListGetOption
import com.tencent.imsdk.v2.V2TIMValueCallback
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.io.InputStream
import okhttp3.OkHttpClient
import okhttp3.Request
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatImageActivity : BaseActivity() {

    private var mBinding: ActivityChatImageBinding? = null
    private var chatImageVpAdapter: ChatImageVpAdapter? = null
    /**
     * Set once a history batch returns fewer than 20 messages; after that, reaching page 0 no
     * longer starts a query.
     */
    private var isLoadDone = false
    /**
     * Oldest message held, always the list's first entry; it anchors the next history query and is
     * replaced after each batch is prepended.
     */
    private var mLastMsg: V2TIMMessage? = null
    /**
     * Index to open from the intent, clamped at 0 in initData; the revoke handler also checks it
     * against the list size.
     */
    private var position = 0
    private var mIsP2P = true
    var mSessionId = ""

    /**
     * Lets the first onPageSelected call, from the initial positioning, pass without querying
     * history.
     */
    private var isFirst = true
    /**
     * msgID of the page the pager last settled on, compared with revoke events.
     */
    private var currentUUID = ""
    private var mIMMessageList: ArrayList<V2TIMMessage> = ArrayList()
    /**
     * Receives older history pages; messages already in the list by equals are dropped, so an
     * overlapping batch adds only what is new.
     */
    private val mMessageCallback = object : V2TIMValueCallback<List<V2TIMMessage>> {
        override fun onSuccess(messages: List<V2TIMMessage>?) {
            if (messages == null || messages.isEmpty()) {
                return
            }
            val currentList = ArrayList<V2TIMMessage>()
            messages.forEach {
                if (!mIMMessageList.contains(it)) {
                    currentList.add(it)
                }
            }
            // An older page comes newest first, so it is reversed before it goes in front.
            // Prepending shifts the pager's current index by currentList.size, so each page keeps
            // its own message.
            mIMMessageList.addAll(0, currentList.reversed())
            // The new head becomes the anchor, so the next query continues further back.
            mLastMsg = mIMMessageList.first()
            chatImageVpAdapter?.apply {
                notifyItemRangeInserted(0, currentList.size)
            }
            // 20 matches option.count in queryLocalImage. Example: a batch of 20 keeps paging on,
            // while a batch of 7 sets isLoadDone.
            if (messages.size < 20) {
                isLoadDone = true
            }
        }

        override fun onError(code: Int, desc: String?) {
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The layout is inflated and set as content before super.onCreate runs, so mBinding
        // already exists when the base class continues.
        mBinding = ActivityChatImageBinding.bind(LayoutInflater.from(this).inflate(attachLayoutRes(), null))
        this.setContentView(mBinding?.root)
        super.onCreate(savedInstanceState)
    }

    override fun initView() {

        BarUtils.setNavBarLightMode(this,false)
        BarUtils.setNavBarColor(this,Color.BLACK)

        // A missing session_id becomes an empty string.
        intent.getStringExtra("session_id").let {
            mSessionId = it ?: ""
        }
        // Treated as a one-to-one chat when the extra is absent.
        mIsP2P = intent.getBooleanExtra("session_is_p2p", true)
    }

    private fun queryLocalImage() {
        val option = V2TIMMessageListGetOption()
        option.messageTypeList = arrayListOf(V2TIMMessage.V2TIM_ELEM_TYPE_CUSTOM)
        option.getType = 3
        option.count = 20
        // The anchor's group ID selects a group query; otherwise the anchor's user ID is used, and
        // the result arrives in mMessageCallback.
        option.lastMsg = mLastMsg
        if (mLastMsg?.groupID != null) {
            option.groupID = mLastMsg?.groupID
        } else {
            option.userID = mLastMsg?.userID
        }
        V2TIMManager.getMessageManager().getHistoryMessageList(option, mMessageCallback)
    }
    private val lastMsg: V2TIMMessage
        get() = mLastMsg!!

    override fun attachLayoutRes(): Int {
        return R.layout.activity_chat_image
    }

    override fun initData() {
        // A missing extra, or one of the wrong type, gives an empty list, which closes the screen
        // at once.
        mIMMessageList = (intent?.getSerializableExtra(MESSAGE_KEY) as? ArrayList<V2TIMMessage>) ?: ArrayList()
        if(mIMMessageList.isEmpty()){
            finish()
            return
        }

        position = intent?.getIntExtra(MESSAGE_POSITION, 0) ?: 0
        if (position < 0) {
            position = 0
        }
        mLastMsg = mIMMessageList.first()
        // Seeds currentUUID so a revoke that arrives before any scroll settles is matched against
        // the opening page.
        currentUUID = mIMMessageList[position].msgID
        chatImageVpAdapter = ChatImageVpAdapter(this, mIMMessageList).apply {
            setOnItemClickListener(object : ChatImageVpAdapter.OnItemSubClickListener {
                override fun sub(item: V2TIMMessage, position: Int) {
                    // Keeps the dialog from opening on an activity that is closing.
                    if (isFinishing || isDestroyed) {
                        return
                    }
                    DialogUtil.showEditPhotoDialog(this@ChatImageActivity, object : DialogUtil.PhotoEditListener {
                        override fun save() {
                            saveImage(item)
                        }

                        override fun send() {
                            // Only messages that parse as images can be forwarded; the share model
                            // carries the session ID and the image URL.
                            val model = IMMessageUtil.parseMessage(item)
                            if (model?.type == IMMessageEnum.IMAGE.type) {
                                val shareModel = ShareModel()
                                shareModel.image = SendImageModel(mSessionId, model.imageUrl)
                                ShareActivity.startActivity(this@ChatImageActivity,shareModel)
                            }
                        }
                    })
                }
            })
        }
        mBinding?.mVp?.adapter = chatImageVpAdapter
        mBinding?.mVp?.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        mBinding?.mVp?.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Example: with 20 messages opened at index 5, swiping back to index 0 queries
                // older ones; after a batch of 20 is prepended, the same message sits at index 20.
                if (position == 0 && !isLoadDone && !isFirst) {
                    queryLocalImage()
                }
                isFirst = false
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // State 0 is ViewPager2.SCROLL_STATE_IDLE, so currentUUID changes only when
                // scrolling settles, not as pages pass by.
                if (state == 0) {
                    val currentItem = mBinding?.mVp?.currentItem ?: 0
                    currentUUID = mIMMessageList[currentItem].msgID
                }
            }
        })
        // false jumps to the page without animation.
        mBinding?.mVp?.setCurrentItem(position, false)
    }

    internal fun saveImage(item: V2TIMMessage) {

        // When this returns true, nothing is saved on this call.
        if (PermissionUtil.requestStoragePermission(this))
            return

        showLoad()
        var disposable: Disposable? = null
        val model = IMMessageUtil.parseMessage(item)
        if (model?.type == IMMessageEnum.IMAGE.type) {
            // Download and decode run on an IO thread, and the Boolean from
            // DownloadUtil.onSaveBitmap comes back on the main thread, where it picks the toast.
            Observable.just(1)
                    .map(Function<Int, Any> {
                        // When the response has no body, the value is false; the InputStream cast
                        // then throws, which reaches onError and shows the failure toast.
                        val inputStream: Any? = OkHttpClient().newCall(Request.Builder().url(model.imageUrl
                                ?: "").build()).execute().body?.byteStream() ?: false
                        val bitmap = BitmapFactory.decodeStream(inputStream as InputStream)
                        DownloadUtil.onSaveBitmap(bitmap, this)
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : Observer<Any> {
                        // The subscription is kept so that onComplete or onError can dispose it.
                        override fun onSubscribe(d: Disposable) {
                            disposable = d
                        }

                        override fun onNext(t: Any) {
                            hideLoad()
                            ToastUtils.showShort(if (t as Boolean) {
                                "保存成功"
                            } else {
                                "保存失败"
                            })
                        }

                        override fun onComplete() {
                            disposable?.dispose()
                        }

                        override fun onError(e: Throwable) {
                            hideLoad()
                            ToastUtils.showShort("保存失败")
                            disposable?.dispose()
                        }
                    })
        }
    }

    /**
     * A revoke of the message on screen closes the viewer. A revoke of any other held message
     * rebuilds the adapter's list from a copy without it. The loop walks mIMMessageList while
     * removing from the copy lastList, so its indices stay aligned. Example: with five messages
     * and index 2 revoked, the adapter is refilled with four.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: MessageRevokeEvent) {
        // Returns early when the starting position no longer falls inside the list.
        if (mIMMessageList.size <= position) {
            return
        }
        val lastList = ArrayList<V2TIMMessage>().apply {
            addAll(mIMMessageList)
        }
        if (currentUUID == event.messageId) {
            finish()
        }else {
            mIMMessageList.forEachIndexed { index, m ->
                if (m.msgID == event.messageId) {
                    try {
                        lastList.removeAt(index)
                        chatImageVpAdapter?.list?.clear()
                        chatImageVpAdapter?.list?.addAll(lastList)
                        chatImageVpAdapter?.notifyDataSetChanged()
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reverts window styling on exit; which flags are cleared depends on whether the API level
        // is above 30.
        if (Build.VERSION.SDK_INT > 30) {
            BarUtils.setNavBarColor(window, Color.WHITE)
            window?.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        } else {
            window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }

        // Unregisters only when EventBus holds this subscriber.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }

    }

    /**
     * Returning true marks this screen as taking EventBus events such as MessageRevokeEvent.
     */
    override fun useEventBus(): Boolean {
        return true
    }

    companion object {
        private const val MESSAGE_KEY = "message_key"
        private const val MESSAGE_POSITION = "message_position"
        /**
         * Does nothing for a null or empty list. The ArrayList travels as a Serializable extra,
         * and position is the index initData opens at.
         */
        fun startActivity(context: Context, message: ArrayList<V2TIMMessage>? = ArrayList(), position: Int, sessionId: String, isP2p: Boolean = true) {
            if (message.isNullOrEmpty()) {
                return
            }
            val intent = Intent(context, ChatImageActivity::class.java)
            intent.apply {
                putExtra(MESSAGE_KEY, message)
                putExtra(MESSAGE_POSITION, position)
                putExtra("session_id", sessionId)
                putExtra("session_is_p2p", isP2p)
            }
            context.startActivity(intent)
        }
    }

}
