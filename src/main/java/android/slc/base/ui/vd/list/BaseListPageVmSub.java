/*
 * Paged list view model that delegates refresh, the load-more format and the data observer to a
 * BaseListPageWrapper created at field initialization. Each received page is merged into the
 * shared list through onSucceed, while onError records the error and marks the load-more as
 * failed.
 */
package android.slc.base.ui.vd.list;

import android.slc.adapter.LoadMoreDataFormat;
import android.slc.adapter.PageModel;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.ui.vd.wrapper.BaseListPageWrapper;
import android.slc.base.ui.vd.wrapper.IBaseListPageWrapper;

import java.io.Serializable;

/**
 * 描述：以分页的方式加载数据并展示
 */
public abstract class BaseListPageVmSub<T extends Serializable> extends BaseListCommonVmSub<T> implements IBaseListPageWrapper<T> {
    protected final BaseListPageWrapper<T> listPageWrapper = createListWrapper();

    protected BaseListPageWrapper<T> createListWrapper() {
        return new BaseListPageWrapper<T>(this) {
            @Override
            public void onLoadMore() {
                // Routes the wrapper's load-more hook to the final loadMore, which runs the
                // interface's default implementation.
                BaseListPageVmSub.this.loadMore();
            }
        };
    }

    @Override
    public void refresh() {
        listPageWrapper.refresh();
    }

    @Override
    public final void loadMore() {
        IBaseListPageWrapper.super.loadMore();
    }

    @Override
    public void onSucceed(PageModel<T> data) {
        getLoadMoreDataFormat().formatSimple(getDataList(), data);
        // formatSimple receives the existing list instance; notifyChange then informs dataListOf
        // observers.
        dataListOf.notifyChange();
    }

    @Override
    public final void onFailed(int errCode, String msg) {
        // Made public and final: callers can report failures, but subclasses cannot change how
        // they are recorded.
        super.onFailed(errCode, msg);
    }

    @Override
    public void onError(int errCode, String msg) {
        onFailed(errCode, msg);
        getLoadMoreDataFormat().loadMoreFail();
    }

    /**
     * 另一种监听方式
     *
     * @return observer
     */
    @Override
    public SlcObserver<PageModel<T>> getDataListSlcObserver() {
        return this.listPageWrapper.getDataListSlcObserver();
    }

    @Override
    public LoadMoreDataFormat getLoadMoreDataFormat() {
        return this.listPageWrapper.getLoadMoreDataFormat();
    }
}
