// Stand-in for the Tencent IM SDK class V2TIMMessage: one message as IMStore keeps it.
package com.tencent.imsdk.v2;

import java.io.Serializable;
import java.util.List;

/**
 * Only custom, sound and group-tips elements are carried here, while the SDK class also has text,
 * image, video, file and other element getters.
 */
public class V2TIMMessage implements Serializable {
    public static final int V2TIM_MSG_STATUS_SENDING = 1;
    public static final int V2TIM_MSG_STATUS_SEND_SUCC = 2;
    public static final int V2TIM_MSG_STATUS_SEND_FAIL = 3;
    public static final int V2TIM_MSG_STATUS_HAS_DELETED = 4;
    public static final int V2TIM_MSG_STATUS_LOCAL_IMPORTED = 5;
    public static final int V2TIM_MSG_STATUS_LOCAL_REVOKED = 6;

    public static final int V2TIM_ELEM_TYPE_CUSTOM = 2;
    public static final int V2TIM_ELEM_TYPE_SOUND = 4;
    public static final int V2TIM_ELEM_TYPE_GROUP_TIPS = 9;

    String msgID;
    long timestamp;
    long seq;
    long order;
    String sender;
    String nickName;
    String faceUrl;
    String nameCard;
    String userID;
    String groupID;
    int status = V2TIM_MSG_STATUS_SENDING;
    int elemType;
    V2TIMCustomElem customElem;
    V2TIMSoundElem soundElem;
    V2TIMGroupTipsElem groupTipsElem;
    int localCustomInt;
    String localCustomData;
    boolean excludedFromLastMessage;
    boolean excludedFromUnreadCount;
    List<String> groupAtUserList;
    V2TIMOfflinePushInfo offlinePushInfo;

    public String getMsgID() { return msgID; }

    /** Seconds since the epoch. */
    public long getTimestamp() { return timestamp; }

    public long getSeq() { return seq; }

    public String getSender() { return sender; }

    public String getNickName() { return nickName; }

    // The SDK hands empty strings, never null, for a sender without a face.
    public String getFaceUrl() { return faceUrl == null ? "" : faceUrl; }

    public String getNameCard() { return nameCard; }

    /** The logged-in user's remark for the sender. */
    public String getFriendRemark() { return IMStore.remark(sender); }

    public String getUserID() { return userID; }

    public String getGroupID() { return groupID; }

    public boolean isSelf() { return sender != null && sender.equals(IMStore.loginUser); }

    public int getStatus() { return status; }

    public int getElemType() { return elemType; }

    public V2TIMCustomElem getCustomElem() { return customElem; }

    public V2TIMSoundElem getSoundElem() { return soundElem; }

    public V2TIMGroupTipsElem getGroupTipsElem() { return groupTipsElem; }

    public int getLocalCustomInt() { return localCustomInt; }

    public void setLocalCustomInt(int localCustomInt) { this.localCustomInt = localCustomInt; }

    public String getLocalCustomData() { return localCustomData; }

    public void setLocalCustomData(String localCustomData) { this.localCustomData = localCustomData; }

    public boolean isExcludedFromLastMessage() { return excludedFromLastMessage; }

    public void setExcludedFromLastMessage(boolean excluded) { this.excludedFromLastMessage = excluded; }

    public boolean isExcludedFromUnreadCount() { return excludedFromUnreadCount; }

    public void setExcludedFromUnreadCount(boolean excluded) { this.excludedFromUnreadCount = excluded; }
}
