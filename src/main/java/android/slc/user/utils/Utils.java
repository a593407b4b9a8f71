/*
 * Turns a dash-separated date string into a decade label such as "90后", and returns "" for null or
 * empty input.
 */
package android.slc.user.utils;

import android.text.TextUtils;

public class Utils {

    /**
     * 根据日期字符串（以"-"分隔，首段为年份）计算年代，如"90后"
     */
    public static String calculateGeneration(String idNumber) {
        if (TextUtils.isEmpty(idNumber)) {
            return "";
        }
        String[] parts = idNumber.split("-");
        String firstPart = parts[0];
        // The last two characters of the first segment give the year: for "1995-03-01", "1995"
        // gives "95", and its first digit gives "90后".
        String yearStr = firstPart.substring(firstPart.length() - 2);
        return "" + (yearStr.charAt(0)) + "0后";
    }

}
