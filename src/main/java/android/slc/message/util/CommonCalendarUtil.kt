/*
 * Formats Date values into fixed patterns and parses "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd" strings
 * back. Day comparisons, age, duration text and timestamps are built on top of those two steps.
 * Each method creates its own SimpleDateFormat with Locale.US, in the device's default time zone.
 * Day checks format both sides to "yyyy-MM-dd" and compare the strings. The parsers fall back to
 * the current time on bad input, so invalid strings behave like "now".
 */
package android.slc.message.util

import android.text.TextUtils
import android.widget.TextView
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object CommonCalendarUtil {
    /**
     * Pads to at least two digits, e.g. 5 becomes "05"; only setTime uses it.
     */
    private val df = DecimalFormat("00");
    fun formatToDay2(date: Date): String {
        return SimpleDateFormat("yyyy/MM/dd", Locale.US).format(date)
    }

    fun formatToDay(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd", Locale.US).format(date)
    }

    fun formatToDotDay(date: Date): String {
        return SimpleDateFormat("yyyy.MM.dd", Locale.US).format(date)
    }

    fun formatToDayWithHour(date: Date): String {
        return SimpleDateFormat("MM-dd HH:mm", Locale.US).format(date)
    }

    fun formatToDayWithSeconds(date: Date): String {
        return SimpleDateFormat("MM-dd HH:mm:ss", Locale.US).format(date)
    }

    fun formatToCNDay(date: Date): String {
        return SimpleDateFormat("yyyy年MM月dd日", Locale.US).format(date)
    }

    fun formatToCNNoYear(date: Date): String {
        return SimpleDateFormat("MM月dd日", Locale.US).format(date)
    }

    fun formatToDay3(date: Date): String {
        return SimpleDateFormat("dd日", Locale.US).format(date)
    }

    fun formatToMonth(date: Date): String {
        return SimpleDateFormat("MM月", Locale.US).format(date)
    }

    fun formatToDayNoYear(date: Date): String {
        return SimpleDateFormat("M/d", Locale.US).format(date)
    }

    fun formatTime(date: Date): String {
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date)
    }

    /**
     * Unparseable input returns the current time, so isToday("bad") is true.
     */
    fun formatToDate(time: String): Date {
        return try {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(time) ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }

    fun formatToDate2(time: String): Date {
        return try {
            SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(time) ?: Date()
        } catch (e: Exception) {
            Date()
        }
    }

    fun formatToYear(date: Date): Int {
        return SimpleDateFormat("yyyy", Locale.US).format(date).toInt()
    }

    /**
     * Null or empty input gives 0. birthDay must be "yyyy-MM-dd"; otherwise formatToDate2 yields
     * today and the age is 0.
     */
    fun calculatorAge(birthDay: String?): Int {
        if (TextUtils.isEmpty(birthDay)) {
            return 0
        }
        val bir = formatToDate2(birthDay!!)
        val cal: Calendar = Calendar.getInstance()

        // 当前时间
        cal.time = Date()
        val yearNow = cal.get(Calendar.YEAR)
        val monthNow = cal[Calendar.MONTH]
        val dayOfMonthNow = cal[Calendar.DAY_OF_MONTH]
        val cal1: Calendar = Calendar.getInstance()

        // 生日时间
        cal1.time = bir
        val monthBirth = cal1[Calendar.MONTH]
        val dayOfMonthBirth = cal1[Calendar.DAY_OF_MONTH]
        // Months are zero-based on both sides, so the comparison still holds. Example: birth month
        // 5, day 10, and today month 5, day 9 with a year difference of 20 gives 19.
        var age = yearNow - cal1[Calendar.YEAR]

        // 当前月份小于生日月份和在同一个月份但是当前天数小于生日天数，岁数-1;
        if (monthNow < monthBirth || monthNow == monthBirth && dayOfMonthNow < dayOfMonthBirth) {
            age--
        }
        return age
    }

    /**
     * Only the calendar day is compared. Two unparseable strings both become today and so compare
     * equal.
     */
    fun isTheSameDay(firstTime: String, secondTime: String): Boolean {
        val firstDate = formatToDate(firstTime)
        val secondDate = formatToDate(secondTime)
        val first: String = formatToDay(firstDate)
        val second: String = formatToDay(secondDate)
        return first == second
    }

    fun isToday(time: String): Boolean {
        val date: Date = Date()
        val now = formatToDay(date)
        val target: String = formatToDay(formatToDate(time))
        return now == target
    }

    fun isToday2(time: String): Boolean {
        val date: Date = Date()
        val now = formatToDay(date)
        val target: String = formatToDay(formatToDate2(time))
        return now == target
    }

    /**
     * Shifts the target forward by 86,400,000 ms and checks whether that lands on today's date.
     */
    fun isYesterday(time: String): Boolean {
        val date: Date = Date()
        val now = formatToDay(date)
        val target: String = formatToDay(
            Date(formatToDate(time).time + 24 * 3600 * 1000)
        )
        return now == target
    }

    fun isTomorrow(time: String): Boolean {
        val date: Date = Date()
        val now = formatToDay(date)
        val target: String = formatToDay(
            Date(formatToDate(time).time - 24 * 3600 * 1000)
        )
        return now == target
    }

    /**
     * 604,800,000 ms still fits in an Int before being added to the Long. The result is true when
     * the target's midnight is less than seven days ago, and also for any future date.
     */
    fun isInWeek(time: String): Boolean {
        val targetTime = formatToDate2(time).time
        return targetTime + 7 * 24 * 3600 * 1000 > System.currentTimeMillis()
    }

    fun isThisYear(date: Date): Boolean {
        val now = formatToYear(Date())
        val dateYear: Int = formatToYear(date)
        return now == dateYear
    }

    /**
     * The difference is signed: the result is true when time1 is less than 300,000 ms after time2,
     * and also whenever time1 is earlier than time2.
     */
    fun isIn5Minute(time1: String, time2: String): Boolean {
        val date1: Date = formatToDate(time1)
        val date2: Date = formatToDate(time2)
        return date1.time - date2.time < 300000
    }

    fun formatToHour(date: Date): String {
        return SimpleDateFormat("HH:mm", Locale.US).format(date)
    }

    /**
     * Examples: 45 gives "00:00:45", 125 gives "00:02:05", and 3725 gives "01:02:05" (3725/3600=1,
     * 125/60=2, 5). Zero or negative input gives the two-field "00:00".
     */
    fun formatSeconds(seconds: Long): String {
        return if (seconds <= 0) {
            "00:00"
        } else if (seconds < 60) {
            String.format(Locale.getDefault(), "00:00:%02d", seconds % 60)
        } else if (seconds < 3600) {
            String.format(Locale.getDefault(), "00:%02d:%02d", seconds / 60, seconds % 60)
        } else {
            String.format(
                Locale.getDefault(), "%02d:%02d:%02d",
                seconds / 3600, seconds % 3600 / 60, seconds % 60
            )
        }
    }

    fun getLongTimeWithHour(hour: String): Long {
        // A 5-character "HH:mm" gets ":00" appended, so "08:30" becomes today plus " 08:30:00";
        // longer input is taken to carry seconds already. Unparseable text throws here, since this
        // method has no catch.
        val target = formatToDay(Date()) + " " + hour + if (hour.length > 5) "" else ":00"
        val date = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(target)
        return date?.time ?: 0
    }

    /**
     * 时间转换为时间戳（秒）。
     * 格式：yyyy-MM-dd HH:mm:ss
     * @param date
     */
    fun date2TimeStamp(date: String?) : Long{
        if (TextUtils.isEmpty(date)){
            return 0
        }
        return try {
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
            val parse = format.parse(date!!)
            // Milliseconds are divided by 1000 to give seconds; a failed parse gives 0.
            parse?.time?.div(1000) ?: 0
        } catch (e:Exception){
            0
        }
    }


    /**
     * Splits second into hours, minutes and seconds, each written with at least two digits; null
     * views are skipped. Example: 3725 gives "01", "02", "05". Hours are not capped, so 360000
     * shows "100".
     */
    fun setTime(second: Long, tvHour: TextView?, tvMinute: TextView?, tvSecond: TextView?) {
        var seconds = second
        var hour: Long = 0 //时;
        var minute: Long = 0 //分

        //不少于一小时
        if (second >= 3600) {
            //秒%3600 ：本时间剩余多少秒
            hour = seconds / 3600
            seconds %= 3600
            // Below 60, minute stays 0 and seconds already holds the remainder.
            if (seconds >= 60) {
                //不少于一分钟
                minute = seconds / 60
                seconds %= 60
            }
        } else {
            minute = seconds / 60
            seconds %= 60
        }
        tvHour?.text = "${df.format(hour)}"
        tvMinute?.text ="${df.format(minute)}"
        tvSecond?.text = "${df.format(seconds)}"
    }
}
