// Stand-in for Umeng share's DeviceConfigInternal (com.umeng.socialize.utils): the application context.
package com.umeng.socialize.utils;

import android.content.Context;

public class DeviceConfigInternal {
    public static Context context = currentApplication();

    private static Context currentApplication() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
