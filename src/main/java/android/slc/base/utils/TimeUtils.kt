/*
 * Formats date-time strings of the form yyyy-MM-dd HH:mm:ss for display with Chinese weekday
 * labels. getTimeDayWeekByFormat reformats one time with a caller pattern and puts the weekday
 * before or after it, using java.time on API 26 and above and SimpleDateFormat with Calendar below
 * that. actTimeToString turns a start and end time into a range text whose shape depends on
 * whether both fall on the same day, in different years, or in the same year; any exception there
 * yields an empty string.
 */
package android.slc.base.utils

import android.os.Build
import android.text.TextUtils

import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Locale

object TimeUtils {

    /**
     * The input must match yyyy-MM-dd HH:mm:ss whatever timeFormat is, since timeFormat only
     * shapes the output; parse errors are not caught here and reach the caller.
     */
    fun getTimeDayWeekByFormat(time: String, timeFormat: String, reverse:Boolean=false): String {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 对于 API 级别为 26 或更高版本
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")
            val date = LocalDateTime.parse(time, formatter)
            val dayOfWeek = date.dayOfWeek
            val chineseDayOfWeek = getChineseDayOfWeek(dayOfWeek)

            val re = date.format(
                DateTimeFormatter.ofPattern(timeFormat))
            // With reverse the weekday follows the time, e.g. 08:30 周三; otherwise it leads, e.g.
            // 周三 08:30.
            return if (reverse) "$re $chineseDayOfWeek" else "$chineseDayOfWeek $re"
        } else {
            // 对于 API 级别低于 26 的版本
            val inputFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
            val date = inputFormat.parse(time)
            val calendar = Calendar.getInstance()
            calendar.time = date

            val formatter = SimpleDateFormat(timeFormat, Locale.getDefault())
            val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
            val chineseDayOfWeek = arrayOf("日", "一", "二", "三", "四", "五", "六")

            // DAY_OF_WEEK 从 1（周日）开始
            return if (reverse) "${formatter.format(date)} 周${chineseDayOfWeek[dayOfWeek - 1]}"
            else
                "周${chineseDayOfWeek[dayOfWeek - 1]} ${formatter.format(date)}"
        }
    }

    /**
     * Maps each of the seven java.time weekdays to its 周 label.
     */
    fun getChineseDayOfWeek(dayOfWeek: DayOfWeek): String {
        return when (dayOfWeek) {
            DayOfWeek.MONDAY -> "周一"
            DayOfWeek.TUESDAY -> "周二"
            DayOfWeek.WEDNESDAY -> "周三"
            DayOfWeek.THURSDAY -> "周四"
            DayOfWeek.FRIDAY -> "周五"
            DayOfWeek.SATURDAY -> "周六"
            DayOfWeek.SUNDAY -> "周日"
            else -> ""
        }
    }

    /**
     * Any exception while parsing or formatting turns the whole result into an empty string.
     */
    fun actTimeToString(startDate:String?,endDate:String?):String{
      return try {
          val formatYmdhms= SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
          val formatMd= SimpleDateFormat("MM-dd", Locale.getDefault())
          val formatHm= SimpleDateFormat("HH:mm", Locale.getDefault())
          val formatE= SimpleDateFormat("E", Locale.CHINESE)
          val fromatymdhm= SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
              val startDateCalendar= Calendar.getInstance()
              val endDateCalendar= Calendar.getInstance()
              // A null or empty time is not parsed, so its calendar keeps the current moment.
              if (!TextUtils.isEmpty(startDate)) {
                  startDateCalendar.time=formatYmdhms.parse(startDate)//开始时间 年月日时分秒
              }

              if (!TextUtils.isEmpty(endDate)) {
                  endDateCalendar.time=formatYmdhms.parse(endDate)//结束时间 年月日时分秒
              }
              //同一天,同年
          if (startDateCalendar[Calendar.YEAR] == endDateCalendar[Calendar.YEAR] && startDateCalendar[Calendar.DAY_OF_YEAR] == endDateCalendar[Calendar.DAY_OF_YEAR]) {
              // Both inputs empty leave two current-moment calendars that usually compare as the
              // same day, so the null start check returns an empty string here.
              if (startDate == null) return  ""

              // The same-day text is rebuilt from the raw strings with the utilcode helpers:
              // MM-dd, the weekday, then start and end HH:mm joined by a dash.
              val start = com.blankj.utilcode.util.TimeUtils.string2Date(startDate)
              val end = com.blankj.utilcode.util.TimeUtils.string2Date(endDate)
              "${com.blankj.utilcode.util.TimeUtils.date2String(start, "MM-dd")} ${com.blankj.utilcode.util.TimeUtils.getChineseWeek(start)} ${com.blankj.utilcode.util.TimeUtils.date2String(
                  start,
                  "HH:mm"
              )}-${com.blankj.utilcode.util.TimeUtils.date2String(end, "HH:mm")}"
          }else if (startDateCalendar[Calendar.YEAR] != endDateCalendar[Calendar.YEAR]) {
              //不同年份,使用format==yyyy-MM-dd HH:mm输出
                      "${fromatymdhm.format(startDateCalendar.time)} 至 ${fromatymdhm.format(endDateCalendar.time)}"
          }else{
              //同一年,返回MM-dd 周一 HH:mm 至 MM-dd 周一 HH:mm
                      "${formatMd.format(startDateCalendar.time)} ${formatE.format(startDateCalendar.time)} ${formatHm.format(startDateCalendar.time)} " +
                              "至 ${formatMd.format(endDateCalendar.time)} ${formatE.format(endDateCalendar.time)} ${formatHm.format(endDateCalendar.time)}"
          }
        }catch (e:Exception){
          ""
        }

    }

}
