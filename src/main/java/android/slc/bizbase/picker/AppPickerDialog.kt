/*
 * Builds the whole dialog in init: a bar of cancel, a title filling the remaining width and OK,
 * stacked over the given wheel view on a white background, with the window at the bottom. OK calls
 * onOk before dismiss, so subclasses read the wheels while the dialog is still shown.
 */
package android.slc.bizbase.picker

import android.app.Activity
import android.app.Dialog
import android.slc.bizbase.R
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A picker dialog at the bottom of the screen: a bar with cancel, title and OK over the picker's
 * wheels. OK reports the picked value through onOk and closes the dialog; cancel only closes it.
 */
abstract class AppPickerDialog(activity: Activity, wheelView: View) : Dialog(activity) {
    val cancelView: TextView = barText(activity, R.string.action_cancel)
    val okView: TextView = barText(activity, R.string.action_ok)
    private val titleView: TextView = barText(activity, 0)

    init {
        val bar = LinearLayout(activity).apply {
            gravity = Gravity.CENTER_VERTICAL
            addView(cancelView)
            addView(titleView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
            addView(okView)
        }
        titleView.gravity = Gravity.CENTER
        cancelView.setOnClickListener { dismiss() }
        okView.setOnClickListener {
            onOk()
            dismiss()
        }
        val root = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xFFFFFFFF.toInt())
            addView(bar)
            addView(wheelView)
        }
        setContentView(root)
        window?.setGravity(Gravity.BOTTOM)
    }

    protected abstract fun onOk()

    override fun setTitle(title: CharSequence?) {
        // The title goes to the bar's own view rather than the dialog frame's title.
        titleView.text = title
    }

    override fun show() {
        super.show()
        // Each show stretches the window to full width, while the height follows the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    private fun barText(activity: Activity, textRes: Int): TextView {
        return TextView(activity).apply {
            // A textRes of 0 means no text, which is how the empty title view is made.
            if (textRes != 0) setText(textRes)
            textSize = 15f
            // 16 dp turned into pixels for the padding, e.g. 48 px at density 3.
            val padding = (16 * activity.resources.displayMetrics.density).toInt()
            setPadding(padding, padding, padding, padding)
        }
    }
}
