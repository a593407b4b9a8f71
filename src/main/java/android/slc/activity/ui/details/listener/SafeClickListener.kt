/*
 * Wraps a click handler so that a click arriving less than defaultInterval milliseconds after the
 * last accepted click is dropped, and any other click is forwarded to onSafeClick.
 */
package android.slc.activity.ui.details.listener

import android.os.SystemClock
import android.view.View

//这段代码实现了一个安全的点击监听器（SafeClickListener），可以防止用户快速点击导致重复触发事件。
class SafeClickListener(private val defaultInterval:Int = 1000, private val onSafeClick: (View) -> Unit):View.OnClickListener {
    private var lastClickTime: Long = 0
    override fun onClick(v: View) {
        val currentClickTime = SystemClock.elapsedRealtime()
        val elapsedTime = currentClickTime - lastClickTime
        // With the default 1000, a click 400 ms after the last accepted one returns here. The
        // first click passes because lastClickTime starts at 0.
        if (elapsedTime < defaultInterval) return
        lastClickTime = SystemClock.elapsedRealtime()
        onSafeClick(v)
    }
}
