/*
 * Extends the shared base key, value and event constant holders; the activity nested classes add
 * nothing.
 */
package android.slc.bizapi.activity.config;

import android.slc.bizbase.config.ConstantsBizBase;

public class ConstantsActivity extends ConstantsBizBase {
    public static class Key extends ConstantsBizBase.Key {

    }

    public static class Value extends ConstantsBizBase.Value {
    }

    public static class Event extends ConstantsBizBase.Event {

    }
}
