/*
 * Scaffold constants; only Key adds an entry, whose text matches ConstantsUser.Key.KEY_UP_DATE.
 */
package android.slc.bizapi.scaffold.config;

import android.slc.bizbase.config.ConstantsBizBase;

public class ConstantsScaffold extends ConstantsBizBase {
    public static class Event extends ConstantsBizBase.Event {
    }

    public static class Value extends ConstantsBizBase.Value {
    }

    public static class Key extends ConstantsBizBase.Key {
        public static final String KEY_UP_DATE = "upDateApp";
    }
}
