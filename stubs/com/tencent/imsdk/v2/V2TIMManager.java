// Stand-in for the Tencent IM SDK class V2TIMManager: init, login, profiles, user status and
// joining or leaving groups, over the in-process IMStore.
package com.tencent.imsdk.v2;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class V2TIMManager {
    public static final int V2TIM_STATUS_LOGINED = 1;
    public static final int V2TIM_STATUS_LOGOUT = 3;

    public static final int V2TIM_RECEIVE_MESSAGE = 0;
    public static final int V2TIM_NOT_RECEIVE_MESSAGE = 1;
    public static final int V2TIM_RECEIVE_NOT_NOTIFY_MESSAGE = 2;

    public static final String GROUP_TYPE_PUBLIC = "Public";

    private static final V2TIMManager INSTANCE = new V2TIMManager();

    public static V2TIMManager getInstance() { return INSTANCE; }

    public static V2TIMMessageManager getMessageManager() { return V2TIMMessageManager.INSTANCE; }

    public static V2TIMGroupManager getGroupManager() { return V2TIMGroupManager.INSTANCE; }

    public static V2TIMFriendshipManager getFriendshipManager() { return V2TIMFriendshipManager.INSTANCE; }

    public static V2TIMConversationManager getConversationManager() { return V2TIMConversationManager.INSTANCE; }

    public static V2TIMOfflinePushManager getOfflinePushManager() { return V2TIMOfflinePushManager.INSTANCE; }

    /** There is no server to reach: the SDK counts as connected once initialised. */
    public boolean initSDK(Context context, int sdkAppID, V2TIMSDKConfig config) {
        // The sdkAppID and config arguments are ignored here, while the SDK uses the app ID to
        // pick the application it connects to.
        IMStore.inited = true;
        IMStore.tell(IMStore.sdkListeners, l -> {
            l.onConnecting();
            l.onConnectSuccess();
        });
        return true;
    }

    public void addIMSDKListener(V2TIMSDKListener listener) {
        if (!IMStore.sdkListeners.contains(listener)) IMStore.sdkListeners.add(listener);
    }

    public void removeIMSDKListener(V2TIMSDKListener listener) {
        IMStore.sdkListeners.remove(listener);
    }

    /** The signature is not checked: the stand-in has no key to check it against. */
    public void login(String userID, String userSig, V2TIMCallback callback) {
        if (!IMStore.inited) {
            IMStore.fail(callback, IMStore.ERR_NOT_INIT, "initSDK has not been called");
            return;
        }
        if (IMStore.empty(userID)) {
            IMStore.fail(callback, IMStore.ERR_PARAM, "userID is empty");
            return;
        }
        IMStore.loginUser = userID;
        IMStore.profiles.computeIfAbsent(userID, IMStore::profile);
        IMStore.ok(callback);
        IMStore.unreadChanged();
    }

    public void logout(V2TIMCallback callback) {
        IMStore.loginUser = null;
        IMStore.ok(callback);
    }

    public String getLoginUser() { return IMStore.loginUser; }

    /**
     * This stub never reports the SDK's logging-in status (2): it gives only the logged-in or
     * logged-out value.
     */
    public int getLoginStatus() { return IMStore.loginUser != null ? V2TIM_STATUS_LOGINED : V2TIM_STATUS_LOGOUT; }

    /** Users who never set a profile here come back with their ID alone. */
    public void getUsersInfo(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserFullInfo>> callback) {
        if (IMStore.loggedOut(callback)) return;
        ArrayList<V2TIMUserFullInfo> out = new ArrayList<>();
        for (String uid : userIDList) out.add(IMStore.profile(uid));
        IMStore.ok(callback, out);
    }

    /** Changes the fields that are set; custom info keys are merged. */
    public void setSelfInfo(V2TIMUserFullInfo info, V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        // Only the nickname, face and custom info are applied here; other profile fields the SDK
        // would set, such as signature or gender, are dropped.
        V2TIMUserFullInfo me = IMStore.profiles.get(IMStore.loginUser);
        if (info.nickName != null) me.nickName = info.nickName;
        if (info.faceUrl != null) me.faceUrl = info.faceUrl;
        if (info.customInfo != null) {
            for (Map.Entry<String, byte[]> e : info.customInfo.entrySet()) me.getCustomInfo().put(e.getKey(), e.getValue());
        }
        V2TIMUserFullInfo updated = IMStore.copy(me);
        IMStore.ok(callback);
        IMStore.tell(IMStore.sdkListeners, l -> l.onSelfInfoUpdated(updated));
    }

    /** Nobody else connects in-process, so no other user's status ever changes to report. */
    public void subscribeUserStatus(List<String> userIDList, V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.ok(callback);
    }

    /** Only the logged-in user is online. */
    public void getUserStatus(List<String> userIDList, V2TIMValueCallback<List<V2TIMUserStatus>> callback) {
        if (IMStore.loggedOut(callback)) return;
        ArrayList<V2TIMUserStatus> out = new ArrayList<>();
        for (String uid : userIDList) {
            out.add(new V2TIMUserStatus(uid, uid.equals(IMStore.loginUser) ? V2TIMUserStatus.ONLINE : V2TIMUserStatus.OFFLINE));
        }
        IMStore.ok(callback, out);
    }

    public void joinGroup(String groupID, String message, V2TIMCallback callback) {
        V2TIMGroupManager.INSTANCE.join(groupID, message, callback);
    }

    public void quitGroup(String groupID, V2TIMCallback callback) {
        V2TIMGroupManager.INSTANCE.quit(groupID, callback);
    }

    public void dismissGroup(String groupID, V2TIMCallback callback) {
        V2TIMGroupManager.INSTANCE.dismiss(groupID, callback);
    }

    public void addGroupListener(V2TIMGroupListener listener) {
        if (!IMStore.groupListeners.contains(listener)) IMStore.groupListeners.add(listener);
    }

    public void removeGroupListener(V2TIMGroupListener listener) {
        IMStore.groupListeners.remove(listener);
    }
}
