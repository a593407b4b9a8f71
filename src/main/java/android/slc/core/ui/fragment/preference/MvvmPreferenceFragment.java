/*
 * Installs an MvvmPreferenceViewDelegate and forwards view model lookups at app, activity and
 * fragment scope, plus live-event registration, to it.
 */
package android.slc.core.ui.fragment.preference;

import android.os.Bundle;
import android.slc.core.vm.BaseViewModel;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

/**
 * Mvvm配置Fragment
 */
public abstract class MvvmPreferenceFragment extends BasePreferenceFragment {
    @Override
    protected void onInitViewDelegate(@Nullable Bundle savedInstanceState, @Nullable String rootKey) {
        // The field must be set before onCreatePreferences, because that call runs
        // onBindViewBefore, where FastMvvmPreferenceFragment calls getVmByFragmentProvider, which
        // reads mViewDelegate.
        mViewDelegate = new MvvmPreferenceViewDelegate(this);
        mViewDelegate.onCreatePreferences(savedInstanceState, rootKey);
    }

    protected MvvmPreferenceViewDelegate getMvvmViewDelegate() {
        // Cast holds only while onInitViewDelegate installs an MvvmPreferenceViewDelegate.
        return (MvvmPreferenceViewDelegate) mViewDelegate;
    }

    protected <VM extends ViewModel> VM getVmByAppProvider(Class<VM> clazz) {
        return getMvvmViewDelegate().getVmByAppProvider(clazz);
    }

    protected <VM extends ViewModel> VM getVmByActivityProvider(Class<VM> clazz) {
        return getMvvmViewDelegate().getVmByActivityProvider(clazz);
    }

    protected <VM extends ViewModel> VM getVmByFragmentProvider(Class<VM> clazz) {
        return getMvvmViewDelegate().getVmByFragmentProvider(clazz);
    }

    protected void registerLiveEvent(BaseViewModel baseViewModel) {
        getMvvmViewDelegate().registerLiveEvent(baseViewModel);
    }
}
