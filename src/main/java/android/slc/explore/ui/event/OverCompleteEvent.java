/*
 * Event with no fields; subscribers react to its type alone.
 */
package android.slc.explore.ui.event;

public class OverCompleteEvent {
    public OverCompleteEvent() {
    }
}
