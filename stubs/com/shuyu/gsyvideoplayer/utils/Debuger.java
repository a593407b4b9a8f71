// Stand-in for GSYVideoPlayer's Debuger (com.shuyu.gsyvideoplayer, not served): logcat output once enabled.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    private static boolean sDebug;

    public static void enable() {
        sDebug = true;
    }

    public static void printfLog(String log) {
        if (sDebug) Log.i("GSYVideoPlayer", log);
    }
}
