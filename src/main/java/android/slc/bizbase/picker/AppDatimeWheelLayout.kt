/*
 * Builds pickers from NumberPicker wheels. A base layout places each wheel beside its label and
 * calls onWheelChanged on every user change. The date and time layouts use that call to re-clamp
 * their wheels coarsest first against optional first and last values, then report. The combined
 * layout puts one date and one time layout side by side and forwards values and styling to both.
 */
package android.slc.bizbase.picker

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import java.util.Calendar

fun interface OnDateSelectedListener {
    fun onDateSelected(year: Int, month: Int, day: Int)
}

fun interface OnTimeSelectedListener {
    fun onTimeSelected(hour: Int, minute: Int, second: Int)
}

/**
 * Wheels side by side, each followed by its label.
 */
abstract class AppWheelLayout(context: Context, count: Int) : LinearLayout(context) {
    /**
     * Wrapping is off so scrolling stops at the ends of each range instead of jumping from the
     * last value back to the first.
     */
    protected val wheels = List(count) { NumberPicker(context).apply { wrapSelectorWheel = false } }
    private val labels = List(count) { TextView(context) }

    init {
        gravity = Gravity.CENTER
        for (i in 0 until count) {
            addView(wheels[i])
            addView(labels[i])
            // Only user scrolling fires this listener; values set from code do not, so the
            // clamping in onWheelChanged does not call itself again.
            wheels[i].setOnValueChangedListener { _, _, _ -> onWheelChanged() }
        }
    }

    protected abstract fun onWheelChanged()

    protected fun setLabels(vararg texts: String) {
        texts.forEachIndexed { index, text -> labels[index].text = text }
    }

    /**
     * Sets a wheel's range and moves its value into it.
     */
    protected fun bound(index: Int, min: Int, max: Int) {
        val wheel = wheels[index]
        // An inverted range such as min 5, max 3 collapses to the single value 5 instead of
        // failing in coerceIn.
        val top = maxOf(min, max)
        val value = wheel.value.coerceIn(min, top)
        // Dropping the minimum to 0 first lets the new maximum be set even when it is below the
        // old minimum: old 5..12 to new 1..3 goes 0..12, 0..3, then 1..3.
        wheel.minValue = 0
        wheel.maxValue = top
        wheel.minValue = min
        // The value was clamped before the limits moved, so 10 put into 1..3 comes back as 3.
        wheel.value = value
    }

    fun setIndicatorEnabled(enabled: Boolean) {
        // Passing true changes nothing, so a divider once hidden stays hidden.
        if (!enabled) wheels.forEach { it.selectionDividerHeight = 0 }
    }

    /**
     * Both sizes are in pixels; the wheels draw every row in one size.
     */
    fun setTextSize(size: Float) {
        wheels.forEach { it.textSize = size }
        // The wheels take pixels while TextView.setTextSize takes scaled points, hence the
        // division: 42 px at scaledDensity 3 gives 14 sp.
        labels.forEach { it.textSize = size / resources.displayMetrics.scaledDensity }
    }

    fun setSelectedTextSize(size: Float) {
        setTextSize(size)
    }
}

/**
 * Year, month (1 to 12) and day wheels between a first and a last date.
 */
class AppDateWheelLayout(context: Context) : AppWheelLayout(context, 3) {
    private var start: DateEntity? = null
    private var end: DateEntity? = null
    private var listener: OnDateSelectedListener? = null

    init {
        // Starts on the current date, which setValue then clamps into the default 1900 to 2100
        // range.
        val today = DateEntity.target(Calendar.getInstance().time)
        setValue(today)
    }

    val year: Int get() = wheels[0].value
    val month: Int get() = wheels[1].value
    val day: Int get() = wheels[2].value

    fun setOnDateSelectedListener(listener: OnDateSelectedListener) {
        this.listener = listener
    }

    fun setRange(start: DateEntity?, end: DateEntity?, defaultValue: DateEntity?) {
        this.start = start
        this.end = end
        // Without a default the shown date is kept and only re-clamped to the new bounds.
        setValue(defaultValue ?: DateEntity.target(year, month, day))
    }

    fun setDefaultValue(value: DateEntity) {
        setValue(value)
    }

    private fun setValue(value: DateEntity) {
        // Setting a value clamps it into the wheel's range, so the year maximum is raised first.
        // Month and day get their full ranges for the same reason: day 31 set while days allowed 1
        // to 15 would land on 15.
        wheels[0].maxValue = maxOf(wheels[0].maxValue, value.year)
        wheels[0].value = value.year
        wheels[1].minValue = 1
        wheels[1].maxValue = 12
        wheels[1].value = value.month
        wheels[2].minValue = 1
        wheels[2].maxValue = 31
        wheels[2].value = value.day
        fitRange()
    }

    /**
     * Keeps the date inside the range and the day inside its month.
     */
    private fun fitRange() {
        val first = start
        val last = end
        // Year goes first, then month, then day, since each range depends on the value chosen
        // above it. A null first or last date leaves 1900 or 2100 and the full month range.
        bound(0, first?.year ?: 1900, last?.year ?: 2100)
        val atFirstYear = first != null && year == first.year
        val atLastYear = last != null && year == last.year
        bound(1, if (atFirstYear) first!!.month else 1, if (atLastYear) last!!.month else 12)
        // Calendar months count from 0, hence month - 1. Day 1 keeps set from rolling into the
        // next month, and getActualMaximum gives 28 to 31, e.g. 29 for February 2024.
        val monthDays = Calendar.getInstance().apply { set(year, month - 1, 1) }
            .getActualMaximum(Calendar.DAY_OF_MONTH)
        // Example: range 2023-03-15 to 2024-02-10 with 2024-05-20 shown. The year stays 2024,
        // months narrow to 1..2 giving 2, and days narrow to 1..min(10, 29), so the date becomes
        // 2024-02-10.
        bound(
            2,
            if (atFirstYear && month == first!!.month) first.day else 1,
            if (atLastYear && month == last!!.month) minOf(last.day, monthDays) else monthDays
        )
    }

    override fun onWheelChanged() {
        fitRange()
        // Clamping runs before the report, so the listener hears the adjusted values.
        listener?.onDateSelected(year, month, day)
    }

    fun setLabel(year: String, month: String, day: String) {
        setLabels(year, month, day)
    }
}

/**
 * Hour, minute and second wheels, bounded below and above within the day.
 */
class AppTimeWheelLayout(context: Context) : AppWheelLayout(context, 3) {
    private var start: TimeEntity? = null
    private var end: TimeEntity? = null
    private var listener: OnTimeSelectedListener? = null

    init {
        // NumberPicker starts at 0 to 0, so the whole day is set up front.
        bound(0, 0, 23)
        bound(1, 0, 59)
        bound(2, 0, 59)
    }

    val hour: Int get() = wheels[0].value
    val minute: Int get() = wheels[1].value
    val second: Int get() = wheels[2].value

    fun setOnTimeSelectedListener(listener: OnTimeSelectedListener) {
        this.listener = listener
    }

    /**
     * A null start is the start of the day and a null end its end.
     */
    fun setRange(start: TimeEntity?, end: TimeEntity?, defaultValue: TimeEntity?) {
        this.start = start
        this.end = end
        if (defaultValue != null) setDefaultValue(defaultValue) else fitRange()
    }

    fun setDefaultValue(value: TimeEntity) {
        // The wheels are widened to the whole day first so the new values are not clamped by the
        // old bounds before fitRange applies the current ones.
        bound(0, 0, 23)
        bound(1, 0, 59)
        bound(2, 0, 59)
        wheels[0].value = value.hour
        wheels[1].value = value.minute
        wheels[2].value = value.second
        fitRange()
    }

    /**
     * Mode 0 picks hours and minutes; any other mode picks seconds too.
     */
    fun setMode(mode: Int) {
        // The hidden wheel keeps its value, which second still returns and the date-time picker
        // still reports.
        wheels[2].visibility = if (mode == 0) View.GONE else View.VISIBLE
    }

    private fun fitRange() {
        val first = start
        val last = end
        bound(0, first?.hour ?: 0, last?.hour ?: 23)
        val atFirstHour = first != null && hour == first.hour
        val atLastHour = last != null && hour == last.hour
        // Example: start 08:30:15 with hour 8 shown limits minutes to 30..59, and at minute 30
        // limits seconds to 15..59.
        bound(1, if (atFirstHour) first!!.minute else 0, if (atLastHour) last!!.minute else 59)
        bound(
            2,
            if (atFirstHour && minute == first!!.minute) first.second else 0,
            if (atLastHour && minute == last!!.minute) last.second else 59
        )
    }

    override fun onWheelChanged() {
        fitRange()
        listener?.onTimeSelected(hour, minute, second)
    }

    fun setLabel(hour: String, minute: String, second: String) {
        setLabels(hour, minute, second)
    }
}

/**
 * The date wheels beside the time wheels.
 */
class AppDatimeWheelLayout(context: Context) : LinearLayout(context) {
    val dateWheelLayout = AppDateWheelLayout(context)
    val timeWheelLayout = AppTimeWheelLayout(context)

    init {
        gravity = Gravity.CENTER
        addView(dateWheelLayout)
        addView(timeWheelLayout)
    }

    fun setDefaultValue(value: DatimeEntity) {
        dateWheelLayout.setDefaultValue(value.date)
        timeWheelLayout.setDefaultValue(value.time)
    }

    fun setRange(start: DatimeEntity, end: DatimeEntity, defaultValue: DatimeEntity? = null) {
        // Only the date wheels get bounds here. The time wheels keep their current range and just
        // take the default time when one is given.
        dateWheelLayout.setRange(start.date, end.date, defaultValue?.date)
        defaultValue?.let { timeWheelLayout.setDefaultValue(it.time) }
    }

    /**
     * A negative mode hides the date wheels.
     */
    fun setDateMode(mode: Int) {
        // Mode 0 or above shows them.
        dateWheelLayout.visibility = if (mode < 0) View.GONE else View.VISIBLE
    }

    fun setTimeMode(mode: Int) {
        timeWheelLayout.setMode(mode)
    }

    /**
     * The last argument is taken for the callers' sake; the labels read the same either way.
     */
    fun setDateLabel(year: String, month: String, day: String, @Suppress("UNUSED_PARAMETER") style: Int) {
        dateWheelLayout.setLabel(year, month, day)
    }

    fun setTimeLabel(hour: String, minute: String, second: String) {
        timeWheelLayout.setLabel(hour, minute, second)
    }

    fun setIndicatorEnabled(enabled: Boolean) {
        dateWheelLayout.setIndicatorEnabled(enabled)
        timeWheelLayout.setIndicatorEnabled(enabled)
    }

    fun setTextSize(size: Float) {
        dateWheelLayout.setTextSize(size)
        timeWheelLayout.setTextSize(size)
    }

    fun setSelectedTextSize(size: Float) {
        setTextSize(size)
    }
}
