// Stand-in for the Tencent IM SDK class V2TIMGroupMemberChangeInfo: a member's new mute time.
package com.tencent.imsdk.v2;

public class V2TIMGroupMemberChangeInfo {
    private final String userID;
    private final long muteTime;

    V2TIMGroupMemberChangeInfo(String userID, long muteTime) {
        this.userID = userID;
        this.muteTime = muteTime;
    }

    public String getUserID() { return userID; }

    /** Seconds of silence; 0 lifts the mute. */
    public long getMuteTime() { return muteTime; }
}
