package android.slc.dynamics.entity;

import java.util.List;

/**
 * A page of the user search (userInfo/getUserList).
 */
public class SeachUserBean {
    public List<ListDTO> list;

    public static class ListDTO {
        public Long userId;
        public String nickName;
        public String avatar;
        /**
         * 1 is a friend; 0 and 2 may be greeted.
         */
        public int friendStatus;
        /**
         * 1 is online.
         */
        public int online;
    }
}
