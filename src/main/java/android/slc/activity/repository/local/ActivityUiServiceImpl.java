/*
 * Maps each screen that ActivityUiService exposes to a concrete activity class. Each getter
 * returns a fixed class literal and keeps no state. Creating an event returns ActiveTabActivity,
 * while editing returns a separate ActiveV2EditActivity.
 */
package android.slc.activity.repository.local;

import android.slc.activity.ui.create.ActiveTabActivity;
import android.slc.activity.ui.create.ActiveV2EditActivity;
import android.slc.activity.ui.list.ActListShelfActivity;
import android.slc.activity.ui.list.my.MyActivitysActivity;
import android.slc.activity.ui.list.select.ConnectedActivitiesActivity;
import android.slc.activity.ui.publish.ActivityPublishActivity;
import android.slc.bizapi.activity.repository.local.ActivityUiService;
import android.slc.message.ui.chat.page.ShareActivity;

public class ActivityUiServiceImpl implements ActivityUiService {

    @Override
    public Class<?> getCreateActivity() {
        return ActiveTabActivity.class;
    }

    @Override
    public Class<?> getEditActivity() {
        return ActiveV2EditActivity.class;
    }

    @Override
    public Class<?> getShareActivity() {
        // The share screen comes from the message module's chat package, not from this feature's
        // own ui packages.
        return ShareActivity.class;
    }

    @Override
    public Class<?> getActListShelfActivity() {
        return ActListShelfActivity.class;
    }

    @Override
    public Class<?> getConnectedActivitiesActivity() {
        return ConnectedActivitiesActivity.class;
    }

    @Override
    public Class<?> getMyActivitysActivity() {
        return MyActivitysActivity.class;
    }

    @Override
    public Class<?> getActivityPublishActivity() {
        return ActivityPublishActivity.class;
    }

}
