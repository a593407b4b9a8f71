// Stand-in for the Tencent IM SDK class V2TIMGroupMemberSearchParam: what searchGroupMembers looks for.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupMemberSearchParam {
    private List<String> keywordList;
    private List<String> groupIDList;
    private int searchCount;
    private boolean searchMemberUserID = true;
    private boolean searchMemberNickName = true;
    private boolean searchMemberRemark = true;
    private boolean searchMemberNameCard = true;

    public List<String> getKeywordList() { return keywordList; }

    public void setKeywordList(List<String> keywordList) { this.keywordList = keywordList; }

    /** Null searches every joined group. */
    public List<String> getGroupIDList() { return groupIDList; }

    public void setGroupIDList(List<String> groupIDList) { this.groupIDList = groupIDList; }

    /** At most this many members per group; 0 for no limit. */
    public int getSearchCount() { return searchCount; }

    public void setSearchCount(int searchCount) { this.searchCount = searchCount; }

    public boolean isSearchMemberUserID() { return searchMemberUserID; }

    public void setSearchMemberUserID(boolean v) { searchMemberUserID = v; }

    public boolean isSearchMemberNickName() { return searchMemberNickName; }

    public void setSearchMemberNickName(boolean v) { searchMemberNickName = v; }

    public boolean isSearchMemberRemark() { return searchMemberRemark; }

    public void setSearchMemberRemark(boolean v) { searchMemberRemark = v; }

    public boolean isSearchMemberNameCard() { return searchMemberNameCard; }

    public void setSearchMemberNameCard(boolean v) { searchMemberNameCard = v; }
}
