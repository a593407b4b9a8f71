/*
 * Each method returns a Class object for one activity-related screen; the interface holds no state
 * and fixes no call order.
 */
package android.slc.bizapi.activity.repository.local;

/**
 * @fileDescription: activity的UI相关的服务可在此声明
 */
public interface ActivityUiService {
    Class<?> getCreateActivity();

    Class<?> getEditActivity();

    Class<?> getShareActivity();

    Class<?> getMyActivitysActivity();

    Class<?> getConnectedActivitiesActivity();

    Class<?> getActListShelfActivity();

    Class<?> getActivityPublishActivity();

}
