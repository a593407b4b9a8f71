/*
 * Adds `add` pixels to the descent of each line that starts the span or follows a newline, while
 * wrapped continuation lines get none, and removes it again on the span's last line so no extra
 * space trails the span.
 */
package android.slc.base.utils.span.style

import android.graphics.Paint
import android.text.Spanned
import android.text.style.LineHeightSpan

/**
 * 多出的空间放置在文字行的下方
 */
class LineSpacingSpan(private val add: Int) : LineHeightSpan {
    override fun chooseHeight(text: CharSequence, start: Int, end: Int, spanstartv: Int, v: Int, fm: Paint.FontMetricsInt) {
        val spannedText = text as Spanned
        val spanStart = spannedText.getSpanStart(this)
        val spanEnd = spannedText.getSpanEnd(this)
        if (spanstartv == v) { //如果这段text是第一行
            fm.descent += add
        } else if (text[start - 1] == '\n') {//如果是新的一行
            fm.descent += add
        }
        if (end == spanEnd || end - 1 == spanEnd) {//span的最后一行
            fm.descent -= add //减去自定义填充的行间
        }
    }
}
