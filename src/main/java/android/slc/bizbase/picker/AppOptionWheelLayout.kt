package android.slc.bizbase.picker

import android.content.Context

/**
 * One wheel over a list; each entry shows as its text.
 */
class AppOptionWheelLayout(context: Context) : AppWheelLayout(context, 1) {
    private var data: List<*> = emptyList<Any>()

    val selectedPosition: Int get() = wheels[0].value
    val selectedItem: Any? get() = data.getOrNull(selectedPosition)

    fun setData(data: List<*>) {
        this.data = data
        val wheel = wheels[0]
        wheel.displayedValues = null
        bound(0, 0, maxOf(data.size - 1, 0))
        wheel.displayedValues = if (data.isEmpty()) arrayOf("") else data.map { it.toString() }.toTypedArray()
    }

    /**
     * Selects the first entry equal to value; an unknown value keeps the selection.
     */
    fun setDefaultValue(value: Any?) {
        val position = data.indexOf(value)
        if (position >= 0) wheels[0].value = position
    }

    override fun onWheelChanged() {
    }
}
