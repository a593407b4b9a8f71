// Stand-in for the Tencent IM SDK class V2TIMGroupApplication: a request to join a group that needs approval.
package com.tencent.imsdk.v2;

public class V2TIMGroupApplication {
    static final int UNHANDLED = 0, HANDLED = 1;

    String groupID;
    String fromUser;
    String fromUserNickName;
    String fromUserFaceUrl;
    String toUser;
    String requestMsg;
    int handleStatus = UNHANDLED;

    public String getGroupID() { return groupID; }

    public String getFromUser() { return fromUser; }

    public String getFromUserNickName() { return fromUserNickName; }

    public String getFromUserFaceUrl() { return fromUserFaceUrl; }

    /** Who handled the request, empty while it waits. */
    public String getToUser() { return toUser; }

    public String getRequestMsg() { return requestMsg; }

    /** 0 while the request waits. */
    public int getHandleStatus() { return handleStatus; }
}
