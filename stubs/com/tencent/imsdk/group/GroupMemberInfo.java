// Stand-in for the Tencent IM SDK class com.tencent.imsdk.group.GroupMemberInfo: the member
// roles, higher for more rights.
package com.tencent.imsdk.group;

public class GroupMemberInfo {
    public static final int MEMBER_ROLE_MEMBER = 200;
    public static final int MEMBER_ROLE_ADMINISTRATOR = 300;
    public static final int MEMBER_ROLE_OWNER = 400;
}
