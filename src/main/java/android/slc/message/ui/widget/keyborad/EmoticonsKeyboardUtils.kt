package android.slc.message.ui.widget.keyborad

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

object EmoticonsKeyboardUtils {
    @JvmStatic
    fun openSoftKeyboard(et: EditText?) {
        et ?: return
        et.isFocusable = true
        et.isFocusableInTouchMode = true
        et.requestFocus()
        val imm = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, 0)
    }

    @JvmStatic
    fun closeSoftKeyboard(et: EditText?) {
        et ?: return
        val imm = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(et.windowToken, 0)
    }
}
