// Stand-in for the Tencent IM SDK class V2TIMGroupInfoResult: one group's answer to getGroupsInfo, without a profile when there is no such group.
package com.tencent.imsdk.v2;

public class V2TIMGroupInfoResult {
    private final V2TIMGroupInfo groupInfo;

    V2TIMGroupInfoResult(V2TIMGroupInfo groupInfo) {
        this.groupInfo = groupInfo;
    }

    public V2TIMGroupInfo getGroupInfo() { return groupInfo; }
}
