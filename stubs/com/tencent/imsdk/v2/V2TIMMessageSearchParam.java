// Stand-in for the Tencent IM SDK class V2TIMMessageSearchParam: what searchLocalMessages looks for.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMMessageSearchParam {
    private String conversationID;
    private List<String> keywordList;
    private List<String> senderUserIDList;
    private long searchTimePosition;
    private long searchTimePeriod;
    private int pageIndex;
    private int pageSize;

    /** Null searches every conversation. */
    public String getConversationID() { return conversationID; }

    public void setConversationID(String conversationID) { this.conversationID = conversationID; }

    /** Matched against a message's text; a message matches when it holds every keyword. */
    public List<String> getKeywordList() { return keywordList; }

    public void setKeywordList(List<String> keywordList) { this.keywordList = keywordList; }

    public List<String> getSenderUserIDList() { return senderUserIDList; }

    public void setSenderUserIDList(List<String> senderUserIDList) { this.senderUserIDList = senderUserIDList; }

    /** Seconds; with searchTimePeriod, messages from here back over that many seconds. 0 for now. */
    public long getSearchTimePosition() { return searchTimePosition; }

    public void setSearchTimePosition(long searchTimePosition) { this.searchTimePosition = searchTimePosition; }

    /** Seconds; 0 for no limit. */
    public long getSearchTimePeriod() { return searchTimePeriod; }

    public void setSearchTimePeriod(long searchTimePeriod) { this.searchTimePeriod = searchTimePeriod; }

    public int getPageIndex() { return pageIndex; }

    public void setPageIndex(int pageIndex) { this.pageIndex = pageIndex; }

    /** 0 returns every match. */
    public int getPageSize() { return pageSize; }

    public void setPageSize(int pageSize) { this.pageSize = pageSize; }
}
