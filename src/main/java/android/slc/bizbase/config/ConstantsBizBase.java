/*
 * Central constants for the business-base layer, grouped into nested holder classes. Value derives
 * notification ids from a starting number, and Permission builds the runtime permission list for
 * the running API level. Key, Event and Path are empty groups here.
 */
package android.slc.bizbase.config;

import android.Manifest;
import android.os.Build;
import android.slc.base.config.ConstantsBase;

public class ConstantsBizBase extends ConstantsBase {
    public static class Value {
        /**
         * 通知栏id初始值
         */
        public static int VALUE_SERVICE_NOTIFY_ID_START = 2000;
        /**
         * Computed once when Value is initialised: 2000 + 1 gives 2001. Both fields are mutable
         * statics, so reassigning START afterwards leaves BASE at its old value.
         */
        public static int VALUE_SERVICE_NOTIFY_ID_BASE = VALUE_SERVICE_NOTIFY_ID_START + 1;
    }

    public static class Key {
    }

    public static class Event {
    }

    public static class Path {
    }

    public static class Permission {
        public static String[] getBasePermissionArray() {
            // Branches on the device API level against Q. Each call builds a new four-entry array,
            // so a caller may edit the result without affecting later calls.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                return new String[]{
                          Manifest.permission.READ_PHONE_STATE//读取手机信息权限
                        , Manifest.permission.MANAGE_EXTERNAL_STORAGE//全盘文件读取
                        , Manifest.permission.ACCESS_COARSE_LOCATION//大致定位
                        , Manifest.permission.ACCESS_FINE_LOCATION//准确定位
                };
            } else {
                return new String[]{
                          Manifest.permission.READ_PHONE_STATE//读取手机信息权限
                        , Manifest.permission.MANAGE_EXTERNAL_STORAGE//全盘文件读取
                        , Manifest.permission.ACCESS_COARSE_LOCATION//大致定位
                        , Manifest.permission.ACCESS_FINE_LOCATION//准确定位
                };
            }
        }
    }
}
