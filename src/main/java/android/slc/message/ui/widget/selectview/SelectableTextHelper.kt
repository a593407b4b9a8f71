/*
 * Highlights the whole text of a TextView with one background span and shows a popup built by the
 * caller just above it. Builder gathers the TextView and highlight colour, build makes the helper,
 * and the listeners are set afterwards. setOnCreatePopListener has to be called before
 * showSelectView, or only the highlight appears. Dismissing the popup and calling destroy both end
 * in destroy, which removes the span and reports onDismissPop.
 */
package android.slc.message.ui.widget.selectview

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import android.view.Gravity
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

/**
 * 聊天气泡的文字选择：选中全部文字并高亮，在气泡上方弹出操作
 */
class SelectableTextHelper private constructor(builder: Builder) {
    private val textView: TextView = builder.textView
    private val selectedColor = builder.selectedColor
    /**
     * One span object is kept so that destroy can remove exactly the highlight that showSelectView
     * added.
     */
    private val span = BackgroundColorSpan(selectedColor)
    private var popListener: OnCreatePopListener? = null
    private var selectListener: ((CharSequence) -> Unit)? = null
    private var popupWindow: PopupWindow? = null

    fun setOnCreatePopListener(listener: OnCreatePopListener) {
        popListener = listener
    }

    fun setSelectListener(listener: (CharSequence) -> Unit) {
        selectListener = listener
    }

    fun showSelectView() {
        val text = textView.text
        // Text that is not already Spannable is set again as a SPANNABLE buffer, so that a span
        // can be attached to it.
        val spannable = text as? Spannable ?: SpannableString(text).also { textView.setText(it, TextView.BufferType.SPANNABLE) }
        (textView.text as Spannable).setSpan(span, 0, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        selectListener?.invoke(text)
        val view = popListener?.createPopView() ?: return
        val pop = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        pop.isOutsideTouchable = true
        // Touches outside the popup dismiss it, and this listener then clears the highlight
        // through destroy.
        pop.setOnDismissListener { destroy() }
        popupWindow = pop
        val location = IntArray(2)
        textView.getLocationInWindow(location)
        view.measure(0, 0)
        // Example: a TextView whose top is at y=300 and a popup 120 px tall put the popup at
        // y=180; a top at 50 clamps the popup to 0.
        pop.showAtLocation(textView, Gravity.NO_GRAVITY, location[0], Math.max(location[1] - view.measuredHeight, 0))
    }

    /**
     * 取消选择并关闭弹窗
     */
    fun destroy() {
        (textView.text as? Spannable)?.removeSpan(span)
        val pop = popupWindow ?: return
        popupWindow = null
        // The listener is cleared first so that dismiss does not call destroy a second time.
        pop.setOnDismissListener(null)
        if (pop.isShowing) pop.dismiss()
        popListener?.onDismissPop()
    }

    class Builder(val textView: TextView) {
        var selectedColor = Color.LTGRAY
            private set
        var cursorHandleColor = Color.GRAY
            private set
        var cursorHandleSize = 24f
            private set
        var type = 0
            private set

        fun setSelectedColor(color: Int) = apply { selectedColor = color }

        fun setCursorHandleColor(color: Int) = apply { cursorHandleColor = color }

        fun setCursorHandleSizeInDp(size: Float) = apply { cursorHandleSize = size }

        fun setType(type: Int) = apply { this.type = type }

        fun build() = SelectableTextHelper(this)
    }
}
