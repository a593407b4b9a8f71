// Stand-in for the Tencent IM SDK class V2TIMGroupListener: group events for the groups the logged-in user is in.
package com.tencent.imsdk.v2;

import java.util.List;
import java.util.Map;

public abstract class V2TIMGroupListener {
    public void onMemberEnter(String groupID, List<V2TIMGroupMemberInfo> memberList) {}

    public void onMemberLeave(String groupID, V2TIMGroupMemberInfo member) {}

    public void onMemberInvited(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {}

    public void onMemberKicked(String groupID, V2TIMGroupMemberInfo opUser, List<V2TIMGroupMemberInfo> memberList) {}

    public void onMemberInfoChanged(String groupID, List<V2TIMGroupMemberChangeInfo> v2TIMGroupMemberChangeInfoList) {}

    public void onAllGroupMembersMuted(String groupID, boolean isMute) {}

    public void onGroupDismissed(String groupID, V2TIMGroupMemberInfo opUser) {}

    public void onGroupInfoChanged(String groupID, List<V2TIMGroupChangeInfo> changeInfos) {}

    public void onGroupAttributeChanged(String groupID, Map<String, String> groupAttributeMap) {}

    public void onReceiveJoinApplication(String groupID, V2TIMGroupMemberInfo member, String opReason) {}
}
