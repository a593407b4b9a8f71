package android.slc.message.ui.widget.keyborad

import android.content.Context
import android.util.AttributeSet
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

/**
 * 输入栏下方的功能面板，一次显示一个
 */
class FuncLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private val funcViews = SparseArray<View>()

    /** 当前显示的面板，没有时为 FUNC_NONE */
    var currentFunc = FUNC_NONE
        private set

    fun addFuncView(key: Int, view: View) {
        funcViews.put(key, view)
        addView(view, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        view.visibility = GONE
    }

    /**
     * 切换面板：已显示的再点一次收起
     * @return 是否显示
     */
    fun toggleFuncView(key: Int): Boolean {
        if (currentFunc == key) {
            hideAllFuncView()
            return false
        }
        for (i in 0 until funcViews.size()) {
            funcViews.valueAt(i).visibility = if (funcViews.keyAt(i) == key) VISIBLE else GONE
        }
        currentFunc = key
        visibility = VISIBLE
        return true
    }

    fun hideAllFuncView() {
        for (i in 0 until funcViews.size()) funcViews.valueAt(i).visibility = GONE
        currentFunc = FUNC_NONE
        visibility = GONE
    }

    companion object {
        const val FUNC_NONE = -1
    }
}
