// Stand-in for the TIMPush class TIMPushManager. Vendor push services are not rebuilt: this
// keeps the registration, the listeners and the foreground setting, and nothing posts a
// notification, so onNotificationClicked is never called in-process.
package com.tencent.qcloud.tim.push;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMPushManager {
    private static final TIMPushManager INSTANCE = new TIMPushManager();

    private final List<TIMPushListener> listeners = new CopyOnWriteArrayList<>();
    private boolean registered;
    private boolean foregroundNotificationDisabled;

    public static TIMPushManager getInstance() { return INSTANCE; }

    public void registerPush(Context context, int sdkAppId, String appKey, TIMPushCallback<?> callback) {
        registered = true;
        answer(callback);
    }

    public void unRegisterPush(TIMPushCallback<?> callback) {
        registered = false;
        answer(callback);
    }

    private static void answer(TIMPushCallback<?> callback) {
        if (callback != null) new Handler(Looper.getMainLooper()).post(() -> callback.onSuccess(null));
    }

    public void addPushListener(TIMPushListener listener) {
        listeners.add(listener);
    }

    public void disablePostNotificationInForeground(boolean disable) {
        foregroundNotificationDisabled = disable;
    }
}
