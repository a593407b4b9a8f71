/*
 * Re-exports the bizapi scaffold constants and their Event, Key and Value groups under this
 * package through empty subclasses, adding no members.
 */
package android.slc.scaffold.config;

public class ConstantsScaffold extends android.slc.bizapi.scaffold.config.ConstantsScaffold {

  public static class Event extends android.slc.bizapi.scaffold.config.ConstantsScaffold.Event {
  }

  public static class Key extends android.slc.bizapi.scaffold.config.ConstantsScaffold.Key {
  }

  public static class Value extends android.slc.bizapi.scaffold.config.ConstantsScaffold.Value {
  }

}
