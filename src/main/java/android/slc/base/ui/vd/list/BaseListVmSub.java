/*
 * View model for lists loaded in one pass. A BaseListWrapper built at field initialization
 * supplies the start-refresh observable and data observer, while this class fills the shared list
 * and records errors.
 */
package android.slc.base.ui.vd.list;

import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.ui.vd.wrapper.BaseListWrapper;
import android.slc.base.ui.vd.wrapper.IBaseListWrapper;

import androidx.databinding.Observable;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：一次性加载数据并展示的列表
 */
public abstract class BaseListVmSub<T extends Serializable> extends BaseListCommonVmSub<T> implements IBaseListWrapper<T> {

    protected final BaseListWrapper<T> listWrapper = createListWrapper();

    protected BaseListWrapper<T> createListWrapper() {
        return new BaseListWrapper<>(this);
    }

    @Override
    public void refresh() {
        // Only signals startRefreshOf; the list changes when onSucceed is called.
        listWrapper.startRefreshOf.notifyChange();
    }

    @Override
    public void onSucceed(List<T> data) {
        // Replaces contents in place so the adapter keeps the same list; data must be non-null or
        // addAll throws.
        dataListOf.get().clear();
        dataListOf.get().addAll(data);
        dataListOf.notifyChange();
    }

    @Override
    protected final void onFailed(int errCode, String msg) {
        super.onFailed(errCode, msg);
    }

    @Override
    public void onError(int errCode, String msg) {
        // The list is left as it was; only the error is recorded.
        onFailed(errCode, msg);
    }


    @Override
    public Observable getStartRefreshOf() {
        return this.listWrapper.getStartRefreshOf();
    }

    /**
     * 另一种监听方式
     *
     * @return observer
     */
    @Override
    public SlcObserver<List<T>> getDataListSlcObserver() {
        return this.listWrapper.getDataListSlcObserver();
    }
}
