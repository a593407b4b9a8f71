/*
 * Base activity for app screens on top of FastRxMvvmActivity. Before binding, it forces day mode.
 * After binding, it applies the keyboard resize workaround and optional EventBus registration. It
 * also makes the status bar transparent with dark icons and supplies no toolbar delegate.
 * Subclasses opt into EventBus by overriding useEventBus.
 */
package android.slc.base.ui.activity.base;

import android.os.Bundle;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.corelifecycle.ui.activity.FastRxMvvmActivity;
import android.slc.toolbar.ISlcToolBarDelegate;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import org.greenrobot.eventbus.EventBus;

public abstract class AppMvvmBaseActivity<V extends ViewDataBinding, VM extends AppBaseViewModel>
        extends FastRxMvvmActivity<V, VM> {

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();

        // Set before the view is bound so the layout inflates with non-night resources.
        getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);

        KeyboardUtils.fixAndroidBug5497(this);
        // EventBus register throws when the subscriber has no @Subscribe methods, so only
        // subclasses that declare handlers should return true.
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }

    }

    @Override
    protected void onInitBarVm() {
        super.onInitBarVm();
        // A transparent bar draws content under the status bar, so dark icons keep the bar text
        // readable on light content.
        BarUtils.transparentStatusBar(this);
        /**
         * 状态栏字体深色
         */
        mBarVm.setStatusBarLightMode(true);
    }

    @Override
    protected ISlcToolBarDelegate onInitSlcToolBarDelegate() {
        // Null means no toolbar delegate is supplied.
        return null;
    }

    @Override
    public void onDestroy() {
        // Checking first lets activities that never registered skip unregister.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    public boolean useEventBus() {
        return false;
    }
}
