/*
 * Parses trimmed strings into numbers, returning a default on any failure, and writes longs in
 * base 62.
 */
package android.slc.commonlibrary.util.compat;

/**
 * 数字工具
 */
public class SlcNumberUtils {
    private static final char[] DIGITS_62 = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ".toCharArray();

    /**
     * Gives -1 when parsing fails.
     */
    public static int toInt(String value) {
        return toInt(value, -1);
    }

    public static int toInt(String value, int defaultValue) {
        try {
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static long toLong(String value) {
        return toLong(value, -1L);
    }

    public static long toLong(String value, long defaultValue) {
        try {
            return Long.parseLong(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * The default is boxed, so a caller can pass null to detect failure.
     */
    public static Double toDouble(String value, Double defaultValue) {
        try {
            return Double.parseDouble(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    public static Float toFloat(String value, Float defaultValue) {
        try {
            return Float.parseFloat(value.trim());
        } catch (Exception e) {
            return defaultValue;
        }
    }

    /**
     * 转62进制
     */
    public static String to62String(long number) {
        // Zero needs its own case because the loop below would produce an empty string.
        if (number == 0) {
            return "0";
        }
        boolean negative = number < 0;
        StringBuilder sb = new StringBuilder();
        while (number != 0) {
            // Digits come out least significant first. abs is needed because Java's % keeps the
            // sign of the dividend. Example: 125 gives 1, then 2, and reversing gives "21"
            // (2·62+1); -125 gives "-21".
            sb.append(DIGITS_62[(int) Math.abs(number % 62)]);
            number /= 62;
        }
        if (negative) {
            // The sign goes on last so that reversing puts it first.
            sb.append('-');
        }
        return sb.reverse().toString();
    }
}
