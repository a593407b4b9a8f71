// Stand-in for the Tencent IM SDK class V2TIMCompleteCallback: one answer carrying the code, its text and the value (modifyMessage).
package com.tencent.imsdk.v2;

public interface V2TIMCompleteCallback<T> {
    void onComplete(int code, String desc, T t);
}
