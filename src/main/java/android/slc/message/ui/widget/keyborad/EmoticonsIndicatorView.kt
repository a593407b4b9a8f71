package android.slc.message.ui.widget.keyborad

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout

/**
 * 表情页指示点
 */
class EmoticonsIndicatorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun playTo(position: Int, count: Int) {
        if (childCount != count) {
            removeAllViews()
            val size = (6 * resources.displayMetrics.density).toInt()
            repeat(count) {
                val dot = View(context)
                val params = LayoutParams(size, size)
                params.setMargins(size / 2, size, size / 2, size)
                addView(dot, params)
            }
        }
        for (i in 0 until childCount) {
            getChildAt(i).background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(if (i == position) Color.parseColor("#666666") else Color.parseColor("#D8D8D8"))
            }
        }
    }
}
