/*
 * Turns an epoch-millisecond timestamp into a Chinese relative label for display. formatTimestamp
 * tries its cases in a fixed order (under five minutes, same calendar day, previous calendar day,
 * earlier calendar year, otherwise month and day), and the first match wins. The three private
 * checks each build fresh Calendar instances in the default time zone and compare them with the
 * current clock.
 */
package android.slc.dynamics.ui.comment

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class CommentUtils {
    companion object {
        fun formatTimestamp(timestamp: Long): String {
            val currentTime = System.currentTimeMillis()
            // A timestamp in the future gives a negative difference, which is below the threshold
            // and so also reads as 刚刚.
            val timeDiff = currentTime - timestamp

            // Order matters: a post from late on the last day of the previous year, viewed just
            // after midnight, matches the yesterday branch before the earlier-year check is
            // reached.
            return when {
                // 5分钟以内显示"刚刚"
                timeDiff < 5 * 60 * 1000 -> "刚刚"
                // 今天
                isToday(timestamp) -> {
                    val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    "今天 ${dateFormat.format(Date(timestamp))}"
                }
                // 昨天
                isYesterday(timestamp) -> {
                    val dateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
                    "昨天 ${dateFormat.format(Date(timestamp))}"
                }
                // 超过一年
                isOverOneYear(timestamp) -> {
                    val dateFormat = SimpleDateFormat("yyyy年MM月dd日", Locale.getDefault())
                    dateFormat.format(Date(timestamp))
                }
                // 其他情况
                else -> {
                    val dateFormat = SimpleDateFormat("MM月dd日 HH:mm", Locale.getDefault())
                    dateFormat.format(Date(timestamp))
                }
            }
        }

        private fun isToday(timestamp: Long): Boolean {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp

            val today = Calendar.getInstance()

            return calendar.get(Calendar.YEAR) == today.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == today.get(Calendar.MONTH) &&
                    calendar.get(Calendar.DAY_OF_MONTH) == today.get(Calendar.DAY_OF_MONTH)
        }

        private fun isYesterday(timestamp: Long): Boolean {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp

            val yesterday = Calendar.getInstance()
            // Subtracting one day lets Calendar roll the month and year, so on the first of a
            // month yesterday is the last day of the previous month.
            yesterday.add(Calendar.DAY_OF_MONTH, -1)

            return calendar.get(Calendar.YEAR) == yesterday.get(Calendar.YEAR) &&
                    calendar.get(Calendar.MONTH) == yesterday.get(Calendar.MONTH) &&
                    calendar.get(Calendar.DAY_OF_MONTH) == yesterday.get(Calendar.DAY_OF_MONTH)
        }

        private fun isOverOneYear(timestamp: Long): Boolean {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = timestamp

            val currentYear = Calendar.getInstance().get(Calendar.YEAR)
            val timestampYear = calendar.get(Calendar.YEAR)

            // Only calendar years are compared, so an entry two days old counts here if it falls
            // in the previous year.
            return timestampYear < currentYear
        }
    }
}
