// Stand-in for the Tencent IM SDK class V2TIMUserFullInfo: a user's IM profile.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.HashMap;

public class V2TIMUserFullInfo implements Serializable {
    String userID;
    String nickName;
    String faceUrl;
    HashMap<String, byte[]> customInfo;

    public String getUserID() { return userID; }

    public String getNickName() { return nickName; }

    public void setNickName(String nickName) { this.nickName = nickName; }

    public String getFaceUrl() { return faceUrl; }

    public void setFaceUrl(String faceUrl) { this.faceUrl = faceUrl; }

    public HashMap<String, byte[]> getCustomInfo() {
        if (customInfo == null) customInfo = new HashMap<>();
        return customInfo;
    }

    public void setCustomInfo(HashMap<String, byte[]> customInfo) { this.customInfo = customInfo; }
}
