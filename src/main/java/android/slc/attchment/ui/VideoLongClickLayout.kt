/*
 * Frame layout that calls a registered listener when a touch lasts more than 800 ms from down to
 * up. It times the touch with the wall clock while watching events in onInterceptTouchEvent. It
 * still returns the default interception result, so timing the touch does not change which view
 * receives the events.
 */
package android.slc.attchment.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class VideoLongClickLayout @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0, defStyleRes: Int = 0
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var longClick: LongClickListener? = null
    private var downTime: Long = 0

    fun setLongClickListener(click: LongClickListener) {
        longClick = click
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downTime = System.currentTimeMillis()
            }
            MotionEvent.ACTION_UP -> {
                // 按下超过800毫秒视为长按
                val moveTime: Long = System.currentTimeMillis() - downTime
                // The check is strictly greater: a down at 1000 and an up at 1800 give 800 and no
                // callback, while an up at 1801 fires it.
                if (moveTime > 800) {
                    onLongTouchEvent()
                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    private fun onLongTouchEvent() {
        longClick?.onLongClick()
    }
}
