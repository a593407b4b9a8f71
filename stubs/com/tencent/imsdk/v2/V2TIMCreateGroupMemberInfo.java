// Stand-in for the Tencent IM SDK class V2TIMCreateGroupMemberInfo: a first member named to createGroup.
package com.tencent.imsdk.v2;

public class V2TIMCreateGroupMemberInfo {
    String userID;

    public String getUserID() { return userID; }

    public void setUserID(String userID) { this.userID = userID; }
}
