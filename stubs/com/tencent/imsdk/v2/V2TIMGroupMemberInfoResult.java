// Stand-in for the Tencent IM SDK class V2TIMGroupMemberInfoResult: one page of getGroupMemberList.
package com.tencent.imsdk.v2;

import java.util.List;

public class V2TIMGroupMemberInfoResult {
    private final List<V2TIMGroupMemberFullInfo> memberInfoList;

    V2TIMGroupMemberInfoResult(List<V2TIMGroupMemberFullInfo> memberInfoList) {
        this.memberInfoList = memberInfoList;
    }

    public List<V2TIMGroupMemberFullInfo> getMemberInfoList() { return memberInfoList; }
}
