package android.slc.bizbase.widget.dialog.razerdp.util.permission

import android.content.Context
import android.slc.bizbase.widget.dialog.razerdp.basepopup.BasePopupWindow

/**
 * Base for centred popups, holding shared animation durations and one confirm/cancel listener;
 * subclasses supply the layout through getPopLayoutId.
 */
abstract class BaseCenterPopWindow(context: Context) : BasePopupWindow(context) {
    companion object {
        /**
         * Show and dismiss animation lengths in milliseconds, applied by PermissionDialog.
         */
        const val START_TIME = 300L
        const val END_TIME = 150L
    }

    abstract fun getPopLayoutId(): Int

    var baseListener: onItemClick? = null

    fun setOnItemClick(item: onItemClick) {
        baseListener = item
    }

    interface onItemClick {
        fun sure(result: Any? = "")

        fun cancel()
    }
}
