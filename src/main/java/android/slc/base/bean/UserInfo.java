/*
 * Treats user info as complete when the nickname is non-null and non-empty. A whitespace-only
 * nickname still counts as complete.
 */
package android.slc.base.bean;

public class UserInfo extends SysUser {
    public boolean userInfoIsComplete() {
        return getNickName() != null && !getNickName().isEmpty();
    }
}
