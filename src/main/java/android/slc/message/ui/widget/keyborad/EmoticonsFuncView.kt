package android.slc.message.ui.widget.keyborad

import android.content.Context
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager

/**
 * 表情分页
 */
class EmoticonsFuncView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {
    /**
     * 页面变化时通知指示点，参数为页码和页数
     */
    fun setOnIndicatorListener(listener: (position: Int, count: Int) -> Unit) {
        addOnPageChangeListener(object : SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                listener(position, adapter?.count ?: 0)
            }
        })
    }
}
