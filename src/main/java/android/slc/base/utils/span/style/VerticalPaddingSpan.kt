/*
 * Pads the span vertically by lifting top and ascent on its first line by paddingTop and lowering
 * descent and bottom on its last line by paddingBottom, so the text reads as if it had line
 * spacing around it.
 */
package android.slc.base.utils.span.style

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

/**
 * 上下内部填补内容, 效果如同行间距
 */
class VerticalPaddingSpan(private val paddingTop: Int, private val paddingBottom: Int) : LineHeightSpan {
    private var flag = true
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, v: Int, fm: Paint.FontMetricsInt) {
        // paddingTop
        val spannedText = text as Spanned
        val spanStart = spannedText.getSpanStart(this)
        val spanEnd = spannedText.getSpanEnd(this)
        if (spanstartv == v) { //如果这段text是第一行
            fm.top = fm.top - paddingTop
            fm.ascent = fm.ascent - paddingTop
            flag = true
        } else if (flag && text[start - 1] != '\n') {//第一行的折行部分，抵消上方填充
            fm.top = fm.top + paddingTop
            fm.ascent = fm.ascent + paddingTop
            flag = false
        } else {
            flag = false
        }
        // paddingBottom
        if (end == spanEnd || end - 1 == spanEnd) //span的最后一行
        {
            fm.descent = fm.descent + paddingBottom
            fm.bottom = fm.bottom + paddingBottom
        }
    }
}
