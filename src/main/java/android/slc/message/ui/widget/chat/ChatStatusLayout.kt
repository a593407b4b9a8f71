/*
 * Shows the send state of one chat message as a progress spinner, an error icon, or neither. init
 * first compares the message's localCustomInt with the app's own status values and stops at the
 * first match. Only when none of the three matches does it fall back to the message's status
 * field. Tapping the root in any state posts a ChatRetryEvent carrying that message on the default
 * EventBus.
 */
package android.slc.message.ui.widget.chat

import android.content.Context
import android.slc.attchment.utils.ViewUtil
import android.slc.message.R
import android.slc.message.model.enums.IMMessageStatusEnum
import android.slc.message.model.event.ChatRetryEvent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import com.tencent.imsdk.v2.V2TIMMessage
import org.greenrobot.eventbus.EventBus

class ChatStatusLayout : RelativeLayout {

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val view: View = LayoutInflater.from(getContext())
            .inflate(R.layout.layout_chat_status, this, false)
        // These assignments hold because the property initializers below run before this
        // constructor body, even though they are declared later.
        mProgressBar = view.findViewById<ProgressBar>(R.id.mProgressBar)
        mErrorImageView = view.findViewById<ImageView>(R.id.mErrorImageView)
        layoutRoot = view.findViewById<RelativeLayout>(R.id.layoutRoot)
        addView(view)
    }


    private var mProgressBar: ProgressBar? = null
    private var mErrorImageView: ImageView? = null
    private var layoutRoot: RelativeLayout? = null


    fun init(message: V2TIMMessage) {
        // The listener is attached before any branch, so it is set in every state, including
        // success.
        layoutRoot?.setOnClickListener {
            EventBus.getDefault().post(ChatRetryEvent(message))
        }
        if (isErrorMessage(message)) {
            ViewUtil.visible(mErrorImageView)
            ViewUtil.gone(mProgressBar)
            return
        }
        if (isSucMessage(message)) {
            ViewUtil.gone(mErrorImageView)
            ViewUtil.gone(mProgressBar)
            return
        }
        if (isSendingMessage(message)) {
            ViewUtil.gone(mErrorImageView)
            ViewUtil.visible(mProgressBar)
            return
        }
        when {
            message.status == 3 -> {
                ViewUtil.gone(mProgressBar)
                ViewUtil.visible(mErrorImageView)
            }
            message.status == 2 -> {
                ViewUtil.gone(mErrorImageView, mProgressBar)
            }
            message.status == 1 -> {
                ViewUtil.visible(mProgressBar)
                ViewUtil.gone(mErrorImageView)
            }
            else -> {
                ViewUtil.gone(mErrorImageView, mProgressBar)
            }
        }
    }

    /**
     * Each of these three checks compares localCustomInt with one IMMessageStatusEnum type, so an
     * unmatched value reaches the status fallback in init.
     */
    private fun isErrorMessage(msg: V2TIMMessage): Boolean {
        return msg.localCustomInt == IMMessageStatusEnum.ERROR.type
    }

    private fun isSucMessage(msg: V2TIMMessage): Boolean {
        return msg.localCustomInt == IMMessageStatusEnum.SUC.type
    }

    private fun isSendingMessage(msg: V2TIMMessage): Boolean {
        return msg.localCustomInt == IMMessageStatusEnum.SENDING.type
    }
}
