/*
 * Bottom picker dialog over combined date and time wheels. When OK is pressed, onOk reads both
 * wheel groups and hands the six values to the one listener, which each set call replaces.
 */
package android.slc.bizbase.picker

import android.app.Activity

fun interface OnDatimePickedListener {
    fun onDatimePicked(year: Int, month: Int, day: Int, hour: Int, minute: Int, second: Int)
}

/**
 * Picks a date and a time of day.
 */
class AppDatimePicker(
    activity: Activity,
    val wheelLayout: AppDatimeWheelLayout = AppDatimeWheelLayout(activity)
) : AppPickerDialog(activity, wheelLayout) {
    private var listener: OnDatimePickedListener? = null

    fun setOnDatimePickedListener(listener: OnDatimePickedListener) {
        this.listener = listener
    }

    override fun onOk() {
        val date = wheelLayout.dateWheelLayout
        val time = wheelLayout.timeWheelLayout
        // With no listener set, OK still closes the dialog and the values are dropped. The month
        // arrives as 1 to 12, as the date wheel holds it.
        listener?.onDatimePicked(date.year, date.month, date.day, time.hour, time.minute, time.second)
    }
}
