/*
 * Resolves VM from the subclass's second type argument, fetches it from the fragment-scoped
 * provider in onBindViewBefore, and registers its live events in onBindViewLater. The viewModel
 * field is null before onBindViewBefore.
 */
package android.slc.core.ui.fragment;

import android.slc.commonlibrary.util.compat.SlcReflexUtils;
import android.slc.core.vm.BaseViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * 快速MVVM Fragment
 * 自动注册VM
 */
public abstract class FastMvvmFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends MvvmFragment<V> {
    public VM viewModel;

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
        // Index 1 selects VM, because the binding type V comes first.
        return SlcReflexUtils.getGenericSuperclass(getClass(), 1, BaseViewModel.class);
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
