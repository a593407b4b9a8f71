/*
 * Deprecated contract through which a view exposes its lifecycle owner, hosting activity and
 * activity-result caller.
 */
package android.slc.core.ui.views;

import androidx.activity.result.ActivityResultCaller;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

@Deprecated
public interface MvvmViewShank {
    LifecycleOwner getLifecycleOwner();

    FragmentActivity getActivityContext();

    ActivityResultCaller getActivityResultCaller();
}
