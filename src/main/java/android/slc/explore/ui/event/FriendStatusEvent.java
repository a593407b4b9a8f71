/*
 * Event that carries one friend-status int, fixed when built because the class has no setter.
 */
package android.slc.explore.ui.event;

public class FriendStatusEvent {
    private int friendStatus;

    public FriendStatusEvent(int friendStatus) {
        this.friendStatus = friendStatus;
    }

    public int getFriendStatus() {
        return friendStatus;
    }

}
