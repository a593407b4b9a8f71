/*
 * Marker event whose type is the whole message; ExpActShareFragment posts it on EventBus when a
 * load-more page comes back empty.
 */
package android.slc.explore.ui.event;

/**
 * 没有更多动态分享时的事件类
 */
public class ActShareNoDataEvent {
    public ActShareNoDataEvent() {
    }
}
