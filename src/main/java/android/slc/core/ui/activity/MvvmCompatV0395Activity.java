/*
 * Lets a compatibility ViewModel reach this activity through the MvvmViewShank interface.
 * registerMvvmViewShank hands the activity to the ViewModel, and each accessor returns the
 * activity itself as lifecycle owner, context and result caller.
 */
package android.slc.core.ui.activity;

import android.slc.core.ui.views.MvvmViewShank;
import android.slc.core.vm.BaseViewCompatV0395Model;

import androidx.activity.result.ActivityResultCaller;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

/**
 * 兼容v0.3.95的MvvmActivity，把自身作为MvvmViewShank交给ViewModel
 */
public abstract class MvvmCompatV0395Activity<V extends ViewDataBinding> extends MvvmActivity<V> implements MvvmViewShank {

    /**
     * Call this with the ViewModel before it reads mvvmViewShank, which stays null until then.
     */
    protected void registerMvvmViewShank(BaseViewCompatV0395Model viewModel) {
        viewModel.initMvvmViewShank(this);
    }

    @Override
    public LifecycleOwner getLifecycleOwner() {
        return this;
    }

    @Override
    public FragmentActivity getActivityContext() {
        return this;
    }

    @Override
    public ActivityResultCaller getActivityResultCaller() {
        return this;
    }
}
