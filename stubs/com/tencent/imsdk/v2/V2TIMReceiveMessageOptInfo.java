// Stand-in for the Tencent IM SDK class V2TIMReceiveMessageOptInfo: the user's receive option for all messages.
package com.tencent.imsdk.v2;

public class V2TIMReceiveMessageOptInfo {
    int allReceiveMessageOpt = V2TIMManager.V2TIM_RECEIVE_MESSAGE;
    int startHour, startMinute, startSecond;
    long duration;

    /** V2TIMManager.V2TIM_RECEIVE_*. */
    public int getAllReceiveMessageOpt() { return allReceiveMessageOpt; }
}
