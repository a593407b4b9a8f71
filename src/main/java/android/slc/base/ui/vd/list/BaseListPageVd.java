/*
 * Paged list view that registers itself as the LoadModelCallback of the view model's
 * LoadMoreDataFormat, so load results drive the recycler's refresh and load-more states. The
 * adapter's load-more trigger calls the view model's loadMore. The view model must implement
 * IBaseListPageWrapper.
 */
package android.slc.base.ui.vd.list;

import android.slc.adapter.LoadMoreDataFormat;
import android.slc.base.ui.vd.wrapper.IBaseListPageWrapper;

import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：针对于分页界面的基类，注意：存在刷新相关操作
 */
public abstract class BaseListPageVd<T extends Serializable, VB extends BaseListCommonVmSub<T>> extends BaseListCommonVd<T, VB> implements LoadMoreDataFormat.LoadModelCallback {
    /**
     * 获取视图模型
     *
     * @return 实现了IBaseListPageWrapper的视图模型
     */
    protected IBaseListPageWrapper<?> getListPageWrapper() {
        // Throws RuntimeException when vmSub is not an IBaseListPageWrapper, which the call in
        // initView reaches during setup.
        if (!(vmSub instanceof IBaseListPageWrapper)) {
            throw new RuntimeException("vmSub没有实现IBaseListPageWrapper接口");
        }
        return (IBaseListPageWrapper<?>) vmSub;
    }

    @Override
    protected void initView() {
        super.initView();
        // Runs after super.initView so swipeRecycler already exists when the format calls back.
        getListPageWrapper().getLoadMoreDataFormat().setLoadModelCallback(this);
    }

    @Override
    protected BaseQuickAdapter<T, BaseViewHolder> initAdapterAndBaseEvent() {
        BaseQuickAdapter<T, BaseViewHolder> adapter = super.initAdapterAndBaseEvent();
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> getListPageWrapper().loadMore());
        return adapter;
    }

    @Override
    public void refresh(List<?> list) {
        // Ignores the list argument; the adapter already shares the view model's list.
        swipeRecycler.refresh();
    }

    @Override
    public void loadMoreEnd() {
        swipeRecycler.loadMoreEnd();
    }

    @Override
    public void loadMoreComplete() {
        swipeRecycler.loadMoreComplete();
    }

    @Override
    public void loadMoreFail() {
        swipeRecycler.loadMoreFail();
    }

    @Override
    public void setRefreshing(boolean isRefresh) {
        swipeRecycler.setRefreshing(isRefresh);
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Clears the callback so the format keeps no reference to the destroyed view.
        getListPageWrapper().getLoadMoreDataFormat().setLoadModelCallback(null);
    }
}
