// Stand-in for the Tencent IM SDK class V2TIMGroupTipsElem: the element of a group event message (join, quit, kick, roles, group profile).
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * The SDK class also gives member change info and a member count; this stub has neither.
 */
public class V2TIMGroupTipsElem extends V2TIMElem {
    public static final int V2TIM_GROUP_TIPS_TYPE_JOIN = 1;
    public static final int V2TIM_GROUP_TIPS_TYPE_INVITE = 2;
    public static final int V2TIM_GROUP_TIPS_TYPE_QUIT = 3;
    public static final int V2TIM_GROUP_TIPS_TYPE_KICKED = 4;
    public static final int V2TIM_GROUP_TIPS_TYPE_SET_ADMIN = 5;
    public static final int V2TIM_GROUP_TIPS_TYPE_CANCEL_ADMIN = 6;
    public static final int V2TIM_GROUP_TIPS_TYPE_GROUP_INFO_CHANGE = 7;

    int type;
    V2TIMGroupMemberInfo opMember;
    List<V2TIMGroupMemberInfo> memberList = new ArrayList<>();
    List<V2TIMGroupChangeInfo> groupChangeInfoList = new ArrayList<>();

    public int getType() { return type; }

    public V2TIMGroupMemberInfo getOpMember() { return opMember; }

    public List<V2TIMGroupMemberInfo> getMemberList() { return memberList; }

    public List<V2TIMGroupChangeInfo> getGroupChangeInfoList() { return groupChangeInfoList; }
}
