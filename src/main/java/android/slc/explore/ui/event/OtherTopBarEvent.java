/*
 * Event that carries one boolean top flag, given when it is built and changeable through its
 * setter.
 */
package android.slc.explore.ui.event;

public class OtherTopBarEvent {
    private boolean isAtTop;

    public OtherTopBarEvent(boolean isAtTop) {
        this.isAtTop = isAtTop;
    }

    public boolean isAtTop() {
        return isAtTop;
    }

    public void setAtTop(boolean atTop) {
        isAtTop = atTop;
    }
}
