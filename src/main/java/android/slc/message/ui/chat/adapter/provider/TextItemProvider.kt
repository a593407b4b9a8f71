/*
 * Binds text chat messages into list rows. The sender is compared with the current user's id to
 * show either the right-hand (own) layout or the left-hand (other) layout. Text comes from
 * IMMessageUtil.parseMessage, or from the custom element's description when parsing returns null.
 * Touches on the text go through a GestureDetector: a double tap opens a SelectTextDialog, a long
 * press builds a SelectableTextHelper with a ChatEditLayout popup, and a single tap destroys it.
 * That helper is held in mSelectableTextHelper and broadcast as a ChatSelectTextEvent. Popup
 * actions are posted as ChatActionEvent with string tags.
 */
package android.slc.message.ui.chat.adapter.provider

import android.graphics.Color
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.R
import android.slc.message.model.callback.ChatEditListener
import android.slc.message.model.event.ChatActionEvent
import android.slc.message.model.event.ChatSelectTextEvent
import android.slc.message.ui.chat.adapter.ChatMsgAdapter
import android.slc.message.ui.widget.ChatEditLayout
import android.slc.message.ui.widget.QuoteLayout
import android.slc.message.ui.widget.chat.ChatHeaderLayout
import android.slc.message.ui.widget.chat.ChatStatusLayout
import android.slc.message.ui.widget.selectview.OnCreatePopListener
import android.slc.message.ui.widget.selectview.SelectableTextHelper
import android.slc.message.ui.widget.selectview.select.core.SelectTextDialog
import android.slc.message.util.IMMessageUtil
import android.text.SpannableStringBuilder
import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tencent.imsdk.v2.V2TIMMessage
import kotlinx.coroutines.Job
import org.greenrobot.eventbus.EventBus

/**
 * itemViewType and layoutId are the values the adapter uses to route V2TIMMessage rows to this
 * provider.
 */
class TextItemProvider(
    override val itemViewType: Int,
    override val layoutId: Int,
    private val mListener: ChatMsgAdapter.OnClickListener?
) :
    BaseChatMsgProvider<V2TIMMessage>() {



    override fun convert(helper: BaseViewHolder, item: V2TIMMessage) {
        val layoutRight = helper.getView<LinearLayout>(R.id.layoutRight)
        val layoutLeft = helper.getView<LinearLayout>(R.id.layoutLeft)
        val tvTime = helper.getView<TextView>(R.id.tvTime)
        // The time header and sequence content are set from the adapter position before the side
        // is chosen, so both sides share them.
        getTimeText(tvTime, item, helper.adapterPosition)
        val view: View = helper.itemView
        setSeqContent(view, helper.adapterPosition)
        // Messages without a sender are shown as the current user's own
        if (item.sender == null || item.sender == UserShareVm.getInstance().user?.id.toString()) {
            layoutRight.visibility = View.VISIBLE
            layoutLeft.visibility = View.GONE
            setSelf(helper,item)
        } else {
            layoutRight.visibility = View.GONE
            layoutLeft.visibility = View.VISIBLE
            setOther(helper,item)
        }
    }


    /**
     * Fills the left-hand views. Only this side shows a sender name; the right side shows a send
     * status instead.
     */
    private fun setOther(helper: BaseViewHolder,item: V2TIMMessage){
        val tvContent = helper.getView<TextView>(R.id.tvContentLeft)
        val tvName = helper.getView<TextView>(R.id.tvNameLeft)
        val imgHeader = helper.getView<ChatHeaderLayout>(R.id.imgHeaderLeft)
        val layoutQuote = helper.getView<QuoteLayout>(R.id.quoteLeft)
        setLeftName(tvName,item)
        // The adapter is cast to ChatMsgAdapter, so this provider must be attached to that adapter
        // type.
        layoutQuote.initItem(item,adapter as ChatMsgAdapter)
        val parseMessage = IMMessageUtil.parseMessage(item)
        if (null == parseMessage) {
            // The text falls back to the custom element's description when parseMessage returns
            // null, and to an empty string when that is null too.
            tvContent.text = item.customElem.description ?: ""
        } else {
            tvContent.text = parseMessage.content ?: ""
        }
        // A view holds only one touch listener, so each bind replaces the listener from the row's
        // previous message.
        onLongClick(tvContent, item)

        imgHeader.init(item)
    }

    /**
     * Mirrors setOther for the right-hand views, with ChatStatusLayout bound in place of a name.
     */
    private fun setSelf(helper: BaseViewHolder,item: V2TIMMessage){
        val tvContent = helper.getView<TextView>(R.id.tvContentRight)
        val imgHeader = helper.getView<ChatHeaderLayout>(R.id.imgHeaderRight)
        val layoutQuote = helper.getView<QuoteLayout>(R.id.quoteRight)
        helper.getView<ChatStatusLayout>(R.id.msgStatusLayout).init(item)
        layoutQuote.initItem(item,adapter as ChatMsgAdapter)
        val parseMessage = IMMessageUtil.parseMessage(item)
        if (null == parseMessage) {
            tvContent.text = item.customElem.description ?: ""
        } else {
            tvContent.text = parseMessage.content ?: ""
        }
        onLongClick(tvContent, item)

        imgHeader.init(item)
    }
    /**
     * Non-null while a text selection is on screen. The long-press guard uses it to stop a second
     * helper from being built, and onDismissPop sets it back to null.
     */
    internal var mSelectableTextHelper: SelectableTextHelper? = null
    //生命周期
    private var canJob: Job? = null

    fun showSelectView(view: TextView,item: V2TIMMessage) {
        // The layout is created before the helper because both the popup and the select listener
        // write into this same instance.
        val layout = ChatEditLayout(context)

        mSelectableTextHelper =
            SelectableTextHelper.Builder(view)
                .setSelectedColor(Color.parseColor("#DEDEDE"))
                .setCursorHandleSizeInDp(20f)
                .setType(0)
                .setCursorHandleColor(
                    Color.parseColor("#60A86F")
                )
                .build()
                .apply {
                    setOnCreatePopListener(object : OnCreatePopListener {
                        // Clearing the field lets the next long press build a new helper, and
                        // posting a null event tells listeners the selection is gone.
                        override fun onDismissPop() {
                            mSelectableTextHelper = null
                            canJob?.cancel()
                            EventBus.getDefault().post(ChatSelectTextEvent(null))
                        }

                        override fun createPopView(): View {
                            // The popup is given the message, the action callbacks, the full text
                            // and a callback that destroys the helper.
                            layout.init(item, object : ChatEditListener {
                                override fun revoke(msg: V2TIMMessage) {
                                    // Each action posts the message with a fixed string tag
                                    // ("revoke", "delete", "report", "convert", "quote"), so
                                    // subscribers must match these exact strings.
                                    EventBus.getDefault().post(ChatActionEvent("revoke", msg))
                                }

                                override fun delete(msg: V2TIMMessage) {
                                    EventBus.getDefault().post(ChatActionEvent("delete", msg))
                                }

                                override fun report(msg: V2TIMMessage) {
                                    EventBus.getDefault().post(ChatActionEvent("report", msg))
                                }

                                override fun convert(msg: V2TIMMessage) {
                                    EventBus.getDefault().post(ChatActionEvent("convert", msg))
                                }

                                override fun quote(msg: V2TIMMessage) {
                                    EventBus.getDefault().post(ChatActionEvent("quote", msg))
                                }

                            }, view.text.toString(),{ mSelectableTextHelper?.destroy() })
                            return layout
                        }
                    })
                }
        // Each time the selection changes, the selected text becomes the layout's copy content.
        mSelectableTextHelper?.setSelectListener { text ->
            LogUtils.d("selectableTextHelper copy text: $text")
            layout.setCopyContent(text)
        }

        mSelectableTextHelper?.showSelectView()

        // Posted after showSelectView so subscribers receive the helper while its selection is
        // already shown.
        EventBus.getDefault().post(ChatSelectTextEvent(mSelectableTextHelper))
    }

    override fun onLongClick(view: View, item: V2TIMMessage) {
        val gesture = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            // The double tap opens a SelectTextDialog on a copy of the view's text, whether or not
            // a selection helper exists.
            override fun onDoubleTap(e: MotionEvent): Boolean {
                Log.d("DoubleTap", "Detected double tap!")
                val text = (view as TextView).text
                val builder = SpannableStringBuilder(text)
                SelectTextDialog(context, builder).show()
                return true
            }
            override fun onLongPress(e: MotionEvent) {
                Log.d("onLongPress", "Detected double tap!")
                if (mSelectableTextHelper == null) {
                    showSelectView(view as TextView,item)
                }
            }
            override fun onSingleTapUp(e: MotionEvent): Boolean {
                Log.d("onSingleTapUp", "Detected double tap!")
                // Returning true marks the tap as handled, so a single tap does nothing more than
                // end an open selection.
                mSelectableTextHelper?.destroy()
                return true
            }
            override fun onDown(e: MotionEvent): Boolean {
                // Returning true for the down event lets the detector see the rest of the gesture,
                // which long press and double tap need.
                return true
            }

        })

        // The listener returns the detector's result, so handled events do not reach the view's
        // own touch handling.
        view.setOnTouchListener { _, event ->
            gesture.onTouchEvent(event)
        }

    }

}
