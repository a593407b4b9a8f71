// Stand-in for the Tencent IM SDK class V2TIMOfflinePushManager: tells the push service whether the app is in front; no push service runs in-process.
package com.tencent.imsdk.v2;

public class V2TIMOfflinePushManager {
    static final V2TIMOfflinePushManager INSTANCE = new V2TIMOfflinePushManager();

    public void doForeground(V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.ok(callback);
    }

    public void doBackground(int unreadCount, V2TIMCallback callback) {
        if (IMStore.loggedOut(callback)) return;
        IMStore.ok(callback);
    }
}
