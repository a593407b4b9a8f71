/*
 * Same flow as the plain data-binding fast activity, for BaseViewCompatV0395Model view models. The
 * VM is fetched from the activity provider before binding. After binding, it is registered both
 * for LiveData events and through registerMvvmViewShank.
 */
package android.slc.core.ui.activity;

import android.slc.commonlibrary.util.compat.SlcReflexUtils;
import android.slc.core.vm.BaseViewCompatV0395Model;

import androidx.databinding.ViewDataBinding;

/**
 * MvvmCompatV0395Activity快速开发，指定继承MvvmActivity时，m层和v层所需的范型类
 */

public abstract class FastMvvmCompatV0395Activity<V extends ViewDataBinding, VM extends BaseViewCompatV0395Model> extends MvvmCompatV0395Activity<V> {

    protected VM viewModel;

    @Override
    public void onBindViewBefore() {
        super.onBindViewBefore();

        onInitViewModel();
    }

    /**
     * 获取VM，子类可重写
     */
    protected void onInitViewModel() {
        this.viewModel = getVmByActivityProvider(getThisVmClass());
    }

    /**
     * 获取VM的泛型class
     *
     * @return 继承MvvmCompatV0395Activity返回值范型的第二个[VM extends BaseViewCompatV0395Model]
     */
    protected Class<VM> getThisVmClass() {
        // Index 1 selects VM, which follows V in this class's type parameters.
        return SlcReflexUtils.getGenericSuperclass(getClass(), 1, BaseViewCompatV0395Model.class);
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();

        onRegisterLiveEvent();
    }

    /**
     * 注册活更新，子类可重写
     */
    protected void onRegisterLiveEvent() {
        this.registerLiveEvent(viewModel);
        // Passes the same model on to registerMvvmViewShank. Both calls need viewModel to have
        // been set by onInitViewModel; a null model fails once registration reads its LiveData.
        this.registerMvvmViewShank(viewModel);
    }
}
