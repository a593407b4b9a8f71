// Stand-in for the TIMPush class TIMPushListener: taps on push notifications.
package com.tencent.qcloud.tim.push;

public abstract class TIMPushListener {
    public void onNotificationClicked(String ext) {}
}
