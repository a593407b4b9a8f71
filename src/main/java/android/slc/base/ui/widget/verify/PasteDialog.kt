/*
 * Shows a small dialog pinned just below a given anchor view, offering a single paste action. The
 * layout is set in onCreate, while placement and the click handler are set in onStart, each time
 * the dialog is started, using the anchor's current position in its window. The caller sets
 * onPasteClick before showing; tapping the text runs it if present and then closes the dialog.
 */
package android.slc.base.ui.widget.verify

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.slc.base.R
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

class PasteDialog(context: Context, private val view: View) : Dialog(context) {
    /**
     * Optional callback; when it is null a tap still dismisses the dialog.
     */
    public var onPasteClick:(()->Unit)?=null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.verify_dialog_paste)
    }

    override fun onStart() {
        super.onStart()

        val location = IntArray(2)
        // Fills location with the anchor's x and y inside its window.
        view.getLocationInWindow(location)

        // 获取对话框的窗口
        window?.apply {
            // 设置背景遮罩
            setDimAmount(0.2f) // 遮罩的透明度，0 是完全透明，1 是完全不透明

            // 调整对话框窗口的位置
            val layoutParams = attributes
            layoutParams.x = location[0] // 距离屏幕左侧的距离
            // The top edge sits 65% of the way down the anchor, e.g. an anchor at y 300 with
            // height 100 gives y 365.
            layoutParams.y = location[1] + (view.height * 0.65).toInt() // 距离屏幕顶部的距离，加上视图高度的 0.65 倍作为偏移量
            attributes = layoutParams

            // 以左上角为对齐基准
            setGravity(Gravity.START or Gravity.TOP)

            // 设置透明背景
            decorView.setBackgroundColor(ContextCompat.getColor(decorView.context, android.R.color.transparent))
            decorView.setPadding(0, 0, 0, 0)
        }

        // The handler is set again on every onStart, replacing the previous one rather than adding
        // another.
        findViewById<TextView>(R.id.text).setOnClickListener {
            onPasteClick?.invoke()
            dismiss()
        }
    }
}
