// Stand-in for the Tencent IM SDK class V2TIMGroupMemberFullInfo: a group member with role and mute time.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberFullInfo extends V2TIMGroupMemberInfo {
    public static final int V2TIM_GROUP_MEMBER_FILTER_ALL = 0;
    public static final int V2TIM_GROUP_MEMBER_FILTER_OWNER = 1;
    public static final int V2TIM_GROUP_MEMBER_FILTER_ADMIN = 2;
    public static final int V2TIM_GROUP_MEMBER_FILTER_COMMON = 4;

    int role;
    long muteUntil;

    public int getRole() { return role; }

    /** Seconds since the epoch until which the member may not speak. */
    public long getMuteUntil() { return muteUntil; }

    /** Whether the member is connected; in-process only the logged-in user is. */
    public boolean isOnline() { return userID != null && userID.equals(IMStore.loginUser); }
}
