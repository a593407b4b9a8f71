/*
 * A ViewPager whose touch interception returns false instead of throwing IllegalArgumentException,
 * so a multi-finger gesture stays with the child view.
 */
package android.slc.message.album.view

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 吞掉 PhotoView 多指缩放时 ViewPager 抛出的 IllegalArgumentException
 */
class HackyViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return try {
            super.onInterceptTouchEvent(ev)
        } catch (e: IllegalArgumentException) {
            // Not intercepting leaves this event with the child.
            false
        }
    }
}
