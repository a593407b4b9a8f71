/*
 * Works like the binding variant, but without a data binding: VM is fetched from the
 * fragment-scoped provider in onBindViewBefore, and its live events are registered in
 * onBindViewLater.
 */
package android.slc.core.ui.fragment;

import android.slc.commonlibrary.util.compat.SlcReflexUtils;
import android.slc.core.vm.BaseViewModel;

/**
 * 快速VM Fragment
 * 自动注册VM
 *
 */
public abstract class FastVmFragment<VM extends BaseViewModel> extends VmFragment {
    protected VM viewModel;

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();
        onInitViewModel();
    }

    protected void onInitViewModel() {
        viewModel = getVmByFragmentProvider(getThisVmClass());
    }

    @SuppressWarnings("unchecked")
    protected Class<VM> getThisVmClass() {
        // Index 0 is used because VM is the only type argument here.
        return SlcReflexUtils.getGenericSuperclass(getClass(), 0, BaseViewModel.class);
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        onRegisterLiveEvent();
    }

    protected void onRegisterLiveEvent() {
        registerLiveEvent(viewModel);
    }
}
