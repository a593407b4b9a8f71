/*
 * Contract for paged list wrappers: loadMore defaults to calling onLoadMore, and
 * getLoadMoreDataFormat exposes the paging state.
 */
package android.slc.base.ui.vd.wrapper;

import android.slc.adapter.LoadMoreDataFormat;
import android.slc.adapter.PageModel;

public interface IBaseListPageWrapper<T> extends IBaseListCommonWrapper<PageModel<T>> {

    LoadMoreDataFormat getLoadMoreDataFormat();

    /**
     * 加载更多
     */
    default void loadMore() {
        onLoadMore();
    }

    void onLoadMore();
}
