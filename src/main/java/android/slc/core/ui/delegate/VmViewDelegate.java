/*
 * Supplies view models from three scopes (application, host activity and fragment). It also turns
 * a BaseViewModel's LiveData events into UI actions: finishing, back press, starting an activity
 * and setting a result. Each method works from whichever of mActivity or mFragment is set,
 * checking the activity first. In the fragment case, the host activity handles finishing, back
 * presses and results. The activity and fragment providers are created on first use and cached.
 */
package android.slc.core.ui.delegate;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.slc.commonlibrary.util.ViewModelProviderFactory;
import android.slc.core.domain.ActivityResultWrapper;
import android.slc.core.domain.StartActivityWrapper;
import android.slc.core.vm.BaseViewModel;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.Utils;

/**
 * ViewModel类型的ViewDelegate
 * 继承自BaseViewDelegate，子类MvvmViewDelegate
 * <p>
 * 提供提供者对象
 * 注册livedata事件
 * 实现常见的ViewModel事件，如结束、后退、启动活动等
 */
public class VmViewDelegate extends BaseViewDelegate {

    /**
     * For a fragment this provider is scoped to the host activity, so fragments of one activity
     * share the same view models.
     */
    protected ViewModelProvider mActivityViewModelProvider;
    protected ViewModelProvider mFragmentViewModelProvider;

    public VmViewDelegate(ISupportView supportView) {
        super(supportView);
    }

    /**
     * 获取AppViewModel提供者
     *
     * @return appProvider
     */
    public ViewModelProvider getAppViewModelProvider() {
        return ViewModelProviderFactory.getAppViewModelProvider();
    }

    /**
     * 获取ActivityViewModel提供者
     *
     * @return activityProvider
     */
    public ViewModelProvider getActivityViewModelProvider() {
        if (mActivityViewModelProvider == null) {
            if (mActivity != null) {
                mActivityViewModelProvider = new ViewModelProvider(mActivity, mActivity.getDefaultViewModelProviderFactory());
            } else if (mFragment != null) {
                // The fragment must be attached here, since its host activity supplies both the
                // store and the factory.
                mActivityViewModelProvider = new ViewModelProvider(mFragment.getActivity(), mFragment.getActivity().getDefaultViewModelProviderFactory());
            }
        }
        return mActivityViewModelProvider;
    }

    /**
     * 获取Fragment ViewModel提供者
     *
     * @return fragmentProvider
     */
    public ViewModelProvider getFragmentViewModelProvider() {
        if (mFragmentViewModelProvider == null) {
            // Requires mFragment; a delegate that serves only an activity has no fragment scope.
            mFragmentViewModelProvider = new ViewModelProvider(mFragment, mFragment.getDefaultViewModelProviderFactory());
        }
        return mFragmentViewModelProvider;
    }

    /**
     * 获取应用程序模型提供程序的ViewModel
     */
    public <VM extends ViewModel> VM getVmByAppProvider(Class<VM> modelClass) {
        return getAppViewModelProvider().get(modelClass);
    }

    /**
     * 获取Activity provider的ViewModel
     */
    public <VM extends ViewModel> VM getVmByActivityProvider(Class<VM> modelClass) {
        return getActivityViewModelProvider().get(modelClass);
    }

    /**
     * 获取Fragment provider的ViewModel
     */
    public <VM extends ViewModel> VM getVmByFragmentProvider(Class<VM> modelClass) {
        return getFragmentViewModelProvider().get(modelClass);
    }

    /**
     * 为livedata事件进行注册
     *
     * @param baseViewModel viewModel
     */
    public void registerLiveEvent(BaseViewModel baseViewModel) {
        // 根据ViewModel的事件(finish, backPressed, startActivity)，监听控制UI
        LifecycleOwner lifecycleOwner = null;
        // The owner chosen here decides how long the observers live: they are removed when that
        // activity or fragment is destroyed. LiveData delivers values only while the owner is at
        // least started.
        if (mActivity != null) {
            lifecycleOwner = mActivity;
        } else if (mFragment != null) {
            lifecycleOwner = mFragment;
        }

        // 销毁
        baseViewModel.getFinishLiveData().observe(lifecycleOwner, v -> {
            if (mActivity != null) {
                mActivity.finish();
            } else if (mFragment != null) {
                // From a fragment, finishing ends the whole host activity; a detached fragment
                // does nothing.
                FragmentActivity activity = mFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
        // 后退
        baseViewModel.getBackPressedLiveData().observe(lifecycleOwner, v -> {
            if (mActivity != null) {
                mActivity.onBackPressed();
            } else if (mFragment != null) {
                FragmentActivity activity = mFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        // 启动活动
        baseViewModel.getStartActivityLiveData().observe(lifecycleOwner, this::startActivity);
        // 填充结果
        baseViewModel.getFillResultLiveData().observe(lifecycleOwner, this::fillResult);
    }

    /**
     * 此方法可以被覆盖，然后实现对应的行为.
     *
     * @param aimActivity aim
     */
    public void startActivity(Class<?> aimActivity) {
        // Starts the activity with no extras.
        startActivity(aimActivity, null);
    }

    /**
     * 此方法可以被覆盖，然后实现对应的行为.
     *
     * @param activityWrapper 启动活动的包装
     */
    public void startActivity(StartActivityWrapper activityWrapper) {
        startActivity(activityWrapper.getStartActivityClass(), activityWrapper.getBundle());
    }

    /**
     * 此方法可以被覆盖，然后实现对应的行为.
     *
     * @param aimActivity aim
     * @param bundle      bundle
     */
    public void startActivity(Class<?> aimActivity, Bundle bundle) {
        // Built from the application context, so the intent does not depend on whether an activity
        // or a fragment launches it. The launch itself still goes through that activity or
        // fragment.
        Intent intent = new Intent(Utils.getApp(), aimActivity);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (mActivity != null) {
            mActivity.startActivity(intent);
        } else if (mFragment != null) {
            // With neither reference set, the intent is built but never started.
            mFragment.startActivity(intent);
        }
    }

    /**
     * 此方法可以被覆盖，然后实现对应的行为.
     * 填充结果
     *
     * @param bundle bundle
     */
    public void fillResult(Bundle bundle) {
        // Sets only the bundle on the wrapper; the finish and back-press flags are not set here.
        fillResult(ActivityResultWrapper.createBuilder()
                .setBundle(bundle)
                .build());
    }

    /**
     * 此方法可以被覆盖，然后实现对应的行为.
     * 填充结果并完成
     *
     * @param bundle bundle
     */
    public void fillResultAndFinish(Bundle bundle) {
        fillResult(ActivityResultWrapper.createBuilder()
                .setBundle(bundle)
                .setFinish(true)
                .build());
    }

    /**
     * 此方法可以被覆盖，然后实现对应的行为.
     * 填充结果并后退
     *
     * @param bundle bundle
     */
    public void fillResultAndBackPressed(Bundle bundle) {
        // Both flags are set, but fillResult checks backPressed first, so only onBackPressed runs
        // and finish() is not also called.
        fillResult(ActivityResultWrapper.createBuilder()
                .setBundle(bundle)
                .setFinish(true)
                .setBackPressed(true)
                .build());
    }

    /**
     * 此方法可以被覆盖，然后实现对应的行为.
     * 填充结果
     *
     * @param resultWrapper resultWrapper
     */
    public void fillResult(ActivityResultWrapper resultWrapper) {
        Activity activity = null;
        if (mActivity != null) {
            activity = mActivity;
        } else if (mFragment != null) {
            activity = mFragment.getActivity();
        }
        // A detached fragment has no host activity, so no result is set.
        if (activity != null) {
            // An empty intent is still passed to setResult when the wrapper has no bundle.
            Intent intent = new Intent();
            if (resultWrapper.getBundle() != null) {
                intent.putExtras(resultWrapper.getBundle());
            }
            // The result is set before the back press or finish, so it is in place when the
            // activity closes. Examples: backPressed=true with finish=true gives setResult and
            // then onBackPressed only. finish=true alone gives setResult and then finish(). With
            // neither flag, only the result is set.
            activity.setResult(resultWrapper.getResultCode(), intent);
            if (resultWrapper.isBackPressed()) {
                activity.onBackPressed();
            } else if (resultWrapper.isFinish()) {
                activity.finish();
            }
        }
    }
}
