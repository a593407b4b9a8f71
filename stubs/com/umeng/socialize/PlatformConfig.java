// Stand-in for Umeng share's PlatformConfig (com.umeng.socialize): the share platforms' app keys.
package com.umeng.socialize;

public class PlatformConfig {
    static String weixinId, weixinSecret, weixinFileProvider, qqId, qqKey, qqFileProvider;

    public static void setWeixin(String id, String secret) {
        weixinId = id;
        weixinSecret = secret;
    }

    public static void setWXFileProvider(String authority) {
        weixinFileProvider = authority;
    }

    public static void setQQZone(String id, String key) {
        qqId = id;
        qqKey = key;
    }

    public static void setQQFileProvider(String authority) {
        qqFileProvider = authority;
    }

    /** The WeChat app id set through setWeixin. */
    public static String getWeixinId() {
        return weixinId;
    }
}
