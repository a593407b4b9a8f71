/*
 * View for lists loaded in one pass that listens to the view model's data list, error message and
 * start-refresh observables. It refreshes the recycler on data or error changes and shows the
 * refresh indicator when a refresh starts. The callbacks are held in fields so onDestroy can
 * remove the same instances it added.
 */
package android.slc.base.ui.vd.list;

import android.slc.base.entity.ErrorMsg;
import android.slc.base.ui.vd.wrapper.IBaseListWrapper;

import androidx.databinding.Observable;
import androidx.lifecycle.LifecycleOwner;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：一次性加载数据的列表界面的基类
 */
public abstract class BaseListVd<T extends Serializable, VB extends BaseListCommonVmSub<T>> extends BaseListCommonVd<T, VB> {
    /**
     * Ignores the property id; any change signalled on dataListOf redraws.
     */
    private final Observable.OnPropertyChangedCallback dataListChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            notifyRecyclerRefresh(vmSub.getDataList());
        }
    };
    private final Observable.OnPropertyChangedCallback errorMsgChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            notifyRefreshError(vmSub.getErrorMsg());
        }
    };
    /**
     * BaseListVmSub.refresh notifies startRefreshOf, so a programmatic refresh also shows the
     * spinner.
     */
    private final Observable.OnPropertyChangedCallback startRefreshChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable observable, int i) {
            swipeRecycler.setRefreshing(true);
        }
    };

    /**
     * 获取视图模型
     *
     * @return 实现了IBaseListWrapper的视图模型
     */
    protected IBaseListWrapper<?> getListPageWrapper() {
        // Throws RuntimeException when vmSub is not an IBaseListWrapper; initMustCondition calls
        // this, so the mismatch surfaces during setup.
        if (!(vmSub instanceof IBaseListWrapper)) {
            throw new RuntimeException("vmSub没有实现IBaseListWrapper接口");
        }
        return (IBaseListWrapper<?>) vmSub;
    }

    @Override
    protected void initMustCondition() {
        super.initMustCondition();
        vmSub.getDataListOf().addOnPropertyChangedCallback(dataListChangedCallback);
        vmSub.getErrorMsgObservable().addOnPropertyChangedCallback(errorMsgChangedCallback);
        getListPageWrapper().getStartRefreshOf().addOnPropertyChangedCallback(startRefreshChangedCallback);
    }

    /**
     * 由dataList变化，通知Recyler刷新
     *
     * @param dataList list
     */
    protected void notifyRecyclerRefresh(List<T> dataList) {
        // The argument is unused here because the adapter already holds the same list.
        swipeRecycler.refresh();
    }

    /**
     * 刷新错误时的事件
     *
     * @param errorMsg msg
     */
    protected void notifyRefreshError(ErrorMsg errorMsg) {
        // Errors also end in a plain recycler refresh; the message is only passed along to
        // overrides.
        swipeRecycler.refresh();
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        vmSub.getDataListOf().removeOnPropertyChangedCallback(dataListChangedCallback);
        vmSub.getErrorMsgObservable().removeOnPropertyChangedCallback(errorMsgChangedCallback);
        getListPageWrapper().getStartRefreshOf().removeOnPropertyChangedCallback(startRefreshChangedCallback);
    }
}
