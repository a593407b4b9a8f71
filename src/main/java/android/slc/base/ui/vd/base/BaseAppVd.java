/*
 * Base for a view-side helper bound to a screen. init stores the result caller, its lifecycle, the
 * content view with its Context and the VmSub, and registers itself as a lifecycle observer. It
 * then runs initView and initMustCondition, in that order, so both hooks see every field set.
 */
package android.slc.base.ui.vd.base;

import android.content.Context;
import android.view.View;

import androidx.activity.result.ActivityResultCaller;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class BaseAppVd<VB extends BaseAppVmSub> implements DefaultLifecycleObserver {
    protected ActivityResultCaller activityResultCaller;

    protected LifecycleOwner lifecycleOwner;

    protected View contentView;
    protected Context context;

    protected VB vmSub;

    public void init(ActivityResultCaller activityResultCaller, View contentView, VB vmSub) {
        this.activityResultCaller = activityResultCaller;
        // The caller must also be a LifecycleOwner, otherwise this cast throws ClassCastException.
        this.lifecycleOwner = (LifecycleOwner) activityResultCaller;
        this.contentView = contentView;
        this.context = contentView.getContext();
        this.vmSub = vmSub;
        this.lifecycleOwner.getLifecycle().addObserver(this);
        initView();
        initMustCondition();
    }

    protected void initView() {
    }

    protected void initMustCondition() {

    }


}
