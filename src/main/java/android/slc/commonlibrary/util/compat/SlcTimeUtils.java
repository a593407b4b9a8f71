/*
 * Date and time helpers: constants for milliseconds per unit, pattern strings for TimeUtils,
 * zeroing of chosen Calendar fields, parsing of "yyyy-MM", "yyyy-MM-dd" and "H:m:s" strings into
 * ints, and conversions between hours, minutes and milliseconds. The timestamp overload of
 * clearCalendarField goes through the Calendar overload, and strYMD2Int builds on strYM2Int. The
 * class keeps no state.
 */
package android.slc.commonlibrary.util.compat;

import android.slc.commonlibrary.util.compat.entity.QDateInfo;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.TimeUtils;

import java.util.Calendar;
import java.util.Date;

/**
 * 时间相关工具类
 *
 */

public class SlcTimeUtils {

    /**
     * Derived as 24 × 60 × 60 × 1000; the hour and minute values below are 60 × 60 × 1000 and 60 ×
     * 1000.
     */
    public static final int VALUE_DAY_WITH_MILLIS = 86400000;
    public static final int VALUE_HOUR_WITH_MILLIS = 3600000;
    public static final int VALUE_MINUTE_WITH_MILLIS = 60000;
    public static final int VALUE_MINUTE_WITH_SECOND = 60;
    public static final int VALUE_HOUR_WITH_MINUTE = 60;

    /**
     * 全日期
     */
    public static final String FULL = "yyyy-MM-dd HH:mm:ss";

    /**
     * 年月
     */
    public static final String Y_MO = "yyyy-MM";

    /**
     * 年月日
     */
    public static final String Y_MO_D = "yyyy-MM-dd";

    /**
     * 年月日时分
     */
    public static final String Y_MO_D_H_M = "yyyy-MM-dd HH:mm";

    /**
     * 时分
     */
    public static final String H_M = "HH:mm";

    /**
     * 时:分:秒
     */
    public static final String H_M_S = "HH:mm:ss";

    /**
     * 月日
     */
    public static final String MO_D = "MM-dd";

    /**
     * 月-日 时:分
     */
    public static final String MO_D_H_M = "MM-dd HH:mm";



    /**
     * 中文全日期
     */
    public static final String ZH_FULL = "yyyy年MM月dd日 HH时mm分ss秒";

    /**
     * 全日期
     */
    public static final String ZH_FULL_EN_TIME = "yyyy年MM月dd日 HH:mm:ss";

    /**
     * 中文年月
     */
    public static final String ZH_Y_MO = "yyyy年MM月";

    /**
     * 中文年月日
     */
    public static final String ZH_Y_MO_D = "yyyy年MM月dd日";

    /**
     * 中文时分
     */
    public static final String ZH_H_M = "HH时mm分";

    /**
     * 时:分:秒
     */
    public static final String ZH_H_M_S = "HH时mm分ss秒";

    /**
     * 月日 时:分
     */
    public static final String ZH_MO_D_H_M_EN_TIME = "MM月dd日 HH:mm";

    /**
     * 年-月-日 时:分
     */
    public static final String ZH_Y_MO_D_H_M_EN_TIME = "yyyy年MM月dd日 HH:mm";

    /**
     * 月日
     */
    public static final String ZH_MO_D = "MM月dd日";


    /**
     * 月-日 时:分
     */
    public static final String ZH_MO_D_H_M = "MM月dd日 HH时mm分";

    /**
     * 年月日时分
     */
    public static final String ZH_Y_MO_D_H_M = "yyyy年MM月dd日 HH时mm分";

    /**
     * 清空 Calendar 指定域的时间值
     *
     * @param calendar calendar 对象
     * @param fields   可选项
     */
    public static void clearCalendarField(Calendar calendar, final int... fields) {
        // A null calendar is ignored. Each listed field is set to a literal 0, so with a lenient
        // Calendar a field whose minimum is 1, such as DAY_OF_MONTH, rolls back into the previous
        // month.
        if (null != calendar) {
            ArrayUtils.forAllDo(fields, (int index, Integer field) -> calendar.set(field, 0));
        }
    }

    /**
     * 清空指定的时间戳值
     *
     * @param milliseconds 目标时间戳
     * @param fields       可选项
     * @return 清空指定的时间戳值
     */
    public static long clearCalendarField(final long milliseconds, final int... fields) {
        // Calendar.getInstance uses the default time zone, so fields are cleared in local time.
        // For example, clearing HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND gives local midnight
        // of that day.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(milliseconds);
        clearCalendarField(calendar, fields);
        return calendar.getTimeInMillis();
    }

    /**
     * 年-月 字符串转换为Int
     *
     * @param date String  2018-10
     * @return QDateInfo 年月无秒
     */
    public static QDateInfo strYM2Int(String date) {
        // Splits on "-" and parses the first two parts, so "2018-10" gives year 2018 and month 10,
        // and the day is left unset. Input without a "-" throws ArrayIndexOutOfBoundsException,
        // and non-digit parts throw NumberFormatException.
        String year = date.split("-")[0];
        String month = date.split("-")[1];
        QDateInfo dateInfo = new QDateInfo();
        dateInfo.setYear(Integer.parseInt(year));
        dateInfo.setMonth(Integer.parseInt(month));
        return dateInfo;
    }

    /**
     * 年-月-日 字符串转换为Int
     *
     * @param date String  2018-10-26
     * @return QDateInfo 年月日无秒
     */
    public static QDateInfo strYMD2Int(String date) {
        // The third part becomes the day, so "2018-10-26" gives day 26. Input with fewer than
        // three parts throws.
        QDateInfo dateInfo = strYM2Int(date);
        String day = date.split("-")[2];
        dateInfo.setDay(Integer.parseInt(day));
        return dateInfo;
    }

    /**
     * Returns {hour, minute, second}. The switch falls through on purpose: with three parts it
     * fills the seconds and then drops into the minute and hour cases. "08:30" gives {8, 30, 0},
     * and input with more than three parts hits default and stays all zeros.
     */
    public static int[] hourStr2IntArray(String hourStr) {
        String[] split = hourStr.split(":");
        int[] result = new int[3];
        switch (split.length) {
            case 3:
                result[2] = Integer.parseInt(split[2]);
            case 2:
                result[1] = Integer.parseInt(split[1]);
            case 1:
                result[0] = Integer.parseInt(split[0]);
            default:
                break;
        }
        return result;
    }

    /**
     * Formats today's local date with slashes, for example as nested year/month/day directory
     * segments.
     */
    public static final String datePath() {
        Date date = new Date();
        return TimeUtils.date2String(date, "yyyy/MM/dd");
    }

    //将value格式的日期字符串 转换为 target格式 的字符串。 （例：2019-11-17转换为2019年11月17日）
    static String toTargetFormat(String valueDate, String value, String target) {
        Date date = TimeUtils.string2Date(valueDate, value);
        return TimeUtils.date2String(date, target);
    }


    /**
     * 小时转换为毫秒
     */
    public static long hour2Millisecond(final float hour) {
        // The cast truncates toward zero, so 1.5f gives 5400000 and 0.0001f gives 360.
        return (long) (hour * VALUE_HOUR_WITH_MILLIS);
    }

    /**
     * 毫秒转换为小时
     */
    public static float millisecond2Hour(final long millisecond) {
        // Float division, so 5400000 gives 1.5f.
        return millisecond / (VALUE_HOUR_WITH_MILLIS * 1.0f);
    }


    /**
     * 分钟转换为小时
     */
    public static float minute2Hour(final int minute) {
        // Divides by 60, so 90 gives 1.5f.
        return minute / (VALUE_MINUTE_WITH_SECOND * 1.0f);
    }


}
