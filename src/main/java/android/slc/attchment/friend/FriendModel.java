package android.slc.attchment.friend;

import java.io.Serializable;
import java.util.List;

/**
 * The friend list answered by userInfo/getUserList, and the rows of the @-friend picker.
 */
public class FriendModel implements Serializable {
    public List<AtFriendInfo> list;

    /**
     * One user of the list. type is 1 for a local IM friend and 2 for a server result;
     * showTitle marks the first row of each group.
     */
    public static class AtFriendInfo implements Serializable {
        public Long userId;
        public String nickName;
        public String avatar;
        public String userTag;
        public String userName;
        public int type;
        public boolean showTitle;

        public Long getUserId() {
            return userId;
        }

        public void setUserId(Long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getUserTag() {
            return userTag;
        }

        public void setUserTag(String userTag) {
            this.userTag = userTag;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
