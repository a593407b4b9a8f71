/*
 * Message constants grouped into Event, Value and Key holders extending the ConstantsBizBase ones;
 * none adds entries.
 */
package android.slc.bizapi.message.config;

import android.slc.bizbase.config.ConstantsBizBase;

public class ConstantsMessage extends ConstantsBizBase {

    public static class Event extends ConstantsBizBase.Event {
    }

    public static class Value extends ConstantsBizBase.Value {
    }

    public static class Key extends ConstantsBizBase.Key {
    }

}
