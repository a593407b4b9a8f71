/*
 * Adds View helpers for throttled clicks and double taps, a text-size setter that takes a
 * dimension resource, and two loggers. The first logger is a silent Any.loge. The second is a
 * top-level loge that writes to LogUtils in chunks.
 */
@file:JvmName("ExtKt")

package android.slc.attchment.utils

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.core.view.GestureDetectorCompat
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils

    /**
     * 减少多次点击
     */
    fun View.click(onClick: () -> Unit) = setOnClickListener {
        // ViewUtil.isFastDoubleClick decides whether this tap is dropped as too soon after the
        // previous one.
        if (ViewUtil.isFastDoubleClick()) {
            return@setOnClickListener
        }
        onClick()
    }

    @SuppressLint("ClickableViewAccessibility")
    fun <T : View> T.doubleClick(block: (T) -> Unit) {
        val gestureListener = object : GestureDetector.SimpleOnGestureListener() {
            override fun onDoubleTap(e: MotionEvent): Boolean {
                block(this@doubleClick)
                return true
            }

            override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
                performClick()
                return true
            }
        }
        val gestureDetector = GestureDetectorCompat(context, gestureListener)
        // Every touch event is consumed and any earlier touch listener is replaced. Single taps
        // reach click listeners only through performClick after onSingleTapConfirmed.
        setOnTouchListener { _, event ->
            gestureDetector.onTouchEvent(event)
            true
        }
    }

    // 此重载不输出日志
    fun Any.loge(content: String? = "") {
    }

/*对于字体的统一*/
    fun TextView.setTextSize(id: Int) {
        @Suppress("UNREACHABLE_CODE")
        var newSize=0F
        // If the app resources cannot be reached, newSize stays 0 and the text is set to 0 px.
        Utils.getApp().applicationContext?.resources?.getDimension(id)?.let {
            newSize = it
        }
        setTextSize(TypedValue.COMPLEX_UNIT_PX, newSize)
    }

fun loge(tag: String, content: String?) {
    if (content == null) {
        LogUtils.d(tag, "")
        return
    }
    // Longer content is split recursively, so 6000 characters log as 2500, 2500, then 1000. Null
    // content logs an empty line.
    val MAX_LENGTH = 2500//每行log长度
    if (content.length <= MAX_LENGTH) {
        LogUtils.d("$tag  =>", content)
    } else {
        LogUtils.d("$tag  =>", content.substring(0, MAX_LENGTH))
        loge(tag, content.substring(MAX_LENGTH))//递归
    }
}
