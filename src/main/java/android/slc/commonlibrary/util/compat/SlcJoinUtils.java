/*
 * Converts loosely typed values and delimited strings into numbers, booleans, arrays and lists,
 * and joins arrays or lists back into delimited strings. Number conversions turn the value into
 * text with String.valueOf and hand parsing to SlcNumberUtils. Each split helper has a
 * comma-default overload that forwards to a separator-taking version, and the list and
 * first-element helpers are built on the array helpers. Joins either go to Hutool's ArrayUtil or
 * IterUtil, or map each element through a Transition and collect the text with StrJoinerCompat.
 * The class holds no fields.
 */
package android.slc.commonlibrary.util.compat;

import android.slc.hutool.compat.core.text.StrJoinerCompat;

import cn.hutool.core.collection.IterUtil;
import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;

import java.util.Arrays;
import java.util.List;

/**
 * 集合、数组的封装
 */
public class SlcJoinUtils {

    ///////////////////////////////////////
    //  字符串转换成数字
    ///////////////////////////////////////

    public static int toInt(Object value) {
        // A null value becomes the text "null" here, so the parser receives that string rather
        // than a null reference.
        return SlcNumberUtils.toInt(String.valueOf(value));
    }

    public static int toInt(Object value, int defaultValue) {
        return SlcNumberUtils.toInt(String.valueOf(value), defaultValue);
    }

    public static long toLong(Object value) {
        return SlcNumberUtils.toLong(String.valueOf(value));
    }

    public static long toLong(Object value, long defaultValue) {
        return SlcNumberUtils.toLong(String.valueOf(value), defaultValue);
    }

    public static Double toDouble(Object value) {
        // The String from String.valueOf is passed as an Object, so this reaches the two-argument
        // overload with -1 as the default.
        return toDouble(String.valueOf(value), -1D);
    }

    public static Double toDouble(Object value, Double defaultValue) {
        return SlcNumberUtils.toDouble(String.valueOf(value), defaultValue);
    }

    public static Float toFloat(Object value) {
        return toFloat(String.valueOf(value), -1F);
    }

    public static Float toFloat(Object value, Float defaultValue) {
        return SlcNumberUtils.toFloat(String.valueOf(value), defaultValue);
    }

    public static Boolean toBoolean(Object value) {
        return toBoolean(value, null);
    }

    public static Boolean toBoolean(Object str, Boolean defaultValue) {
        // Null returns defaultValue; any other value is lowercased and trimmed first, so " TRUE "
        // gives true, while text such as "1" or "yes" gives false.
        if (str != null) {
            return Boolean.parseBoolean(String.valueOf(str).toLowerCase().trim());
        }
        return defaultValue;
    }

    ///////////////////////////////////////
    //  字符串转集合
    ///////////////////////////////////////

    //region 字符串转 Integer集合

    public static Integer[] toIntArray(String str) {
        return toIntArray(",", str);
    }

    public static Integer[] toIntArray(String split, String str) {
        // Null or empty input gives an empty array; unlike toStrArray, a whitespace-only string is
        // not caught here and goes on to be split and parsed.
        if (StringUtils.isEmpty(str)) return new Integer[0];

        // String.split treats the separator as a regular expression and drops trailing empty
        // pieces, so "1,2," yields two elements while "1,,3" yields three.
        String[] arr = str.split(split);
        final Integer[] intArr = new Integer[arr.length];
        for (int i = 0; i < arr.length; i++) {
            // Each piece is parsed untrimmed, with 0 passed as the default value.
            intArr[i] = toInt(arr[i], 0);
        }
        return intArr;
    }

    public static List<Integer> toIntList(String str) {
        // Arrays.asList returns a fixed-size list backed by the array, so callers cannot add or
        // remove elements.
        return Arrays.asList(toIntArray(str));
    }

    public static List<Integer> toIntList(String split, String str) {
        return Arrays.asList(toIntArray(split, str));
    }

    public static Integer firstInt(String str) {
        return firstInt(",", str);
    }

    public static Integer firstInt(String split, String str) {
        List<Integer> intList = toIntList(split, str);
        // Returns null when splitting produced no pieces: "" gives null and "7,8" gives 7.
        return !ObjectUtils.isEmpty(intList) ? intList.get(0) : null;
    }
    //endregion

    //region  字符串转 Long 集合

    public static Long[] toLongArray(String str) {
        return toLongArray(",", str);
    }

    public static Long[] toLongArray(String split, String str) {
        if (StringUtils.isEmpty(str)) return new Long[0];

        String[] arr = str.split(split);
        final Long[] longArr = new Long[arr.length];
        for (int i = 0; i < arr.length; i++) {
            // Same splitting and parsing rules as toIntArray, with 0L as the default.
            longArr[i] = toLong(arr[i], 0L);
        }
        return longArr;
    }

    public static List<Long> toLongList(String str) {
        return Arrays.asList(toLongArray(str));
    }

    public static List<Long> toLongList(String split, String str) {
        return Arrays.asList(toLongArray(split, str));
    }

    public static Long firstLong(String str) {
        return firstLong(",", str);
    }

    public static Long firstLong(String split, String str) {
        List<Long> longList = toLongList(split, str);
        return !ObjectUtils.isEmpty(longList) ? longList.get(0) : null;
    }
    //endregion


    //region  字符串转 String 集合

    public static String[] toStrArray(String str) {
        return toStrArray(",", str);
    }

    public static String[] toStrArray(String split, String str) {
        // isBlank means whitespace-only input also yields an empty array; pieces come back
        // untrimmed, so "a, b" gives "a" and " b".
        if (StrUtil.isBlank(str)) return new String[0];

        return str.split(split);
    }

    public static List<String> toStrList(String str) {
        return Arrays.asList(toStrArray(str));
    }

    public static List<String> toStrList(String split, String str) {
        return Arrays.asList(toStrArray(split, str));
    }

    public static String firstStr(String str) {
        return firstStr(",", str);
    }

    public static String firstStr(String split, String str) {
        List<String> strList = toStrList(split, str);
        // An input such as ",," also splits to zero pieces, so this returns null rather than an
        // empty string.
        return !ObjectUtils.isEmpty(strList) ? strList.get(0) : null;
    }
    //endregion

    ///////////////////////////////////////
    //   数字转字符
    ///////////////////////////////////////

    //region  数字转62进制

    public static String to62String(long number) {
        return SlcNumberUtils.to62String(number);
    }

    //endregion


    ///////////////////////////////////////
    //   数组Join方法
    ///////////////////////////////////////

    //region   数组 Join

    /**
     * 以 conjunction 为分隔符将数组转换为字符串
     *
     * @param array       数组
     * @param conjunction 分隔符
     * @param <T>         数组元素类型
     * @return 连接后的字符串
     */
    public static <T> String join(T[] array, CharSequence conjunction) {
        return join(array, conjunction, null, null);
    }

    /**
     * 以 conjunction 为分隔符将数组转换为字符串
     *
     * @param array       数组
     * @param conjunction 分隔符
     * @param prefix      每个元素添加的前缀，null表示不添加
     * @param suffix      每个元素添加的后缀，null表示不添加
     * @return join后的字符串
     */
    public static <T> String join(T[] array, CharSequence conjunction, String prefix, String suffix) {
        return ArrayUtil.join(array, conjunction, prefix, suffix);
    }

    public static <T, T2> String join(T[] array, CharSequence conjunction, SlcJoinUtils.Transition<T, T2> transition) {
        // Each element is mapped through transition first; the Object cast keeps String.valueOf on
        // its Object overload, so a null mapping is joined as "null".
        return StrJoinerCompat.of(conjunction).append(array, t -> String.valueOf((Object) transition.toT2(t))).toString();
    }

    /**
     * 以 conjunction 为分隔符将数组转换为字符串
     *
     * @param array       数组
     * @param conjunction 分隔符
     * @return 连接后的字符串
     */
    public static String join(Object array, CharSequence conjunction) {
        // This overload is chosen for arrays that cannot bind to T[], such as int[].
        return ArrayUtil.join(array, conjunction);
    }
    //endregion

    //////////////////////////////////
    //   集合Join 方法
    //////////////////////////////////

    //region 列表join

    /**
     * 以 conjunction 为分隔符将集合转换为字符串<br>
     * 如果集合元素为数组、List或其它Iterable的嵌套、将继续迭代水平遍历
     *
     * @param iterable    {@link Iterable}
     * @param conjunction 分隔符
     * @return 连接后的字符串
     */
    public static <T> String join(List<T> iterable, CharSequence conjunction) {
        return join(iterable, conjunction, null, null);
    }

    /**
     * 以 conjunction 为分隔符将集合转换为字符串<br>
     * 如果集合元素为数组、List或其它Iterable的嵌套、将继续迭代水平遍历
     *
     * @param iterable    {@link Iterable}
     * @param conjunction 分隔符
     * @param prefix      每个元素添加的前缀，null表示不添加
     * @param suffix      每个元素添加的后缀，null表示不添加
     * @return 连接后的字符串
     */
    public static <T> String join(List<T> iterable, CharSequence conjunction, String prefix, String suffix) {
        // The list must be non-null, since iterator() is called on it directly.
        return IterUtil.join(iterable.iterator(), conjunction, prefix, suffix);
    }

    public static <T, T2> String join(List<T> iterable, CharSequence conjunction, SlcJoinUtils.Transition<T, T2> transition) {
        // Same per-element mapping as the array version, applied in list order.
        return StrJoinerCompat.of(conjunction).append(iterable, item -> String.valueOf((Object) transition.toT2(item))).toString();
    }

    /**
     * Maps one element to the value whose String.valueOf text the Transition-based join overloads
     * append.
     */
    public interface Transition<T1, T2> {
        T2 toT2(T1 value);
    }
    //endregion
}
