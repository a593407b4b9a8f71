// Stand-in for the Tencent IM SDK class V2TIMGroupInfo: a group's profile, and the logged-in user's role in it.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class V2TIMGroupInfo implements Serializable {
    public static final int V2TIM_GROUP_ADD_FORBID = 0;
    public static final int V2TIM_GROUP_ADD_AUTH = 1;
    public static final int V2TIM_GROUP_ADD_ANY = 2;
    /** An add option that was never set; setGroupInfo leaves the group's own then. */
    static final int UNSET = -1;

    String groupID;
    String groupType;
    String groupName;
    String notification;
    String introduction;
    String faceUrl;
    String owner;
    int groupAddOpt = UNSET;
    int groupApproveOpt = UNSET;
    Map<String, byte[]> customInfo;
    boolean allMuted;
    int memberCount;
    int role;

    public String getGroupID() { return groupID; }

    public void setGroupID(String groupID) { this.groupID = groupID; }

    public String getGroupType() { return groupType; }

    public void setGroupType(String groupType) { this.groupType = groupType; }

    public String getGroupName() { return groupName; }

    public void setGroupName(String groupName) { this.groupName = groupName; }

    public String getNotification() { return notification; }

    public void setNotification(String notification) { this.notification = notification; }

    public String getIntroduction() { return introduction; }

    public void setIntroduction(String introduction) { this.introduction = introduction; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    public String getOwner() { return owner; }

    public int getGroupAddOpt() { return groupAddOpt; }

    public void setGroupAddOpt(int groupAddOpt) { this.groupAddOpt = groupAddOpt; }

    public int getGroupApproveOpt() { return groupApproveOpt; }

    public void setGroupApproveOpt(int groupApproveOpt) { this.groupApproveOpt = groupApproveOpt; }

    public Map<String, byte[]> getCustomInfo() {
        if (customInfo == null) customInfo = new HashMap<>();
        return customInfo;
    }

    public void setCustomInfo(Map<String, byte[]> customInfo) { this.customInfo = customInfo; }

    public boolean isAllMuted() { return allMuted; }

    public int getMemberCount() { return memberCount; }

    /** The logged-in user's role in the group (GroupMemberInfo.MEMBER_ROLE_*), 0 if not a member. */
    public int getRole() { return role; }
}
