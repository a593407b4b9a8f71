package android.slc.message.ui.widget.keyborad

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

/**
 * 聊天输入框，表情以 Unicode 文本插入
 */
class EmoticonsEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle) :
    AppCompatEditText(context, attrs, defStyleAttr) {
    var onChatPageListener: OnChatPageListener? = null

    override fun onTextContextMenuItem(id: Int): Boolean {
        if (id == android.R.id.paste) onChatPageListener?.onPaste()
        return super.onTextContextMenuItem(id)
    }

    /**
     * 在光标处插入
     */
    fun insert(content: CharSequence) {
        val start = Math.max(selectionStart, 0)
        text?.replace(start, Math.max(selectionEnd, start), content)
    }
}
