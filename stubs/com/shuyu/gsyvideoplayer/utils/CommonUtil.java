// Stand-in for GSYVideoPlayer's CommonUtil (com.shuyu.gsyvideoplayer, not served): only scanForActivity.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public class CommonUtil {
    /** The activity behind a context, unwrapping ContextWrappers; null when there is none. */
    public static Activity scanForActivity(Context context) {
        if (context instanceof Activity) return (Activity) context;
        if (context instanceof ContextWrapper) return scanForActivity(((ContextWrapper) context).getBaseContext());
        return null;
    }
}
