/*
 * Singleton that checks whether an app with a given package name is installed. It does this by
 * listing the installed packages into an instance list and testing whether the name is in it. The
 * list is cleared and refilled on every call, so it only reflects the latest query.
 */
package android.slc.base.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图类
 */
public class MapUtils {

    private final List<String> packageNames = new ArrayList<>();
    public static volatile MapUtils mapUtils;

    public static MapUtils getInstance() {
        // Double-checked locking: the volatile field makes sure a thread that sees a non-null
        // value also sees a fully constructed instance.
        if (mapUtils == null) {
            synchronized (MapUtils.class) {
                if (mapUtils == null) {
                    mapUtils = new MapUtils();
                }
            }
        }
        return mapUtils;
    }

    /**
     * 检测是否安装了这个包名的应用
     */
    public boolean isMaps(Context mContext, String packageName) {
        PackageManager pm = mContext.getPackageManager();
        // Flag 0 requests only basic package info.
        List<PackageInfo> packageInfoList = pm.getInstalledPackages(0);
        packageNames.clear();
        int len;
        if (null != packageInfoList) {
            len = packageInfoList.size();
            for (int i = 0; i < len; i++) {
                String pkgName = packageInfoList.get(i).packageName;
                packageNames.add(pkgName);
            }
        }
        // This is an exact, case-sensitive string match against the collected package names.
        return packageNames.contains(packageName);
    }

}
