/*
 * Fills a FlexboxLayout with one 18 dp square image per tag, each loaded by GlideUtil from the tag
 * string and spaced 4 dp to the right.
 */
package android.slc.message.util

import android.content.Context
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import com.google.android.flexbox.FlexboxLayout

object CommonWidgetUtil {
    /**
     * 用户标签图标填入 FlexboxLayout
     */
    @JvmStatic
    fun addUserTags(context: Context, layout: FlexboxLayout, tags: List<String>?) {
        // Clearing first lets the call repeat without piling up icons; null tags leave the layout
        // empty.
        layout.removeAllViews()
        tags?.forEach {
            val size = SizeUtils.dp2px(18f)
            val image = ImageView(context)
            val params = FlexboxLayout.LayoutParams(size, size)
            params.rightMargin = SizeUtils.dp2px(4f)
            image.layoutParams = params
            GlideUtil.load(context, it, image)
            layout.addView(image)
        }
    }
}
