/*
 * Re-exposes the shared club constants under this module's package; the nested Key, Value and
 * Event classes add nothing to what they inherit.
 */
package android.slc.club.config;

public class ConstantsClub extends android.slc.bizapi.club.config.ConstantsClub {
    public static class Key extends android.slc.bizapi.club.config.ConstantsClub.Key {

    }

    public static class Value extends android.slc.bizapi.club.config.ConstantsClub.Value {

    }

    public static class Event extends android.slc.bizapi.club.config.ConstantsClub.Event {

    }
}
