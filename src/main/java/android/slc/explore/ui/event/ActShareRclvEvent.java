/*
 * Event that carries a single boolean telling whether a list sits at its top; it can be changed
 * after creation.
 */
package android.slc.explore.ui.event;

public class ActShareRclvEvent {
    private boolean isAtTop;

    public ActShareRclvEvent(boolean isAtTop) {
        this.isAtTop = isAtTop;
    }

    public boolean isAtTop() {
        return isAtTop;
    }

    public void setAtTop(boolean atTop) {
        isAtTop = atTop;
    }
}
