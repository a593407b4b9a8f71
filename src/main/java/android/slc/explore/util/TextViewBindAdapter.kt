/*
 * Formats a pair of start and end time strings into one TextView label through data binding.
 * setTime turns both strings into Calendars with parseDate, which tries a seconds pattern and then
 * a minutes pattern. If either value is missing or unparsable, it returns and leaves the old text
 * in place. Otherwise it chooses one of three builders: same calendar day, different years, or
 * same year on different days.
 */
package android.slc.explore.util

import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.blankj.utilcode.util.TimeUtils
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object TextViewBindAdapter {

    @JvmStatic
    @BindingAdapter(value = ["startTimeV2", "endTimeV2"], requireAll = false)
    fun setTime(textView: TextView, startTime: String?, endTime: String?) {
        // With requireAll = false either attribute may be unbound, so a null or empty value exits
        // before any parsing.
        if (startTime.isNullOrEmpty() || endTime.isNullOrEmpty()) return

        try {
            // 统一解析开始和结束时间
            val startCal = startTime.parseDate()?.let {
                Calendar.getInstance().apply { time = it }
            } ?: return

            val endCal = endTime.parseDate()?.let {
                Calendar.getInstance().apply { time = it }
            } ?: return

            // 构建显示文本
            textView.text = when {
                // 同一天判断 - 比较年份和一年中的天数
                startCal[Calendar.YEAR] == endCal[Calendar.YEAR] &&
                        startCal[Calendar.DAY_OF_YEAR] == endCal[Calendar.DAY_OF_YEAR] -> {
                    // The raw strings are parsed again here, so a 09:00 start and an 11:30 end on
                    // one day give "MM-dd weekday 09:00-11:30".
                    buildSameDayString(startTime, endTime)
                }
                // 不同年处理 - 比较年份
                startCal[Calendar.YEAR] != endCal[Calendar.YEAR] -> {
                    // Years differ, so the year is printed on both sides, which are joined by 至.
                    buildCrossYearString(startCal, endCal)
                }
                // 同年不同天处理
                else -> {
                    // Reaching else means the same year but a different day of the year, so the
                    // year is dropped and each side keeps date, weekday and time.
                    buildSameYearDifferentDayString(startCal, endCal)
                }
            }
        } catch (e: ParseException) {
            e.printStackTrace()
        }
    }

    // 扩展函数：解析字符串为 Date
    private fun String.parseDate(): Date? {
        // Seconds come first: a minutes-only string fails that pattern and falls through, while
        // the minutes pattern would also accept a seconds string and drop its seconds.
        val patterns = arrayOf("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm")
        for (pattern in patterns) {
            try {
                // A new formatter is made per attempt rather than shared, since SimpleDateFormat
                // keeps mutable state.
                val format = SimpleDateFormat(pattern, Locale.getDefault())
                return format.parse(this)
            } catch (e: ParseException) {
                // 尝试下一个格式
            }
        }
        // Neither pattern matched; setTime treats null as a reason to return early.
        return null
    }

    // 构建同一天的字符串
    private fun buildSameDayString(startTime: String, endTime: String): String {
        val startDate = startTime.parseDate()
        val endDate = endTime.parseDate()

        val datePart = TimeUtils.date2String(startDate, "MM-dd")
        val weekPart = TimeUtils.getChineseWeek(startDate)
        val startTimePart = TimeUtils.date2String(startDate, "HH:mm")
        val endTimePart = TimeUtils.date2String(endDate, "HH:mm")

        return "$datePart $weekPart $startTimePart-$endTimePart"
    }

    // 构建跨年的字符串
    private fun buildCrossYearString(startCal: Calendar, endCal: Calendar): String {
        val formatter = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        val startStr = formatter.format(startCal.time)
        val endStr = formatter.format(endCal.time)
        return "$startStr 至 $endStr"
    }

    // 构建同年不同天的字符串
    private fun buildSameYearDifferentDayString(startCal: Calendar, endCal: Calendar): String {
        val dateFormat = SimpleDateFormat("MM-dd", Locale.getDefault())
        val timeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        // Locale.CHINESE makes E print a Chinese weekday whatever the device locale.
        val weekFormat = SimpleDateFormat("E", Locale.CHINESE)

        val startDate = dateFormat.format(startCal.time)
        val startWeek = weekFormat.format(startCal.time)
        val startTime = timeFormat.format(startCal.time)

        val endDate = dateFormat.format(endCal.time)
        val endWeek = weekFormat.format(endCal.time)
        val endTime = timeFormat.format(endCal.time)

        return "$startDate $startWeek $startTime 至 $endDate $endWeek $endTime"
    }
}
