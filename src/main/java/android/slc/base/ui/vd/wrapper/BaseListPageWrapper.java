/*
 * Adds paging to the common wrapper. Results arrive as PageModel values, and a LoadMoreDataFormat
 * instance keeps the paging state. refresh resets that state and then starts a load, which reaches
 * the subclass through onLoadMore.
 */
package android.slc.base.ui.vd.wrapper;

import android.slc.adapter.LoadMoreDataFormat;
import android.slc.adapter.PageModel;
import android.slc.or.OnResultsListener;

public abstract class BaseListPageWrapper<T> extends BaseListCommonWrapper<PageModel<T>> implements IBaseListPageWrapper<T> {

    private final LoadMoreDataFormat loadMoreDataFormat = new LoadMoreDataFormat();

    public BaseListPageWrapper(OnResultsListener<PageModel<T>> onResultsListener) {
        super(onResultsListener);
    }

    @Override
    public LoadMoreDataFormat getLoadMoreDataFormat() {
        return loadMoreDataFormat;
    }

    public void refresh() {
        // The state is reset before loading, so onLoadMore reads the reset paging state.
        loadMoreDataFormat.refresh();
        loadMore();
    }


    @Override
    public final void loadMore() {
        // Marked final so every load goes through the interface default, which calls onLoadMore.
        IBaseListPageWrapper.super.loadMore();
    }

    @Override
    public abstract void onLoadMore();
}
