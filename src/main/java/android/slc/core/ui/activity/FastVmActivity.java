/*
 * Activity without data binding that takes its view model type from its only type argument. It
 * fetches the VM from the activity-scoped provider before binding. Once binding is done, it hooks
 * the model's LiveData events into finish, back and navigation actions.
 */
package android.slc.core.ui.activity;

import android.slc.commonlibrary.util.compat.SlcReflexUtils;
import android.slc.core.vm.BaseViewModel;

/**
 * 没有数据绑定的Activity
 * 根据泛型自动获取ViewModel，并注册其livedata事件
 */
public abstract class FastVmActivity<VM extends BaseViewModel> extends VmActivity {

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
     * @return 返回泛型的第一个[VM extends BaseViewModel]
     */
    protected Class<VM> getThisVmClass() {
        // Index 0 here, unlike the data-binding variants, because VM is this class's only type
        // parameter.
        return SlcReflexUtils.getGenericSuperclass(getClass(), 0, BaseViewModel.class);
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
    }

}
