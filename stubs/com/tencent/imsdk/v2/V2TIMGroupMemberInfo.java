// Stand-in for the Tencent IM SDK class V2TIMGroupMemberInfo: a group member's names and face.
package com.tencent.imsdk.v2;

import java.io.Serializable;

public class V2TIMGroupMemberInfo implements Serializable {
    String userID;
    String nickName;
    String nameCard;
    String friendRemark;
    String faceUrl;

    public String getUserID() { return userID; }

    public void setUserID(String userID) { this.userID = userID; }

    public String getNickName() { return nickName; }

    public String getNameCard() { return nameCard; }

    public void setNameCard(String nameCard) { this.nameCard = nameCard; }

    public String getFriendRemark() { return friendRemark; }

    // The SDK hands empty strings, never null, for a member without a face.
    public String getFaceUrl() { return faceUrl == null ? "" : faceUrl; }
}
