/*
 * Turns raw values into display text. A static initializer loads the sex and marital-status string
 * arrays from resources once, and the index-based methods pick entries from them. The date methods
 * parse a dash-separated string into millis with TimeUtils, then reformat it with Chinese year,
 * month and day markers. Empty or null input to the date methods gives an empty string, and
 * toUiAndAmOrPm joins a formatted date with a morning/afternoon label.
 */
package android.slc.base.utils;

import android.slc.base.R;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;

/**
 * 工具类 时间等数据转换为界面显示文本
 */
public class FastTimeFormatUtils {

    //性别
    public static String[] sexArray;
    //婚姻状况
    public static String[] maritalStatusArray;

    static {
        // Runs once when the class loads, so StringUtils must already be able to reach resources
        // before any member of this class is first used.
        sexArray = StringUtils.getStringArray(R.array.sex_array);
        maritalStatusArray = StringUtils.getStringArray(R.array.marital_status);
    }

    /**
     * 性别
     */
    public static String toSex(int index) {
        // There is no bounds check, so an index outside the array throws
        // ArrayIndexOutOfBoundsException.
        return sexArray[index];
    }

    /**
     * 婚姻状况
     */
    public static String toMaritalStatus(boolean isAlone) {
        // true selects element 1 and false selects element 0, so the resource array needs at least
        // two entries.
        return maritalStatusArray[isAlone ? 1 : 0];
    }

    /**
     * 2019-12 => 2019年12月
     */
    public static String toUiY2MC(String dateTime) {
        if (StringUtils.isEmpty(dateTime)) {
            return "";
        }
        // Example: "2019-12" parses to the millis at the start of that month, then prints as
        // "2019年12月".
        return TimeUtils.millis2String(
                TimeUtils.string2Millis(
                        dateTime, "yyyy-MM"
                ),
                "yyyy年MM月");
    }

    /**
     * 将时间转化为yyyy年mm月dd日
     */
    public static String toUiY2D(String date) {
        if (StringUtils.isEmpty(date)) {
            return "";
        }
        return TimeUtils.millis2String(
                TimeUtils.string2Millis(
                        date, "yyyy-MM-dd"
                ),
                "yyyy年MM月dd日");
    }

    /**
     * 将时间转化为yyyy年mm月dd日 hh:mm
     */
    public static String toUiY2M(String date) {
        if (StringUtils.isEmpty(date)) {
            return "";
        }
        return TimeUtils.millis2String(
                TimeUtils.string2Millis(
                        date, "yyyy-MM-dd HH:mm"
                ),
                "yyyy年MM月dd日 HH:mm");
    }

    /**
     * 默认格式的时间 => HH:mm
     */
    public static String toUiH2M(String time) {
        if (StringUtils.isEmpty(time)) {
            return "";
        }
        // Parsing uses TimeUtils' default pattern, so the input must match that pattern rather
        // than the explicit ones used by the methods above.
        return TimeUtils.millis2String(
                TimeUtils.string2Millis(
                        time
                ),
                "HH:mm");
    }

    /**
     * 根据上午/下午标记返回对应文本 0上午 1下午 2对应label_am_pm_full 其他返回错误文本
     */
    public static String toAmOrPm(int amOrPm) {
        switch (amOrPm) {
            case 0:
                return StringUtils.getString(R.string.label_am);
            case 1:
                return StringUtils.getString(R.string.label_pm);
            case 2:
                return StringUtils.getString(R.string.label_am_pm_full);
        }
        // Any value other than 0, 1 or 2 falls through to the error label.
        return StringUtils.getString(R.string.label_am_pm_error);
    }

    /**
     * 获取Ui反显数据并且带上am或者pm
     */
    public static String toUiAndAmOrPm(String date, int amOrPm) {
        // The label is appended with no separator; an empty date yields the label alone.
        return toUiY2D(date) + toAmOrPm(amOrPm);
    }

}
