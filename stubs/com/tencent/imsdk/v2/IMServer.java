// Not a class of the Tencent IM SDK: the IM cloud's server API (portrait_set, add_group_member) as the
// app's server calls it, here on the in-process IMStore. The backend stand-in calls it for the server.
package com.tencent.imsdk.v2;

public final class IMServer {
    private IMServer() {}

    /** Sets a user's profile nickname and avatar. */
    public static void setProfile(String uid, String nickName, String faceUrl) {
        V2TIMUserFullInfo p = IMStore.profiles.computeIfAbsent(uid, IMStore::profile);
        p.nickName = nickName;
        p.faceUrl = faceUrl;
    }

    /** Puts a user into a group as a member, as joining it does. */
    public static void addGroupMember(String groupID, String uid) {
        IMStore.Group g = IMStore.groups.get(groupID);
        if (g != null && !g.members.containsKey(uid)) V2TIMGroupManager.INSTANCE.enter(g, uid, null);
    }
}
