/*
 * Installs a VmViewDelegate and forwards view model lookups at three scopes (app, activity,
 * fragment) to it. It also forwards live-event registration, which is what the Fast subclasses
 * build on.
 */
package android.slc.core.ui.fragment;

import android.os.Bundle;
import android.slc.core.ui.delegate.VmViewDelegate;
import android.slc.core.vm.BaseViewModel;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;

/**
 * T_vm的Fragment
 *
 */
public abstract class VmFragment extends BaseFragment {

    @Override
    protected void onInitViewDelegate(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewDelegate = new VmViewDelegate(this);
        mViewDelegate.onCreate(inflater, container, savedInstanceState);
    }

    protected VmViewDelegate getVmViewDelegate() {
        // Cast is valid only while onInitViewDelegate installs a VmViewDelegate.
        return (VmViewDelegate) mViewDelegate;
    }

    /**
     * Forwards to the VmViewDelegate, so each of these lookups must wait until onInitViewDelegate
     * has run.
     */
    protected <VM extends ViewModel> VM getVmByAppProvider(Class<VM> clazz) {
        return getVmViewDelegate().getVmByAppProvider(clazz);
    }

    protected <VM extends ViewModel> VM getVmByActivityProvider(Class<VM> clazz) {
        return getVmViewDelegate().getVmByActivityProvider(clazz);
    }

    /**
     * The Fast subclasses call this from onBindViewBefore, so the delegate must already exist at
     * that point.
     */
    protected <VM extends ViewModel> VM getVmByFragmentProvider(Class<VM> clazz) {
        return getVmViewDelegate().getVmByFragmentProvider(clazz);
    }

    protected void registerLiveEvent(BaseViewModel baseViewModel) {
        getVmViewDelegate().registerLiveEvent(baseViewModel);
    }

}
