/*
 * Attaches an activity-scoped view model to a data-binding activity. Before the view is bound, it
 * works out the VM class from the subclass's second type argument and fetches that instance. After
 * binding, it registers the model's LiveData events. The registration step reads the field that
 * the first hook sets.
 */
package android.slc.core.ui.activity;

import android.slc.commonlibrary.util.compat.SlcReflexUtils;
import android.slc.core.vm.BaseViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * MvvmActivity快速开发，指定继承MvvmActivity时，m层和v层所需的范型类
 */
public abstract class FastMvvmActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends MvvmActivity<V> {

    public VM viewModel;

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
     * @return 继承MvvmActivity返回值范型的第二个[VM extends BaseViewModel]
     */
    protected Class<VM> getThisVmClass() {
        // Index 1 matches VM's position after V; if the type parameters are reordered, this index
        // must change too.
        return SlcReflexUtils.getGenericSuperclass(getClass(), 1, BaseViewModel.class);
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
