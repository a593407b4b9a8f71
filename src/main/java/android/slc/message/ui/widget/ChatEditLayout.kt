/*
 * Builds a row of action items (copy, quote, revoke, delete) for one chat message and reports taps
 * to a ChatEditListener. The constructor inflates the layout and keeps its two containers. init
 * must then be called with the message: it clears old items, parses the message, adds the items
 * that fit its type, send status, sender and age, sizes them, and hides the outer container when
 * none were added. Each item's click first runs the hide callback, then passes the stored message
 * to the listener or copies text to the clipboard. The item count drives getContainerWidth, so
 * callers should read the width only after init.
 */
package android.slc.message.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.slc.attchment.utils.setTextSize
import android.slc.message.R
import android.slc.message.model.callback.ChatEditListener
import android.slc.message.model.entity.IMMessageModel
import android.slc.message.model.enums.IMMessageEnum
import android.slc.message.util.AppUtil
import android.slc.message.util.IMMessageUtil
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.tencent.imsdk.v2.V2TIMMessage

class ChatEditLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    private var mOperatorContainer: LinearLayout? = null
    private var mChatEditContainer: RelativeLayout? = null
    private var mMessage: V2TIMMessage? = null
    /**
     * Number of TextView items sized in setChildParams. It is reset to zero in init before the
     * items are rebuilt, so it reflects only the current message.
     */
    private var mCount: Int = 0
    private var mEditListener: ChatEditListener? = null
    private var hideCallback: (() -> Unit)? = null
    /**
     * Text the copy item puts on the clipboard when it is not empty; otherwise the parsed message
     * content is used.
     */
    private var mCopyContent: CharSequence? = null

    fun setCopyContent(content: CharSequence?) {
        mCopyContent = content
    }

    init {
        // The layout is inflated without attaching and then added, so its root keeps its own
        // layout params inside this view.
        val view: View = LayoutInflater.from(context)
            .inflate(R.layout.layout_chat_edit, this, false)
        mOperatorContainer = view.findViewById(R.id.mOperatorContainer)
        mChatEditContainer = view.findViewById(R.id.mChatEditContainer)
        addView(view)
    }

    fun init(
        msg: V2TIMMessage,
        l: ChatEditListener?,
        copyContent: String? = null,
        hideCallback: () -> Unit
    ) {
        mCopyContent = copyContent
        mMessage = msg
        mEditListener = l
        // Clearing old items and resetting the count lets the same view be reused for another
        // message without stacking items or inflating the width.
        mOperatorContainer?.removeAllViews()
        mCount = 0
        this.hideCallback = hideCallback
        // addItem and setChildParams both read mMessage and hideCallback, so those are assigned
        // above before this point.
        val model = IMMessageUtil.parseMessage(msg)
        addItem(model)
        setChildParams()
        val count: Int = mOperatorContainer?.childCount ?: 0
        // The container is hidden instead of shown empty when no item was added.
        mChatEditContainer?.visibility = if (count <= 0) View.GONE else View.VISIBLE
    }

    /**
     * Width in pixels that the items need, at 64dp per item. For example, three items give 3 ×
     * 64dp = 192dp, converted to pixels. Returns 0 before init.
     */
    fun getContainerWidth(): Int {
        return mCount * ConvertUtils.dp2px(64f)
    }

    fun getCount(): Int {
        return mCount
    }

    /**
     * Adds items in a fixed order: copy, quote, revoke, delete. Copy needs a TEXT model, quote a
     * type accepted by isQuoteMsg, and revoke a self-sent message under 180 seconds old. All but
     * delete also need status 2, and delete is added whenever a message is set.
     */
    private fun addItem(parseMessage: IMMessageModel?) {

        if (mMessage == null) {
            return
        }

        if (parseMessage != null && parseMessage.type == IMMessageEnum.TEXT.type) {
            // 复制
            // status 2: sent successfully
            if (mMessage?.status == 2) {
                val copyItem = getTextView("复制")
                copyItem.setOnClickListener {
                    hideCallback?.invoke()
                    if (mMessage == null) return@setOnClickListener
                    // A non-empty copy text set by init or setCopyContent overrides the parsed
                    // content. A null parsed content falls back to an empty string.
                    val clipContent: CharSequence = if (!TextUtils.isEmpty(mCopyContent)) {
                        mCopyContent!!
                    } else {
                        parseMessage.content ?: ""
                    }
                    AppUtil.clipData(copyItem.context, clipContent)
                }
                mOperatorContainer?.addView(copyItem)
            }
        }


        // A sent TEXT message passes this check too, so it gets both copy and quote.
        if (isQuoteMsg(parseMessage)) {
            if (mMessage?.status == 2) {
                // 引用
                val useItem = getTextView("引用")
                useItem.setOnClickListener {
                    hideCallback?.invoke()
                    if (mMessage == null) {
                        return@setOnClickListener
                    }
                    mEditListener?.quote(mMessage!!)
                }
                mOperatorContainer?.addView(useItem)
            }
        }




        val message = mMessage

        if (message != null && message.isSelf) {
            // timestamp is in seconds, so it is scaled to milliseconds before subtracting and the
            // result is scaled back to seconds. A message sent 100 s ago gives 100 and passes; one
            // sent 200 s ago gives 200 and gets no revoke item.
            val time = (System.currentTimeMillis() - message.timestamp * 1000) / 1000
            if (time <= 180) {
                if (message.status == 2) {
                    //  撤回
                    val revokeItem = getTextView("撤回")
                    revokeItem.setOnClickListener {
                        hideCallback?.invoke()
                        if (mMessage == null) {
                            return@setOnClickListener
                        }
                        mEditListener?.revoke(mMessage!!)
                    }
                    mOperatorContainer?.addView(revokeItem)
                }

            }
        }

        // 删除
        val deleteItem = getTextView("删除")
        deleteItem.setOnClickListener {
            hideCallback?.invoke()
            if (mMessage == null) {
                return@setOnClickListener
            }
            mEditListener?.delete(mMessage!!)
        }
        mOperatorContainer?.addView(deleteItem)
    }

    /**
     * True when the parsed model has one of the listed types. A null model fails those checks but
     * can still pass through the raw message's element type check at the end.
     */
    private fun isQuoteMsg(msg: IMMessageModel?): Boolean {

        if (msg != null && msg.type == IMMessageEnum.TEXT.type) {
            return true
        }
        if (msg != null && msg.type == IMMessageEnum.IMAGE.type) {
            return true
        }
        if (msg != null && msg.type == IMMessageEnum.VIDEO.type) {
            return true
        }

        if (msg != null && msg.type == IMMessageEnum.CALL.type) {
            return true
        }
        if (msg != null && msg.type == IMMessageEnum.QUOTE.type) {
            return true
        }
        if (msg != null && msg.type == IMMessageEnum.SHARE_DYNAMIC.type) {
            return true
        }
        if (msg != null && msg.type == IMMessageEnum.SHARE_ACTIVE.type) {
            return true
        }
        if (msg != null && msg.type == IMMessageEnum.ACTIVE_NOTIFY.type) {
            return true
        }
        if (msg != null && msg.type == IMMessageEnum.GROUP_CREATE.type) {
            return true
        }
        if (msg != null && msg.type == IMMessageEnum.GROUP_INVITE.type) {
            return true
        }
        if (msg != null && msg.type == IMMessageEnum.SHARE_USER.type) {
            return true
        }
        if (msg != null && msg.type == IMMessageEnum.SHARE_POI.type) {
            return true
        }
        if (msg != null && msg.type == IMMessageEnum.LOCATION.type) {
            return true
        }

        // element type 4 of the IM SDK
        if (mMessage?.elemType == 4) {
            return true
        }
        return false
    }

    /**
     * Sets each TextView item to 51dp wide and counts it into mCount; any other child gets a 0.5dp
     * by 40dp size. The params are written back so the new size takes effect on the next layout.
     */
    private fun setChildParams() {
        if (mMessage == null) {
            return
        }
        val count: Int = mOperatorContainer?.childCount ?: 0
        for (i in 0 until count) {
            val itemView: View? = mOperatorContainer?.getChildAt(i)

            val params: ViewGroup.LayoutParams? = itemView?.layoutParams
            if (itemView is TextView) {
                params?.width = ConvertUtils.dp2px(51f)
                mCount++
            } else {
                params?.width = ConvertUtils.dp2px(0.5f)
                params?.height = ConvertUtils.dp2px(40f)
            }

            itemView?.layoutParams = params
        }
    }

    /**
     * Creates one item with the shared text size and color. The label text selects the icon drawn
     * above it, and a label not listed in the when block gets no icon.
     */
    private fun getTextView(text: String): TextView {
        val textView = TextView(context)
        textView.text = text
        textView.setTextSize(R.dimen.chat_edit)
        textView.setTextColor(Color.parseColor("#D7D5DD"))


        var drawable: Drawable? = null
        when (text) {
            "复制" -> {
                drawable = textView.context.resources.getDrawable(R.drawable.icon_tip_copy)
            }
            "引用" -> {
                drawable = textView.context.resources.getDrawable(R.drawable.icon_tip_use)
            }
            "撤回" -> {
                drawable = textView.context.resources.getDrawable(R.drawable.icon_tip_revoke)
            }
            "删除" -> {
                drawable = textView.context.resources.getDrawable(R.drawable.icon_tip_delete)
            }
            "转文字" -> {
                drawable = textView.context.resources.getDrawable(R.drawable.icon_convert)
            }
        }

        textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null)
        // The 5dp padding separates the top icon from the label.
        textView.compoundDrawablePadding = ConvertUtils.dp2px(5f)

        textView.gravity = Gravity.CENTER
        return textView
    }


}
