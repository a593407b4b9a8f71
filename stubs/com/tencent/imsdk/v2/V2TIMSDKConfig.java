// Stand-in for the Tencent IM SDK class V2TIMSDKConfig: the settings given to initSDK.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel;

    public int getLogLevel() { return logLevel; }

    public void setLogLevel(int logLevel) { this.logLevel = logLevel; }
}
