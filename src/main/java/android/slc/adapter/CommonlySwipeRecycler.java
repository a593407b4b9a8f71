/*
 * Adds pull-to-refresh and load-more signalling to CommonlyRecycler. initView also looks up a
 * SwipeRefreshLayout by id and enables it only when a refresh listener was given; a missing layout
 * is tolerated, and each spinner call checks for it. The adapter is not made inside build(): the
 * main-thread task posted there, or any earlier getAdapter() call, creates it through initAdapter,
 * which then hands it to the OnLoadAdapterLaterListener for extra setup. The loadMore methods
 * forward to the adapter's LoadMoreModule and do nothing when the adapter lacks that module or has
 * not been created yet.
 */
package android.slc.adapter;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * 带下拉刷新的CommonlyRecycler，adapter实现LoadMoreModule时支持加载更多
 */
public class CommonlySwipeRecycler<T> extends CommonlyRecycler<T> {
    protected final int mSwipeRefreshLayoutId;
    protected final SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;
    protected final OnLoadAdapterLaterListener<T> mOnLoadAdapterLaterListener;
    protected SwipeRefreshLayout mSwipeRefreshLayout;

    protected CommonlySwipeRecycler(CommonlySwipeRecyclerBuilder<T> builder, AdapterFactory<T, BaseQuickAdapter<T, BaseViewHolder>> adapterFactory) {
        super(builder.mContentView, builder.mRecyclerViewId, builder.mLayoutManager, adapterFactory);
        mSwipeRefreshLayoutId = builder.mSwipeRefreshLayoutId;
        mOnRefreshListener = builder.mOnRefreshListener;
        mOnLoadAdapterLaterListener = builder.mOnLoadAdapterLaterListener;
    }

    @Override
    public void initView() {
        super.initView();
        mSwipeRefreshLayout = mContentView.findViewById(mSwipeRefreshLayoutId);
        if (mSwipeRefreshLayout != null) {
            // When mOnRefreshListener is null the layout is disabled, so the user cannot pull to
            // refresh; the null listener is still set.
            mSwipeRefreshLayout.setEnabled(mOnRefreshListener != null);
            mSwipeRefreshLayout.setOnRefreshListener(mOnRefreshListener);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public void initAdapter() {
        super.initAdapter();
        if (mOnLoadAdapterLaterListener != null) {
            // The cast holds because the constructor only accepts a factory that produces
            // BaseQuickAdapter<T, BaseViewHolder>.
            mOnLoadAdapterLaterListener.onLoadAdapterLater((BaseQuickAdapter<T, BaseViewHolder>) mAdapter);
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public BaseQuickAdapter<T, BaseViewHolder> getAdapter() {
        // Whichever comes first, a caller or the task posted in build(), makes the adapter, and
        // later calls just return it. The inherited refresh(List) also goes through this method.
        if (mAdapter == null) {
            initAdapter();
        }
        return (BaseQuickAdapter<T, BaseViewHolder>) mAdapter;
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        return mSwipeRefreshLayout;
    }

    @Override
    public void refresh() {
        // Redraws the current items, then stops the spinner; refresh(List) is inherited and leaves
        // the spinner as it is.
        super.refresh();
        setRefreshing(false);
    }

    public void setRefreshing(boolean refreshing) {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(refreshing);
        }
    }

    public void loadMoreEnd() {
        // Reads mAdapter directly rather than through getAdapter, so an adapter that has not been
        // created stays uncreated and the call does nothing.
        if (mAdapter instanceof LoadMoreModule) {
            mAdapter.getLoadMoreModule().loadMoreEnd();
        }
    }

    public void loadMoreComplete() {
        if (mAdapter instanceof LoadMoreModule) {
            mAdapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    public void loadMoreFail() {
        if (mAdapter instanceof LoadMoreModule) {
            mAdapter.getLoadMoreModule().loadMoreFail();
        }
    }

    public interface OnLoadAdapterLaterListener<T> {
        void onLoadAdapterLater(BaseQuickAdapter<T, BaseViewHolder> adapter);
    }

    public static class CommonlySwipeRecyclerBuilder<T> {
        protected final View mContentView;
        protected int mRecyclerViewId = R.id.recyclerView;
        protected int mSwipeRefreshLayoutId = R.id.swipeRefreshLayout;
        protected RecyclerView.LayoutManager mLayoutManager;
        protected SwipeRefreshLayout.OnRefreshListener mOnRefreshListener;
        protected OnLoadAdapterLaterListener<T> mOnLoadAdapterLaterListener;

        public CommonlySwipeRecyclerBuilder(View contentView) {
            mContentView = contentView;
        }


        public CommonlySwipeRecyclerBuilder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            mLayoutManager = layoutManager;
            return this;
        }

        public CommonlySwipeRecyclerBuilder<T> setSwipeRefreshListener(SwipeRefreshLayout.OnRefreshListener onRefreshListener) {
            mOnRefreshListener = onRefreshListener;
            return this;
        }

        public CommonlySwipeRecyclerBuilder<T> setOnLoadAdapterLaterListener(OnLoadAdapterLaterListener<T> listener) {
            mOnLoadAdapterLaterListener = listener;
            return this;
        }

        public CommonlySwipeRecycler<T> build(AdapterFactory<T, BaseQuickAdapter<T, BaseViewHolder>> adapterFactory) {
            CommonlySwipeRecycler<T> swipeRecycler = new CommonlySwipeRecycler<>(this, adapterFactory);
            // initView runs at once, so the RecyclerView and the SwipeRefreshLayout are already
            // found when build() returns.
            swipeRecycler.initView();
            // The adapter is loaded later: after the caller's own setup that follows build(), or at first use.
            new Handler(Looper.getMainLooper()).post(swipeRecycler::getAdapter);
            return swipeRecycler;
        }
    }
}
