package android.slc.message.ui.widget.dot

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * 未读数气泡
 */
class DragBubbleView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    AppCompatTextView(context, attrs, defStyleAttr) {
    init {
        gravity = Gravity.CENTER
        setTextColor(Color.WHITE)
        textSize = 10f
        val padding = (4 * resources.displayMetrics.density).toInt()
        setPadding(padding, 0, padding, 0)
        minWidth = (16 * resources.displayMetrics.density).toInt()
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#F23C3C"))
            cornerRadius = 8 * resources.displayMetrics.density
        }
    }

    fun setCount(count: Long) {
        text = if (count > 99) "99+" else count.toString()
    }
}
