package android.slc.base.ui.widget.verify

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.blankj.utilcode.util.ClipboardUtils

/**
 * The verification-code field: up to [maxCount] digits. A long press offers to paste the digits of
 * the clipboard through [PasteDialog].
 */
class SeparatedEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {

    var maxCount = 6
        set(value) {
            field = value
            filters = arrayOf(InputFilter.LengthFilter(value))
        }

    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(maxCount))
        setOnLongClickListener {
            PasteDialog(context, this).apply {
                onPasteClick = { pasteCode() }
            }.show()
            true
        }
    }

    /**
     * Replaces the text with the clipboard's digits, cut to [maxCount].
     */
    fun pasteCode() {
        val code = (ClipboardUtils.getText() ?: "").filter { it.isDigit() }.take(maxCount)
        setText(code)
        setSelection(code.length)
    }
}
