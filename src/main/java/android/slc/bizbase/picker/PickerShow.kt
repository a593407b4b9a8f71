/*
 * Builds and shows wheel pickers: two date-time pickers bounded by start and end Calendars, and a
 * single-column option picker built from FastDialogItem titles. The date-time variants turn the
 * three Calendars into DatimeEntity values. A date listener re-bounds the time wheel whenever the
 * chosen day equals the start or end day. A time listener writes the chosen time back into the
 * shared currentTime, so later re-bounds keep it as the default. On confirm, the picked fields are
 * packed into a digit string, parsed with TimeUtils and passed to OnTimeSelectListener.
 */
package android.slc.bizbase.picker

import android.app.Activity
import android.slc.bizbase.R
import android.slc.bizbase.widget.dialog.FastDialogItem
import android.slc.pickerview.listener.OnTimeSelectListener
import android.view.View
import android.widget.LinearLayout
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity
import java.util.Calendar

class PickerShow {
    companion object {
        private const val TAG = "PickerShow"
        /**
         * Computed once when the companion loads, and used for both normal and selected text, so
         * the selected row is not enlarged.
         */
        private val FONT_SIZE = SizeUtils.dp2px(15.34f).toFloat()

        /**
         * Opens a date and time picker limited to start..end with current preselected;
         * onTimeSelectListener is called only when the user confirms.
         */
        fun showSelectDateDialog(
            activity: Activity,
            title: String? = null,
            positiveText: String = StringUtils.getString(R.string.action_ok),
            negativeText: String = StringUtils.getString(R.string.action_cancel),
            start: Calendar,
            end: Calendar,
            current: Calendar,
            type: BooleanArray,
            onTimeSelectListener: OnTimeSelectListener?
        ) {
            var picker = AppDatimePicker(activity).apply {
                this.setTitle(title)
                cancelView.text = negativeText
                okView.text = positiveText
            }
            val wheelLayout = picker.wheelLayout
            val dateWheelLayout = wheelLayout.dateWheelLayout
            val timeWheelLayout = wheelLayout.timeWheelLayout
            //默认关联选择的范围
            val startTime = DatimeEntity().apply {
                // Date and time halves come from the same Calendar instant, so startTime, endTime
                // and currentTime each hold a full date and time.
                date = DateEntity.target(start.time)
                time = TimeEntity.target(start.time)
            }
            val endTime = DatimeEntity().apply {
                date = DateEntity.target(end.time)
                time = TimeEntity.target(end.time)
            }
            val currentTime = DatimeEntity().apply {
                date = DateEntity.target(current.time)
                time = TimeEntity.target(current.time)
            }
            //日期变化关联时间的选择
            dateWheelLayout.setOnDateSelectedListener { year, month, day ->
                val chooseDate = DateEntity.target(year, month, day)
                //如果等于开始日期或结束日期，关联时间范围
                if (chooseDate.toTimeInMillis() == startTime.date.toTimeInMillis()) {
                    // On the start day the time wheel gets only a lower bound. If start and end
                    // fall on the same day, this branch wins and the end time is not applied.
                    timeWheelLayout.setRange(startTime.time, null, currentTime.time)
                } else if (chooseDate.toTimeInMillis() == endTime?.date?.toTimeInMillis()) {
                    // On the end day only the upper bound applies, so times after end cannot be
                    // chosen.
                    timeWheelLayout.setRange(null, endTime.time, currentTime.time)
                } else {
                    // Days strictly between the start and end days allow every time, and the last
                    // chosen time stays the default.
                    timeWheelLayout.setRange(null, null, currentTime.time)
                }
            }
            // Keeps currentTime in step with the wheel, so each setRange call in the date listener
            // reopens on the time the user last chose instead of the initial one.
            timeWheelLayout.setOnTimeSelectedListener { hour, minute, second ->
                //时间进行选择后变化
                currentTime.time = TimeEntity.target(hour, minute, second)
            }

            picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
                val formatter = "%04d%02d%02d%02d%02d%02d"
                // Zero-pads each field to fit the yyyyMMddHHmmss pattern: month 3, hour 9 and
                // minute 7 become 03, 09 and 07, giving 14 digits for a four-digit year.
                val dateString = String.format(formatter, year, month, day, hour, minute, second)
                var date = TimeUtils.string2Date(dateString, "yyyyMMddHHmmss")
                // The second argument, the View, is always null here.
                onTimeSelectListener?.onTimeSelect(date, null)
            }
            //参数配置
            wheelLayout.apply {
                // currentTime is the same object the time listener mutates, so the initial default
                // and later re-bounds share one value.
                setDefaultValue(currentTime)
                setDateMode(0)
                setTimeMode(0)
                setRange(startTime, endTime)//默认当前时间不应该大于该开始时间和结束时间
                // Opens with the time bound for the current date, the same as the date listener.
                val currentDateMillis = currentTime.date.toTimeInMillis()
                if (currentDateMillis == startTime.date.toTimeInMillis()) {
                    timeWheelLayout?.setRange(startTime.time, null, currentTime.time)
                } else if (currentDateMillis == endTime.date.toTimeInMillis()) {
                    timeWheelLayout?.setRange(null, endTime.time, currentTime.time)
                } else {
                    timeWheelLayout?.setRange(null, null, currentTime.time)
                }
                setDateLabel(
                    activity.getString(R.string.pickerview_year),
                    activity.getString(R.string.pickerview_month),
                    activity.getString(R.string.pickerview_day),
                    1
                )
                setTimeLabel(
                    activity.getString(R.string.pickerview_hours),
                    activity.getString(R.string.pickerview_minutes),
                    activity.getString(
                        R.string.pickerview_seconds
                    )
                )
                setIndicatorEnabled(false)
                setTextSize(FONT_SIZE)
                setSelectedTextSize(FONT_SIZE)
            }
            // Shown only after every wheel has been configured.
            picker.show()
        }

        /**
         * Date-only variant of showSelectDateDialog with the same range, listeners and result
         * callback, but the time wheel is hidden and the date wheel is stretched.
         */
        fun showSelectDateUserDialog(
            activity: Activity,
            title: String? = null,
            positiveText: String = StringUtils.getString(R.string.action_ok),
            negativeText: String = StringUtils.getString(R.string.action_cancel),
            start: Calendar,
            end: Calendar,
            current: Calendar,
            type: BooleanArray,
            onTimeSelectListener: OnTimeSelectListener?
        ) {
            var picker = AppDatimePicker(activity).apply {
                this.setTitle(title)
                cancelView.text = negativeText
                okView.text = positiveText
            }
            val wheelLayout = picker.wheelLayout
            val dateWheelLayout = wheelLayout.dateWheelLayout
            val timeWheelLayout = wheelLayout.timeWheelLayout
            // Hidden, not removed: the time wheel's listener still updates currentTime, and the
            // picked callback still receives hour, minute and second.
            timeWheelLayout.visibility = View.GONE
            // Full-width params let the date wheel take the space the hidden time wheel left.
            dateWheelLayout.layoutParams =
                LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
            //默认关联选择的范围
            val startTime = DatimeEntity().apply {
                date = DateEntity.target(start.time)
                time = TimeEntity.target(start.time)
            }
            val endTime = DatimeEntity().apply {
                date = DateEntity.target(end.time)
                time = TimeEntity.target(end.time)
            }
            val currentTime = DatimeEntity().apply {
                date = DateEntity.target(current.time)
                time = TimeEntity.target(current.time)
            }
            //日期变化关联时间的选择
            dateWheelLayout.setOnDateSelectedListener { year, month, day ->
                val chooseDate = DateEntity.target(year, month, day)
                //如果等于开始日期或结束日期，关联时间范围
                if (chooseDate.toTimeInMillis() == startTime.date.toTimeInMillis()) {
                    timeWheelLayout.setRange(startTime.time, null, currentTime.time)
                } else if (chooseDate.toTimeInMillis() == endTime?.date?.toTimeInMillis()) {
                    timeWheelLayout.setRange(null, endTime.time, currentTime.time)
                } else {
                    timeWheelLayout.setRange(null, null, currentTime.time)
                }
            }
            timeWheelLayout.setOnTimeSelectedListener { hour, minute, second ->
                //时间进行选择后变化
                currentTime.time = TimeEntity.target(hour, minute, second)
            }

            picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
                val formatter = "%04d%02d%02d%02d%02d%02d"
                val dateString = String.format(formatter, year, month, day, hour, minute, second)
                var date = TimeUtils.string2Date(dateString, "yyyyMMddHHmmss")
                onTimeSelectListener?.onTimeSelect(date, null)
            }
            //参数配置
            wheelLayout.apply {
                setDateMode(0)
                setTimeMode(0)
                // Unlike showSelectDateDialog, the default is passed as the third argument of
                // setRange instead of through a separate setDefaultValue call.
                setRange(startTime, endTime, currentTime)//默认当前时间不应该大于该开始时间和结束时间
                // Bounds the hidden time wheel from the start time, whatever the opening day is;
                // the date listener re-bounds it once the user picks a day.
                timeWheelLayout?.setRange(startTime.time, null, currentTime.time)
                setDateLabel(
                    activity.getString(R.string.pickerview_year),
                    activity.getString(R.string.pickerview_month),
                    activity.getString(R.string.pickerview_day),
                    2
                )
                setTimeLabel(
                    activity.getString(R.string.pickerview_hours),
                    activity.getString(R.string.pickerview_minutes),
                    activity.getString(
                        R.string.pickerview_seconds
                    )
                )
                setIndicatorEnabled(false)
                setTextSize(FONT_SIZE)
                setSelectedTextSize(FONT_SIZE)
            }
            picker.show()
        }
        /**
         * Shows a single-column picker of item titles and reports the chosen FastDialogItem. The
         * preselected row is found by matching selectItemKey against each itemKey.
         */
        fun showOptionPicker(
            activity: Activity,
            title: String? = null,
            selectItemKey: Any?,
            fastDialogItemList: List<FastDialogItem>,
            onSelect: (Int, FastDialogItem) -> Unit
        ) {
            val stringList = ArrayList<String?>()
            // Stays empty when no item's key equals selectItemKey. With several matches the last
            // one wins, because the loop does not stop early.
            var defaultTitle: String? = ""
            fastDialogItemList.forEach { item ->
                stringList.add(item.title)
                // Uses ==, so keys are compared with equals, and a null selectItemKey matches an
                // item whose itemKey is null.
                if (selectItemKey == item.itemKey) {//默认选中的item
                    defaultTitle = item.title
                }
            }
            val picker = AppOptionPicker(activity)
            val wheelLayout: AppOptionWheelLayout = picker.wheelLayout
            // position indexes fastDialogItemList directly because stringList was filled in the
            // same order. The first argument to onSelect is always -1, not the position.
            picker.setOnOptionPickedListener { position, item ->
                onSelect(-1, fastDialogItemList[position])
            }
            picker.setTitle(title)
            picker.setData(stringList)
            // The default is given by title on both the picker and the wheel layout, so the title
            // string, not the key, picks the row.
            picker.setDefaultValue(defaultTitle)
            wheelLayout.setIndicatorEnabled(false)
            wheelLayout.setDefaultValue(defaultTitle)
            wheelLayout.setTextSize(FONT_SIZE)
            wheelLayout.setSelectedTextSize(FONT_SIZE)

            picker.show()
        }
    }
}
