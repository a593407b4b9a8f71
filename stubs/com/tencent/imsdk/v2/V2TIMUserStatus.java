// Stand-in for the Tencent IM SDK class V2TIMUserStatus: whether a user is connected; only the logged-in user is, in-process.
package com.tencent.imsdk.v2;

public class V2TIMUserStatus {
    static final int ONLINE = 1, OFFLINE = 2;

    private final String userID;
    private final int statusType;

    V2TIMUserStatus(String userID, int statusType) {
        this.userID = userID;
        this.statusType = statusType;
    }

    public String getUserID() { return userID; }

    /** 1 online, 2 offline. */
    public int getStatusType() { return statusType; }
}
