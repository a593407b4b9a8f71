/*
 * Re-exports the base user constants, with its Key, Value and Event groups as empty subclasses
 * that add nothing to them.
 */
package android.slc.user.config;

public class ConstantsUser extends android.slc.bizapi.user.config.ConstantsUser {

    public static class Key extends android.slc.bizapi.user.config.ConstantsUser.Key {
    }

    public static class Value extends android.slc.bizapi.user.config.ConstantsUser.Value {
    }

    public static class Event extends android.slc.bizapi.user.config.ConstantsUser.Event {
    }

}
