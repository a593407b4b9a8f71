/*
 * Shared helpers for chat message providers. They provide a time header shown at the list start or
 * after a gap from the previous message, and a long press that posts a ChatEditEvent. They also
 * provide a one-shot background highlight for the row matching currentSeqIndex, and sender names
 * that are read from and written back to IMUserUtil.nameMap. The helpers cast the adapter to
 * ChatMsgAdapter and its items to V2TIMMessage.
 */
package android.slc.message.ui.chat.adapter.provider

import android.animation.Animator
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.graphics.Color
import android.slc.message.model.event.ChatEditEvent
import android.slc.message.ui.chat.adapter.ChatMsgAdapter
import android.slc.message.util.IMMessageUtil
import android.slc.message.util.IMUserUtil
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import com.chad.library.adapter.base.provider.BaseItemProvider
import com.tencent.imsdk.v2.V2TIMMessage

import org.greenrobot.eventbus.EventBus

abstract class BaseChatMsgProvider<T> : BaseItemProvider<T>() {
    /**
     * The JVM getter is renamed so it does not clash with the inherited getAdapter().
     */
    @get:JvmName("adapterRef")
    val adapter get() = getAdapter()

    fun getTimeText(view: TextView, msg: V2TIMMessage, position: Int) {
        // The timestamp is scaled by 1000 for formatting, so it is in seconds here and 5 * 60
        // below is five minutes.
        val time = IMMessageUtil.formatChatTime(msg.timestamp * 1000)
        if (position == 0) {
            if (time.isEmpty()) view.visibility = View.GONE
            else {
                view.visibility = View.VISIBLE
                view.text = time
            }
        } else {
            // Later rows show the time only when at least five minutes separate them from the
            // previous item; timestamps 1000 then 1200 differ by 200, so the label is hidden.
            val lastMsg = getAdapter()?.data?.get(position - 1) as V2TIMMessage
            if (msg.timestamp - lastMsg.timestamp < 5 * 60) view.visibility = View.GONE
            else {
                view.visibility = View.VISIBLE
                view.text = time
            }
        }
    }

    open fun onLongClick(view: View, item: V2TIMMessage) {
        view.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(p0: View): Boolean {
                val chatEditEvent = ChatEditEvent(view, item)
                EventBus.getDefault().post(chatEditEvent)
                // Returning true consumes the long press, so the click listener does not also
                // fire.
                return true
            }
        })
    }

    fun setSeqContent(view: View, position: Int) {
        // The highlight fades in over 600 ms, holds 1000 ms after the fade-in ends, then fades out
        // over 500 ms.
        if ((getAdapter() as ChatMsgAdapter).currentSeqIndex == position) {
            val fadeInAnimator = ValueAnimator.ofObject(
                ArgbEvaluator(),
                Color.parseColor("#00FFFFFF"),
                Color.parseColor("#99cccccc")
            ).apply {
                duration = 600
                interpolator = LinearInterpolator()
                addUpdateListener { animator ->
                    view.setBackgroundColor(animator.animatedValue as Int)
                }
            }

            fadeInAnimator.addListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) {
                }

                override fun onAnimationEnd(animation: Animator) {
                    view.postDelayed({
                        val fadeOutAnimator = ValueAnimator.ofObject(
                            ArgbEvaluator(),
                            Color.parseColor("#99cccccc"),
                            Color.parseColor("#00FFFFFF")
                        ).apply {
                            duration = 500
                            interpolator = LinearInterpolator()
                            addUpdateListener { animator ->
                                view.setBackgroundColor(animator.animatedValue as Int)
                            }
                        }
                        fadeOutAnimator.start()
                    }, 1000)

                }

                override fun onAnimationCancel(p0: Animator) {
                }

                override fun onAnimationRepeat(p0: Animator) {
                }
            })

            // currentSeqIndex is cleared right after the fade starts, so only the first bind at
            // that position highlights.
            fadeInAnimator.start()
            (getAdapter() as ChatMsgAdapter).currentSeqIndex = -1
        }
    }

    fun setLeftName(tv: TextView, item: V2TIMMessage) {
        // One-to-one chats use the adapter's showName. Group messages use the cached name, else
        // the first non-empty of friend remark, name card and nickname, else the sender ID.
        if (item.groupID.isNullOrEmpty()) {
            tv.text = (getAdapter() as ChatMsgAdapter).showName
        } else {
            val map = IMUserUtil.nameMap
            val showName = map[item.sender]
            if (showName.isNullOrEmpty()) {
                val show = if (!item.friendRemark.isNullOrEmpty()) item.friendRemark
                else if (!item.nameCard.isNullOrEmpty()) item.nameCard
                else if (!item.nickName.isNullOrEmpty()) item.nickName
                else item.sender
                tv.text = show
            } else {
                tv.text = showName
            }
        }
        // The shown name is cached under the sender, so later group messages from that sender use
        // it before their own fields.
        IMUserUtil.nameMap[item.sender] = tv.text.toString()
    }
}
