/*
 * Base data-bound MVVM fragment that can subscribe itself to the default EventBus. A subclass sets
 * isEventReceiver before onBindViewLater runs. Registration happens there and the matching
 * unregister happens in onDestroy. This base supplies no toolbar delegate.
 */
package android.slc.base.ui.fragment.base;

import android.os.Bundle;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.corelifecycle.ui.fragment.FastRxMvvmFragment;
import android.slc.toolbar.ISlcToolBarDelegate;

import androidx.databinding.ViewDataBinding;

import org.greenrobot.eventbus.EventBus;

/**
 * @desc: VM Fragment 抽象类
 */
public abstract class AppMvvmBaseFragment<V extends ViewDataBinding, VM extends AppBaseViewModel>
        extends FastRxMvvmFragment<V, VM> {

    /**
     * Checked both at registration and at teardown, so it must keep the same value between them.
     * Flipping it after registering would skip unregister and leave the default EventBus holding
     * this fragment.
     */
    public boolean isEventReceiver = false;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the activity exists and makes the root content view non-clickable.
        getContentView().setClickable(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        if (isEventReceiver) {
            // 事件注册
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onDestroy() {
        // Uses the same flag as onBindViewLater, so only a registered fragment is unregistered.
        if (isEventReceiver) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    protected ISlcToolBarDelegate onInitSlcToolBarDelegate() {
        // Returning null means this base builds no toolbar. AppMvvmBaseToolBarFragment overrides
        // this to supply an AppToolBarDelegate.
        return null;
    }
}
