/*
 * Builds lists of DateSource entries, one per calendar day, for date pickers. Each entry holds
 * local midnight of its day in milliseconds plus that instant formatted with
 * askForLeaveTimePattern. Both methods start from today; getDateSourceUp walks forward and
 * getDateSourceDown walks backward.
 */
package android.slc.base.ui.utils;

import android.slc.base.ui.widget.wheel.DateSource;

import com.blankj.utilcode.util.TimeUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * @desc: 日期数据
 */
public class DateSelectSourceUtils {
    private static String askForLeaveTimePattern = "yyyy年MM月dd日";

    /**
     * Returns maxLength days in ascending order starting today. For example, maxLength 3 gives
     * today, tomorrow and the day after. Zero or a negative value gives an empty list.
     */
    public static List<DateSource> getDateSourceUp(int maxLength) {
        List<DateSource> dateSources = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        // Zeroing the time fields puts every entry at local midnight. Adding Calendar.DATE then
        // keeps midnight across month and year ends.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        for (int i = 0; i < maxLength; i++) {
            DateSource dateSource = new DateSource();
            dateSource.setTimeMillisecond(calendar.getTimeInMillis());
            dateSource.setDate(TimeUtils.millis2String(calendar.getTimeInMillis(),
                    askForLeaveTimePattern));
            dateSources.add(dateSource);
            calendar.add(Calendar.DATE, 1);
        }

        return dateSources;
    }

    /**
     * Returns startPos + 1 days going backward from today, newest first. For example, startPos 2
     * gives today, yesterday and two days ago. A negative value gives an empty list.
     */
    public static List<DateSource> getDateSourceDown(int startPos) {
        List<DateSource> dateSources = new ArrayList<>();
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);

        for (int i = startPos; i >= 0; i--) {
            DateSource dateSource = new DateSource();
            dateSource.setTimeMillisecond(calendar.getTimeInMillis());
            dateSource.setDate(TimeUtils.millis2String(calendar.getTimeInMillis(),
                    askForLeaveTimePattern));
            dateSources.add(dateSource);
            calendar.add(Calendar.DATE, -1);
        }

        return dateSources;
    }
}
