/*
 * A user counts as complete only when its nick name is non-null and non-empty.
 */
package android.slc.bizapi.user.entity;

public class UserInfo extends SysUser {


    public UserInfo() {
    }

    public boolean userInfoIsComplete() {
        return getNickName() != null
                && !getNickName().isEmpty();
    }
}
