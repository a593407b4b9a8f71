/*
 * Supplies the popup view for selected text and is told when that popup closes.
 */
package android.slc.message.ui.widget.selectview

import android.view.View

/**
 * 选中文字后的操作弹窗
 */
interface OnCreatePopListener {
    fun createPopView(): View

    fun onDismissPop()
}
