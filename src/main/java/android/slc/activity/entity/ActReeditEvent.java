/*
 * Event carrying an activity id and a history-list flag; the one-argument constructor leaves the
 * flag false.
 */
package android.slc.activity.entity;

/**
 * 重新编辑活动通知
 */
public class ActReeditEvent {

    public Long actId;

    public boolean frommHistoryList;

    public ActReeditEvent(Long actId) {
        this.actId = actId;
    }

    public ActReeditEvent(Long actId, boolean fromHistoryList) {
        this.actId = actId;
        this.frommHistoryList = fromHistoryList;
    }
}
