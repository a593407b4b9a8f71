/*
 * User constants whose Key holder adds adapter item type codes, string keys for user ids, info,
 * photo URI and login behaviour, and a privacy-policy read flag.
 */
package android.slc.bizapi.user.config;

import android.slc.bizbase.config.ConstantsBizBase;

public class ConstantsUser extends ConstantsBizBase {
    public static class Event extends ConstantsBizBase.Event {
    }

    public static class Value extends ConstantsBizBase.Value {
    }

    public static class Key extends ConstantsBizBase.Key {
        /**
         * Department is 1 and user is 2; the two codes must stay distinct so code reading them can
         * tell the item kinds apart.
         */
        public static final int KEY_ADAPTER_ITEM_TYPE_DEPT = 1;
        public static final int KEY_ADAPTER_ITEM_TYPE_USER = 2;

        public static final String KEY_USER_IDS = "userIds";
        public static final String KEY_USER_INFO = "userInfo";
        public static final String KEY_USER_ID = "userId";
        public static final String KEY_USER_INFO_LIST = "userInfoList";

        /**
         * The same text as ConstantsScaffold.Key.KEY_UP_DATE, so a value stored under either key
         * is read by both.
         */
        public static final String KEY_UP_DATE = "upDateApp";
        public static final String KEY_PHOTO_URI = "photoUri";

        /**
         * 是否已读隐私制度(pp).
         */
        public static final String HAVE_READ_PRIVATE_POLICY = "HAVE_READ_PRIVATE_POLICY";

        public static final String KEY_LOGIN_ONLY_FINISH = "loginOnlyFinish"; //仅关闭登录界面.
    }
}
