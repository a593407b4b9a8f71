/*
 * Holds one page of blacklisted users as a list of rows, each row with getters only.
 */
package android.slc.user.ui.bean;

import java.util.List;

/**
 * A page of the blacklist (userBlack/getUserBlackList).
 */
public class UserBlackList {
    public List<ListDTO> list;

    public static class ListDTO {
        /**
         * Boxed, so a row without an id gives null from getUserId, and unboxing it to int would
         * throw.
         */
        private Integer userId;
        private String nickName;
        private String avatar;
        private String userTag;
        /**
         * 1 is online.
         */
        private int online;

        public Integer getUserId() {
            return userId;
        }

        public String getNickName() {
            return nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getUserTag() {
            return userTag;
        }

        /**
         * A primitive, so an unset value reads as 0, not online.
         */
        public int getOnline() {
            return online;
        }
    }
}
