/*
 * Event carrying one int tab position, set at construction and publicly mutable.
 */
package android.slc.activity.entity;

public class PoiTabChangeEvent {

    public int tabPosition;

    public PoiTabChangeEvent(int tabPosition) {
        this.tabPosition = tabPosition;
    }
}
