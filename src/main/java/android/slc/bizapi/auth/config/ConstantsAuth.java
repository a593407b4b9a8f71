/*
 * Authentication constants layered on the shared base holders: Value adds int codes for which
 * action an SMS is sent for and where a registration came from.
 */
package android.slc.bizapi.auth.config;

import android.slc.bizbase.config.ConstantsBizBase;

public class ConstantsAuth extends ConstantsBizBase {

    public static class Key extends ConstantsBizBase.Key {

    }

    /**
     * The two code groups overlap, both running 1 to 4, so a bare int such as 2 means the
     * edit-phone SMS or the APP source only by context.
     */
    public static class Value extends ConstantsBizBase.Value {

        /**
         * Desc: 登录 、 注册短信接口发送短信标识
         */
        public static final int SEND_MSG_TYPE_LOGIN_REG = 1;
        /**
         * Desc: 修改手机号发送 短信
         */
        public static final int SEND_MSG_TYPE_EDIT_PHONE  = 2;
        /**
         * Desc: 注销账号发送短信
         */
        public static final int SEND_MSG_TYPE_LOGOUT  = 3;
        /**
         * Desc: 修改密码发送短信
         */
        public static final int SEND_MSG_TYPE_EDIT_PSW  = 4;



        /**
         *
         * Desc: 注册来源 1-H5  2-APP
         * 1-H5
         */
        public static final int REGISTER_SRC_H5   = 1;

        /**
         * 2-APP
         */

        public static final int REGISTER_SRC_APP   = 2;

        /**
         * 3-官网
         */

        public static final int REGISTER_SRC_OFFICIAL_WEBSITE   = 3;

        /**
         * 4-活动分享
         */

        public static final int REGISTER_SRC_ACT_SHARE   = 4;
    }

    public static class Event extends ConstantsBizBase.Event {

    }
}
