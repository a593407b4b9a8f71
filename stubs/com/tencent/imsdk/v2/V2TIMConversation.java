// Stand-in for the Tencent IM SDK class V2TIMConversation: a C2C or group conversation as the logged-in user sees it, built by IMStore from the messages.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {
    public static final int V2TIM_C2C = 1;
    public static final int V2TIM_GROUP = 2;

    String conversationID;
    int type;
    String userID;
    String groupID;
    String showName;
    String faceUrl;
    V2TIMMessage lastMessage;
    int unreadCount;
    boolean pinned;
    String draftText;
    long draftTimestamp;
    String customData;
    int recvOpt;
    List<V2TIMGroupAtInfo> groupAtInfoList = new ArrayList<>();

    public String getConversationID() { return conversationID; }

    public int getType() { return type; }

    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public String getShowName() { return showName; }

    // The SDK hands empty strings, never null, for a conversation without a face.
    public String getFaceUrl() { return faceUrl == null ? "" : faceUrl; }

    public V2TIMMessage getLastMessage() { return lastMessage; }

    public int getUnreadCount() { return unreadCount; }

    public boolean isPinned() { return pinned; }

    public String getDraftText() { return draftText; }

    /** Seconds since the epoch. */
    public long getDraftTimestamp() { return draftTimestamp; }

    public String getCustomData() { return customData; }

    public int getRecvOpt() { return recvOpt; }

    public List<V2TIMGroupAtInfo> getGroupAtInfoList() { return groupAtInfoList; }
}
