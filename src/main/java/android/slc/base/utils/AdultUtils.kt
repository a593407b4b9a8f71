/*
 * Decides from an ID card number whether its holder is at least 18 years old today. The birth date
 * is cut out of the number by position, parsed as yyyyMMdd and compared with the current date
 * field by field to get whole years. A wrong length, null input or a date that fails to parse
 * gives false.
 */
package android.slc.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object AdultUtils {

    /**
     * 通过身份证判断是否成年
     *
     * @param idCard 身份证号
     * @return 是否成年
     */
    fun isAdult(idCard: String?): Boolean {
        var isAdult = false
        // Only the 15- and 18-character forms are accepted; anything else returns false at once.
        if (idCard == null || idCard.length != 15 && idCard.length != 18)
            return false
        var birthDataString: String? = null
        if (idCard.length == 18) {
            // In the 18-character form, characters 6 to 13 hold the full yyyyMMdd birth date.
            birthDataString = idCard.substring(6, 14)
        } else {
            val tempBir = idCard.substring(6, 12)
            // The 15-character form stores only yyMMdd at 6 to 11, so the century 19 is prefixed
            // to make eight digits.
            birthDataString = "19$tempBir"
        }
        //设置日期格式
        val formatter = SimpleDateFormat("yyyyMMdd", Locale.CHINA)

        try {
            val birthDay = formatter.parse(birthDataString)
            val birthCal = Calendar.getInstance()
            birthCal.time = birthDay
            val nowCal = Calendar.getInstance()
            //计算整岁数
            var age = nowCal.get(Calendar.YEAR) - birthCal.get(Calendar.YEAR)
            // The year difference drops by one if this year's birthday is still ahead: someone
            // born on day 10 of a month and checked on day 9 of that month in their 18th year
            // gives 18, then 17.
            if (nowCal.get(Calendar.MONTH) < birthCal.get(Calendar.MONTH)) {//当前日期在生日之前，年龄减一
                age--
            } else if (nowCal.get(Calendar.MONTH) == birthCal.get(Calendar.MONTH)) {//如果当前月份和生日月份相同，
                // 当前日期在生日之前，    年龄减一
                if (nowCal.get(Calendar.DAY_OF_MONTH) < birthCal.get(Calendar.DAY_OF_MONTH)) {
                    age--
                }
            }
            // Exactly 18 counts as adult.
            if (age >= 18) {
                isAdult = true
            }
        } catch (e: ParseException) {
            // A parse failure is only logged, so isAdult stays false.
            e.printStackTrace()
        }

        return isAdult
    }
}
