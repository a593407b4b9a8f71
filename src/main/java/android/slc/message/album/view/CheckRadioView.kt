package android.slc.message.album.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * 原图开关
 */
class CheckRadioView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {
    private val density = resources.displayMetrics.density
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { strokeWidth = 2 * density }

    var isChecked = false
        set(value) {
            field = value
            invalidate()
        }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val size = (18 * density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        val r = Math.min(width, height) / 2f - paint.strokeWidth
        paint.style = Paint.Style.STROKE
        paint.color = Color.WHITE
        canvas.drawCircle(width / 2f, height / 2f, r, paint)
        if (isChecked) {
            paint.style = Paint.Style.FILL
            paint.color = Color.parseColor("#0A78C7")
            canvas.drawCircle(width / 2f, height / 2f, r / 2, paint)
        }
    }
}
