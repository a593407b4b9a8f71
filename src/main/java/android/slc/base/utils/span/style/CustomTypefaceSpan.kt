/*
 * Sets a given typeface on the paint for both measuring and drawing, so measured width matches
 * what is drawn, and fakes any bold or italic that the old paint style had but the new typeface
 * lacks.
 */
package android.slc.base.utils.span.style

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/**
 * 字体
 */
class CustomTypefaceSpan(tf: Typeface) : MetricAffectingSpan() {

    private val tf: Typeface = tf

    override fun updateMeasureState(paint: TextPaint) {
        apply(paint, tf)
    }

    override fun updateDrawState(ds: TextPaint) {
        apply(ds, tf)
    }

    private fun apply(paint: Paint, tf: Typeface) {
        val old = paint.typeface
        val oldStyle = old?.style ?: 0
        // Style bits the old typeface had and tf lacks; e.g. old BOLD_ITALIC (3) with a plain tf
        // (0) gives 3, so fake bold and a -0.25 skew are both set.
        val fake = oldStyle and tf.style.inv()
        if (fake and Typeface.BOLD != 0) {
            paint.isFakeBoldText = true
        }
        if (fake and Typeface.ITALIC != 0) {
            paint.textSkewX = -0.25f
        }
        paint.typeface = tf
    }
}
