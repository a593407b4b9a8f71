// Stand-in for the Tencent IM SDK class V2TIMMessageListGetOption: which page of a conversation's history to read.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageListGetOption {
    /** Types 1 and 3 read older messages, newest first; 2 and 4 read newer ones, oldest first. */
    private int getType;
    private String userID;
    private String groupID;
    private int count;
    private V2TIMMessage lastMsg;
    private long lastMsgSeq;
    private long getTimeBegin;
    private List<Integer> messageTypeList;

    public int getGetType() { return getType; }

    public void setGetType(int getType) { this.getType = getType; }

    public String getUserID() { return userID; }

    public void setUserID(String userID) { this.userID = userID; }

    public String getGroupID() { return groupID; }

    public void setGroupID(String groupID) { this.groupID = groupID; }

    public int getCount() { return count; }

    public void setCount(int count) { this.count = count; }

    /** Reads from just past this message. */
    public V2TIMMessage getLastMsg() { return lastMsg; }

    public void setLastMsg(V2TIMMessage lastMsg) { this.lastMsg = lastMsg; }

    /** Reads from this sequence number, the message itself included. */
    public long getLastMsgSeq() { return lastMsgSeq; }

    public void setLastMsgSeq(long lastMsgSeq) { this.lastMsgSeq = lastMsgSeq; }

    /** Reads from this time in seconds, inclusive. */
    public long getGetTimeBegin() { return getTimeBegin; }

    public void setGetTimeBegin(long getTimeBegin) { this.getTimeBegin = getTimeBegin; }

    /** Only these element types; null for all. */
    public List<Integer> getMessageTypeList() { return messageTypeList; }

    public void setMessageTypeList(List<Integer> messageTypeList) { this.messageTypeList = messageTypeList; }
}
