/*
 * Extends the shared activity constant groups with nested Event, Key and Value classes, so callers
 * reach both the inherited constants and the ones added here through one outer class name.
 */
package android.slc.activity.config;

public class ConstantsActivity extends android.slc.bizapi.activity.config.ConstantsActivity {

    public static class Event extends android.slc.bizapi.activity.config.ConstantsActivity.Event {
        public static final String EVENT_CREATE_TARGET_TARGET = "create_target_target";
    }

    /**
     * Empty, so it only re-exposes the inherited keys under this class.
     */
    public static class Key extends android.slc.bizapi.activity.config.ConstantsActivity.Key {

    }


    public static class Value extends android.slc.bizapi.activity.config.ConstantsActivity.Value {
        public static final String VALUE_CREATE_TARGET_SEND = "0";// 点击发送按钮
        public static final String VALUE_CREATE_TARGET_BACK = "1";// 点击返回按钮
    }

}
