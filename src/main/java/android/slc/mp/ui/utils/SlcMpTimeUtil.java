/*
 * Turns a duration in milliseconds into clock text: getFormat picks a pattern by length, and
 * getTime formats the duration with it.
 */
package android.slc.mp.ui.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Formats a media duration in milliseconds, e.g. 65000 as "01:05" and 3725000 as "01:02:05".
 */
public class SlcMpTimeUtil {
    public static String getFormat(long duration) {
        // 3600000 ms is one hour, so a duration of exactly one hour already gets hours and prints
        // 01:00:00.
        return duration >= 3600000 ? "HH:mm:ss" : "mm:ss";
    }

    public static String getTime(String format, long duration) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        // With UTC no local offset is added, so 3725000 ms prints 01:02:05. HH only spans 00 to
        // 23, so a duration of 25 hours prints 01:00:00.
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        return dateFormat.format(new Date(duration));
    }
}
