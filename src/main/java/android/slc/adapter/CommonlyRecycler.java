/*
 * Wires a RecyclerView found inside a content view to a layout manager and to an adapter made by a
 * factory. The builder collects the content view, the RecyclerView id (R.id.recyclerView unless
 * set) and an optional layout manager; build() then runs initView before initAdapter. That order
 * is required, because initAdapter sets the adapter on the RecyclerView that initView looked up.
 * After that, refresh() redraws the adapter's current items and refresh(List) swaps in a new list.
 */
package android.slc.adapter;

import android.view.View;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

/**
 * 常用的RecyclerView：在内容视图中找到RecyclerView，设置布局管理器与adapter
 */
public class CommonlyRecycler<T> {
    protected final View mContentView;
    protected final int mRecyclerViewId;
    protected final RecyclerView.LayoutManager mLayoutManager;
    protected final AdapterFactory<T, ? extends BaseQuickAdapter<T, ?>> mAdapterFactory;
    protected RecyclerView mRecyclerView;
    protected BaseQuickAdapter<T, ?> mAdapter;
    protected boolean mAllowTouch = true;

    protected CommonlyRecycler(View contentView, int recyclerViewId, RecyclerView.LayoutManager layoutManager,
                               AdapterFactory<T, ? extends BaseQuickAdapter<T, ?>> adapterFactory) {
        mContentView = contentView;
        mRecyclerViewId = recyclerViewId;
        mLayoutManager = layoutManager;
        mAdapterFactory = adapterFactory;
    }

    public void initView() {
        // The id must belong to a view under mContentView; otherwise this lookup returns null and
        // setLayoutManager throws a NullPointerException.
        mRecyclerView = mContentView.findViewById(mRecyclerViewId);
        // When no layout manager was given, a vertical LinearLayoutManager built from the content
        // view's context is used.
        mRecyclerView.setLayoutManager(mLayoutManager != null ? mLayoutManager : new LinearLayoutManager(mContentView.getContext()));
    }

    public void initAdapter() {
        // Each call asks the factory for a new adapter and replaces the one on the RecyclerView.
        mAdapter = mAdapterFactory.createAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public BaseQuickAdapter<T, ?> getAdapter() {
        return mAdapter;
    }

    public boolean isAllowTouch() {
        return mAllowTouch;
    }

    /**
     * 以adapter现有数据刷新
     */
    public void refresh() {
        getAdapter().notifyDataSetChanged();
    }

    /**
     * 以新数据刷新
     */
    public void refresh(List<T> list) {
        // setList replaces the adapter's data with the given list and redraws it.
        getAdapter().setList(list);
    }

    public interface AdapterFactory<T, A extends BaseQuickAdapter<T, ?>> {
        A createAdapter();
    }

    public static class CommonlyRecyclerBuilder<T> {
        protected final View mContentView;
        protected int mRecyclerViewId = R.id.recyclerView;
        protected RecyclerView.LayoutManager mLayoutManager;

        public CommonlyRecyclerBuilder(View contentView) {
            mContentView = contentView;
        }

        public CommonlyRecyclerBuilder<T> setRecyclerViewId(@IdRes int recyclerViewId) {
            mRecyclerViewId = recyclerViewId;
            return this;
        }

        public CommonlyRecyclerBuilder<T> setLayoutManager(RecyclerView.LayoutManager layoutManager) {
            mLayoutManager = layoutManager;
            return this;
        }

        public <A extends BaseQuickAdapter<T, ?>> CommonlyRecycler<T> build(AdapterFactory<T, A> adapterFactory) {
            CommonlyRecycler<T> commonlyRecycler = new CommonlyRecycler<>(mContentView, mRecyclerViewId, mLayoutManager, adapterFactory);
            commonlyRecycler.initView();
            commonlyRecycler.initAdapter();
            return commonlyRecycler;
        }
    }
}
