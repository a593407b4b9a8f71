package android.slc.message.ui.widget.keyborad

import android.content.Context
import android.slc.message.R
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.tencent.imsdk.v2.V2TIMMessage

/**
 * 聊天输入栏：文字、表情、语音、加号面板、引用与禁言提示。
 * 布局中写在它里面的子 View 排在输入栏上方。
 */
class XhsEmoticonsKeyBoard @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val keyboardBar: View = LayoutInflater.from(context).inflate(R.layout.view_keyboard_xhs, this, false)
    @get:JvmName("etChatView")
    val etChat: EmoticonsEditText = keyboardBar.findViewById(R.id.mChatEditText)
    private val sendTextView: SendTextView = keyboardBar.findViewById(R.id.mSendTextView)
    private val funcLayout: FuncLayout = keyboardBar.findViewById(R.id.mFunctionLayout)
    private val sendLayout: View = keyboardBar.findViewById(R.id.sendLayout)
    private val muteLayout: TextView = keyboardBar.findViewById(R.id.mMuteLayout)
    private val layoutQuote: View = keyboardBar.findViewById(R.id.layoutQuote)
    private val tvQuote: TextView = keyboardBar.findViewById(R.id.tvQuote)
    private val recordImageView: ImageView = keyboardBar.findViewById(R.id.mRecordImageView)
    private val emojiImageView: ImageView = keyboardBar.findViewById(R.id.mEmojiImageView)
    private val addOtherImageView: ImageView = keyboardBar.findViewById(R.id.mAddOtherImageView)
    private val emoticonsView: View = LayoutInflater.from(context).inflate(R.layout.view_func_emoticon, funcLayout, false)
    private val funcView: EmoticonsFuncView = emoticonsView.findViewById(R.id.view_epv)
    private val indicatorView: EmoticonsIndicatorView = emoticonsView.findViewById(R.id.view_eiv)
    private val toolBarView: EmoticonsToolBarView = emoticonsView.findViewById(R.id.view_etv)
    private var chatPageListener: OnChatPageListener? = null
    private var quoteMessage: V2TIMMessage? = null
    private var isDialog = false

    init {
        orientation = VERTICAL
        funcLayout.addFuncView(FUNC_EMOTICON, emoticonsView)
        val familyAdd = keyboardBar.findViewById<View>(R.id.mFamilyAddLayout)
        (familyAdd.parent as ViewGroup).removeView(familyAdd)
        funcLayout.addFuncView(FUNC_ADD, familyAdd)
        familyAdd.findViewById<View>(R.id.mLayoutPhoto).setOnClickListener { chatPageListener?.onTakePicture() }
        familyAdd.findViewById<View>(R.id.mLayoutLocation).setOnClickListener { chatPageListener?.onChooseLocation() }
        keyboardBar.findViewById<View>(R.id.iconCloseQuote).setOnClickListener { showQuoteLayout(null, null) }
        emojiImageView.setOnClickListener { toggleFuncView(FUNC_EMOTICON) }
        addOtherImageView.setOnClickListener {
            if (chatPageListener?.onRecordOrPlusImageViewClick() == true) return@setOnClickListener
            toggleFuncView(FUNC_ADD)
        }
        recordImageView.setOnClickListener {
            if (chatPageListener?.onRecordOrPlusImageViewClick() == true) return@setOnClickListener
            toggleFuncView(FUNC_RECORD)
        }
        etChat.setOnClickListener { funcLayout.hideAllFuncView() }
        toolBarView.deleteView.setOnClickListener {
            etChat.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        }
        funcView.setOnIndicatorListener { position, count -> indicatorView.playTo(position, count) }
        etChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val empty = s.isNullOrEmpty()
                sendTextView.visibility = if (empty) GONE else VISIBLE
                addOtherImageView.visibility = if (empty) VISIBLE else GONE
                if (empty) chatPageListener?.resetInput() else chatPageListener?.inputting()
            }
        })
        sendTextView.visibility = GONE
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        addView(keyboardBar)
    }

    private fun toggleFuncView(key: Int) {
        if (funcLayout.toggleFuncView(key)) {
            EmoticonsKeyboardUtils.closeSoftKeyboard(etChat)
        } else {
            EmoticonsKeyboardUtils.openSoftKeyboard(etChat)
        }
    }

    fun getEtChat(): EmoticonsEditText = etChat

    fun getSendTextView(): SendTextView = sendTextView

    fun setAdapter(adapter: PageSetAdapter, position: Int) {
        funcView.adapter = adapter
        toolBarView.setModels(adapter.emoticonSets)
        funcView.currentItem = position
        indicatorView.playTo(position, adapter.count)
    }

    fun setIsDialog(isDialog: Boolean) {
        this.isDialog = isDialog
    }

    fun addAitTextWatcher(watcher: TextWatcher) {
        etChat.addTextChangedListener(watcher)
    }

    /**
     * 语音录制面板
     */
    fun addFuncView(view: View) {
        funcLayout.addFuncView(FUNC_RECORD, view)
    }

    fun setChatPageListener(listener: OnChatPageListener) {
        chatPageListener = listener
        etChat.onChatPageListener = listener
    }

    /**
     * 收起功能面板
     */
    fun reset() {
        funcLayout.hideAllFuncView()
    }

    /**
     * @param enable 是否可以输入
     */
    fun setUnableInput(enable: Boolean) {
        etChat.isEnabled = enable
        recordImageView.isEnabled = enable
        emojiImageView.isEnabled = enable
        addOtherImageView.isEnabled = enable
        if (!enable) reset()
    }

    /**
     * 禁言时以提示代替输入栏
     */
    fun setMuteText(text: String, mute: Boolean) {
        muteLayout.text = text
        muteLayout.visibility = if (mute) VISIBLE else GONE
        sendLayout.visibility = if (mute) GONE else VISIBLE
        if (mute) {
            reset()
            showQuoteLayout(null, null)
        }
    }

    /**
     * 显示引用，msg 为 null 时关闭
     */
    fun showQuoteLayout(msg: V2TIMMessage?, tips: String?) {
        quoteMessage = msg
        tvQuote.text = tips
        layoutQuote.visibility = if (msg == null) GONE else VISIBLE
    }

    /**
     * 当前引用的消息
     */
    fun myUseMessage(): V2TIMMessage? = quoteMessage

    /**
     * 被引用的消息撤回后关闭引用
     */
    fun checkQuoteMsg(msgId: String) {
        if (quoteMessage?.msgID == msgId) showQuoteLayout(null, null)
    }

    companion object {
        const val FUNC_EMOTICON = 1
        const val FUNC_ADD = 2
        const val FUNC_RECORD = 3
    }
}
