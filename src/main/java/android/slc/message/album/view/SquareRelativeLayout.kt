/*
 * A RelativeLayout that measures itself with its width spec for both dimensions.
 */
package android.slc.message.album.view

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * 宽高相等的格子
 */
class SquareRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The height spec is ignored, so the measured height follows the width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }
}
