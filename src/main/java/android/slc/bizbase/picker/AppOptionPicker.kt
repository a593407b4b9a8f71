/*
 * Bottom picker dialog over one option wheel. setData and setDefaultValue pass straight to the
 * wheel, so data must be set before the default can be found. OK reports the wheel's position and
 * the entry there.
 */
package android.slc.bizbase.picker

import android.app.Activity

fun interface OnOptionPickedListener {
    fun onOptionPicked(position: Int, item: Any?)
}

/**
 * Picks one entry of a list.
 */
class AppOptionPicker(
    activity: Activity,
    val wheelLayout: AppOptionWheelLayout = AppOptionWheelLayout(activity)
) : AppPickerDialog(activity, wheelLayout) {
    private var listener: OnOptionPickedListener? = null

    fun setOnOptionPickedListener(listener: OnOptionPickedListener) {
        this.listener = listener
    }

    fun setData(data: List<*>) {
        wheelLayout.setData(data)
    }

    fun setDefaultValue(value: Any?) {
        wheelLayout.setDefaultValue(value)
    }

    override fun onOk() {
        // With no data the wheel stays at position 0, so this reports 0 with a null item.
        listener?.onOptionPicked(wheelLayout.selectedPosition, wheelLayout.selectedItem)
    }
}
