/*
 * Resolves VM from the subclass's direct generic superclass and fetches it from the
 * fragment-scoped provider in onBindViewBefore. Its live events are then registered in
 * onBindViewLater, through the MVVM preference delegate.
 */
package android.slc.core.ui.fragment.preference;

import android.slc.core.vm.BaseViewCompatV0395Model;
import android.slc.core.vm.BaseViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 快速MVVM配置Fragment
 * 自动注册VM
 *
 */
public abstract class FastMvvmPreferenceFragment<VM extends BaseViewModel>
        extends MvvmPreferenceFragment {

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
        // Reads only the immediate superclass. For class A extends
        // FastMvvmPreferenceFragment<SettingsVm>, argument 0 is SettingsVm. For class B extends A,
        // the superclass A is not parameterized, so the fallback class is returned.
        Type superClass = getClass().getGenericSuperclass();
        if (superClass instanceof ParameterizedType) {
            return (Class<VM>) ((ParameterizedType) superClass).getActualTypeArguments()[0];
        } else {
            return (Class<VM>) (Class) BaseViewCompatV0395Model.class;
        }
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
