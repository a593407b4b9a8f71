/*
 * Adds view model lookup and live-event handling to the base preference delegate. Activity and
 * fragment providers are created lazily and cached, while the app provider comes from
 * ViewModelProviderFactory on each call. registerLiveEvent observes four LiveData streams of a
 * BaseViewModel with the fragment as owner, and turns their values into finishing, back presses,
 * activity launches and activity results. Each action checks mFragment first, because onDestroy
 * clears it.
 */
package android.slc.core.ui.fragment.preference;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.slc.commonlibrary.util.ViewModelProviderFactory;
import android.slc.core.domain.ActivityResultWrapper;
import android.slc.core.domain.StartActivityWrapper;
import android.slc.core.vm.BaseViewModel;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.preference.PreferenceFragmentCompat;

import com.blankj.utilcode.util.Utils;

/**
 * MVVM配置视图代理
 *
 */
public class MvvmPreferenceViewDelegate extends BasePreferenceViewDelegate {

    /**
     * Null until first requested, then reused for this delegate's lifetime.
     */
    protected ViewModelProvider mActivityViewModelProvider;
    protected ViewModelProvider mFragmentViewModelProvider;

    public MvvmPreferenceViewDelegate(@NonNull IPreferenceSupportView supportView) {
        super(supportView);

    }

    public ViewModelProvider getAppViewModelProvider() {
        return ViewModelProviderFactory.getAppViewModelProvider();
    }

    public ViewModelProvider getActivityViewModelProvider() {
        // While the fragment is detached this returns null and caches nothing, so
        // getVmByActivityProvider then throws NullPointerException; a later call after attaching
        // builds the provider.
        if (mActivityViewModelProvider == null && mFragment.getActivity() != null) {
            mActivityViewModelProvider = new ViewModelProvider(mFragment.getActivity(), mFragment.getActivity().getDefaultViewModelProviderFactory());
        }
        return mActivityViewModelProvider;
    }

    public ViewModelProvider getFragmentViewModelProvider() {
        if (mFragmentViewModelProvider == null) {
            // Scoped to the fragment, so the same class returns the same instance until the
            // fragment's view model store is cleared.
            mFragmentViewModelProvider = new ViewModelProvider(mFragment, mFragment.getDefaultViewModelProviderFactory());
        }
        return mFragmentViewModelProvider;
    }

    public <VM extends ViewModel> VM getVmByAppProvider(Class<VM> clazz) {
        return getAppViewModelProvider().get(clazz);
    }

    public <VM extends ViewModel> VM getVmByActivityProvider(Class<VM> clazz) {
        return getActivityViewModelProvider().get(clazz);
    }

    public <VM extends ViewModel> VM getVmByFragmentProvider(Class<VM> clazz) {
        return getFragmentViewModelProvider().get(clazz);
    }

    public void registerLiveEvent(BaseViewModel baseViewModel) {
        // The fragment is the lifecycle owner, so the observers are dropped with it. Registration
        // itself needs mFragment non-null, which means it must happen before onDestroy.
        baseViewModel.getFinishLiveData().observe(mFragment, value -> {
            // Guards against onDestroy having already cleared the reference.
            if (mFragment != null) {
                FragmentActivity activity = mFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });

        baseViewModel.getBackPressedLiveData().observe(mFragment, value -> {
            if (mFragment != null) {
                FragmentActivity activity = mFragment.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });
        baseViewModel.getStartActivityLiveData().observe(mFragment, this::startActivity);
        baseViewModel.getFillResultLiveData().observe(mFragment, this::fillResult);
    }

    public void startActivity(Class<?> clazz) {
        startActivity(clazz, null);
    }

    public void startActivity(StartActivityWrapper startActivityWrapper) {
        startActivity(startActivityWrapper.getStartActivityClass(), startActivityWrapper.getBundle());
    }

    public void startActivity(Class<?> clazz, Bundle bundle) {
        // The application context only supplies the package for the component; the launch goes
        // through the fragment.
        Intent intent = new Intent(Utils.getApp(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // If the fragment was already released, the launch is silently skipped.
        if (mFragment != null) {
            mFragment.startActivity(intent);
        }
    }

    public void fillResult(Bundle bundle) {
        // Builds a wrapper with finish unset, so the result is stored and the activity stays open.
        fillResult(ActivityResultWrapper.createBuilder().setBundle(bundle).build());
    }

    public void fillResultAndFinish(Bundle bundle) {
        fillResult(ActivityResultWrapper.createBuilder().setBundle(bundle).setFinish(true).build());
    }

    public void fillResultAndBackPressed(Bundle bundle) {
        // Sets both flags: fillResult then calls onBackPressed instead of finish.
        fillResult(ActivityResultWrapper.createBuilder().setBundle(bundle).setFinish(true).setBackPressed(true).build());
    }

    /**
     * Does nothing when there is no fragment or activity. Otherwise it always sets the result,
     * with an empty intent if the bundle is null. It then closes only when isFinish is true, using
     * onBackPressed if isBackPressed is also true. A wrapper with backPressed true but finish
     * false only sets the result.
     */
    public void fillResult(ActivityResultWrapper livePost) {
        Activity activity = null;
        if (mFragment != null) {
            activity = mFragment.getActivity();
        }
        if (activity != null) {
            Intent intent = new Intent();
            if (livePost.getBundle() != null) {
                intent.putExtras(livePost.getBundle());
            }
            // The result code comes from the wrapper; none of the helpers above set it.
            activity.setResult(livePost.getResultCode(), intent);
            if (livePost.isFinish()) {
                if (livePost.isBackPressed()) {
                    activity.onBackPressed();
                } else {
                    activity.finish();
                }
            }
        }
    }
}
