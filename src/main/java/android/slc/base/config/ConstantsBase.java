/*
 * Shared constants for the app. They cover extra keys, record status and read-state values,
 * date-time patterns, and morning/afternoon indices. A lookup turns an index into a localized
 * morning or afternoon label and rejects any other index.
 */
package android.slc.base.config;

import android.slc.base.R;

import com.blankj.utilcode.util.StringUtils;

public class ConstantsBase {
    /**
     * Not final, so any code can change it at runtime, and readers see the current value.
     */
    public static boolean RELEASE = true;

    public static class Key {
        public static final String KEY_ID = "id";

        public static final String KEY_TITLE_SHARE = "sharetitle";
        public static final String KEY_TITLE_LABEL = "titleLabel";
        public static final String KEY_AGREE_PRIVATE_POLICY = "agree_private_policy";
        public static final String KEY_REFRESH = "refresh";
        public static final String KEY_IS_REFRESH = "isRefresh";
        public static final String KEY_YEAR = "year";
        public static final String KEY_MONTH = "month";
        public static final String KEY_TYPE = "type";
        /**
         * Has the same value "type" as KEY_TYPE, so both names address the same key and one can
         * overwrite the other.
         */
        public static final String KEY_SCAN_CODE_TYPE = "type";
        public static final String KEY_SCAN_CODE_VALUE = "value";

    }

    public static class Value {
        public static final String VALUE_STATUS_NORMAL = "0";// 记录状态正常
        public static final String VALUE_STATUS_DEACTIVATE = "1";// 记录状态 停用
        /**
         * Both fields are mutable. BASE is computed once at class initialization as 2000 + 1 =
         * 2001, so a later change to START does not update BASE.
         */
        public static int VALUE_SERVICE_NOTIFY_ID_START = 2000;
        public static int VALUE_SERVICE_NOTIFY_ID_BASE = VALUE_SERVICE_NOTIFY_ID_START + 1;


        public static final String VALUE_TIME_PATTERN_BY_Y_S_COMMON = "yyyy-MM-dd HH:mm:ss";
        public static final String VALUE_TIME_PATTERN_BY_Y_M_COMMON = "yyyy-MM-dd HH:mm";
        /**
         * The concatenation yields "yyyy年MM月dd日 HH:mm". The literal parts are Chinese characters
         * that date formatting copies as text.
         */
        public static final String VALUE_TIME_PATTERN_BY_Y_M_CH = "yyyy年MM月dd日" + " HH:mm";
        public static final String VALUE_TIME_PATTERN_BY_Y_H_COMMON = "yyyy-MM-dd HH";
        public static final String VALUE_TIME_PATTERN_BY_Y_H_CH = "yyyy年MM月dd日" + " HH时";
        public static final String VALUE_TIME_PATTERN_BY_Y_D_COMMON = "yyyy-MM-dd";
        public static final String VALUE_TIME_PATTERN_BY_Y_D_CH = "yyyy年MM月dd日";
        public static final String VALUE_TIME_PATTERN_BY_Y_MC_COMMON = "yyyy-MM";
        public static final String VALUE_TIME_PATTERN_BY_Y_MC_CH = "yyyy年MM月";
        public static final String VALUE_TIME_PATTERN_BY_H_M_COMMON = "HH:mm";
        public static final String VALUE_TIME_PATTERN_BY_H_S_COMMON = "HH:mm:ss";
        public static final int VALUE_STATE_UNREAD = 0;//未读
        public static final int VALUE_STATE_HAVE_READ = 1;//已读
        /**
         * VALUE_AM and VALUE_PM match the cases in getApMByIndex. VALUE_FULL (2) is not handled
         * there and makes it throw.
         */
        public static final int VALUE_AM = 0;
        public static final int VALUE_PM = 1;
        public static final int VALUE_FULL = 2;
    }

    public static class Path {
    }

    public static class Event {

    }

    /**
     * 0 returns the morning label and 1 returns the afternoon label. Any other value, including
     * VALUE_FULL, throws IllegalStateException.
     */
    public static String getApMByIndex(int ap) {
        switch (ap) {
            case 0:
                return StringUtils.getString(R.string.label_am);
            case 1:
                return StringUtils.getString(R.string.label_pm);
            default:
                throw new IllegalStateException("上午下午状态码异常");
        }
    }

}
