/*
 * Declares an empty class with no fields or methods.
 */
package android.slc.dynamics.ui.event;

public class MapMyLocalEvent {
}
