/*
 * Event object carrying only the Long id given at construction, which may be null.
 */
package android.slc.activity.entity;

/**
 * 新建活动
 */
public class ActCreateEvent {

   public Long id;

    public ActCreateEvent(Long id) {
        this.id = id;
    }
}
