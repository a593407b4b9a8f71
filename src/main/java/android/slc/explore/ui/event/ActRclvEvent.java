/*
 * Event that carries one top-of-list flag, set when built and changeable through the setter.
 */
package android.slc.explore.ui.event;

public class ActRclvEvent {
    private boolean isAtTop;

    public ActRclvEvent(boolean isAtTop) {
        this.isAtTop = isAtTop;
    }

    public boolean isAtTop() {
        return isAtTop;
    }

    public void setAtTop(boolean atTop) {
        isAtTop = atTop;
    }
}
