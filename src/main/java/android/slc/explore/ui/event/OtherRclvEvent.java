/*
 * Top-of-list flag event; ExpActShareFragment posts true when its list reaches the top and false
 * when a load-more starts.
 */
package android.slc.explore.ui.event;

public class OtherRclvEvent {
    private boolean isAtTop;

    public OtherRclvEvent(boolean isAtTop) {
        this.isAtTop = isAtTop;
    }

    public boolean isAtTop() {
        return isAtTop;
    }

    public void setAtTop(boolean atTop) {
        isAtTop = atTop;
    }
}
