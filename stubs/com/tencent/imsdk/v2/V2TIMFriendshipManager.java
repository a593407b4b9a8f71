// Stand-in for the Tencent IM SDK class V2TIMFriendshipManager: the logged-in user's friends with their remarks, and black list, kept in IMStore.
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

/**
 * Works on the logged-in user's lists in IMStore, and each call returns early when
 * IMStore.loggedOut reports that no one is logged in. addFriend stores the user with a null remark
 * and keeps any remark already there. setFriendInfo fails for anyone not on the friend list;
 * otherwise it sets the remark and then marks that user's c2c conversation as changed.
 */
public class V2TIMFriendshipManager {
    static final V2TIMFriendshipManager INSTANCE = new V2TIMFriendshipManager();

    /** No one is asked to confirm: the user is added to the friend list at once. */
    public void addFriend(V2TIMFriendAddApplication application, V2TIMValueCallback<V2TIMFriendOperationResult> callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.friendsOf(IMStore.loginUser).putIfAbsent(application.getUserID(), null);
        IMStore.ok(callback, new V2TIMFriendOperationResult(application.getUserID()));
    }

    /** Sets the remark of someone on the friend list. */
    public void setFriendInfo(V2TIMFriendInfo info, V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        if (!IMStore.friendsOf(IMStore.loginUser).containsKey(info.getUserID())) {
            IMStore.fail(callback, IMStore.ERR_PARAM, "not a friend: " + info.getUserID());
            return;
        }
        IMStore.friendsOf(IMStore.loginUser).put(info.getUserID(), info.getFriendRemark());
        IMStore.ok(callback);
        IMStore.changed("c2c_" + info.getUserID());
    }

    public void addToBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.blackListOf(IMStore.loginUser).addAll(userIDList);
        IMStore.ok(callback, results(userIDList));
    }

    public void deleteFromBlackList(List<String> userIDList, V2TIMValueCallback<List<V2TIMFriendOperationResult>> callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.blackListOf(IMStore.loginUser).removeAll(userIDList);
        IMStore.ok(callback, results(userIDList));
    }

    public void getBlackList(V2TIMValueCallback<List<V2TIMFriendInfo>> callback) {
        if (IMStore.loggedOut(callback)) return;
        ArrayList<V2TIMFriendInfo> out = new ArrayList<>();
        for (String uid : IMStore.blackListOf(IMStore.loginUser)) {
            V2TIMFriendInfo f = new V2TIMFriendInfo();
            f.setUserID(uid);
            f.setFriendRemark(IMStore.remark(uid));
            out.add(f);
        }
        IMStore.ok(callback, out);
    }

    private static ArrayList<V2TIMFriendOperationResult> results(List<String> userIDList) {
        ArrayList<V2TIMFriendOperationResult> out = new ArrayList<>();
        for (String uid : userIDList) out.add(new V2TIMFriendOperationResult(uid));
        return out;
    }
}
