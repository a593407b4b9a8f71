/*
 * Resolves the view model type from the subclass's second type argument and fetches it from the
 * fragment-scoped provider in onBindViewBefore. In onBindViewLater it registers the model's live
 * events and passes the model to registerMvvmViewShank. The viewModel field stays null until
 * onBindViewBefore has run.
 */
package android.slc.core.ui.fragment;

import android.slc.commonlibrary.util.compat.SlcReflexUtils;
import android.slc.core.vm.BaseViewCompatV0395Model;

import androidx.databinding.ViewDataBinding;

/**
 * 快速MVVM Compat V0395 Fragment
 * 自动注册VM，以及将VM注入到shank中
 *
 */
public abstract class FastMvvmCompatV0395Fragment<V extends ViewDataBinding, VM extends BaseViewCompatV0395Model>
        extends MvvmCompatV0395Fragment<V> {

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
        // Index 1 selects VM, because V is the first type argument.
        return SlcReflexUtils.getGenericSuperclass(getClass(), 1, BaseViewCompatV0395Model.class);
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        onRegisterLiveEvent();
    }

    protected void onRegisterLiveEvent() {
        registerLiveEvent(viewModel);
        registerMvvmViewShank(viewModel);
    }
}
