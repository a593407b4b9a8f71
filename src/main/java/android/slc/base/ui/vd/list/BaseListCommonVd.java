/*
 * Base view for simple lists that builds a swipe-refresh recycler over the view model's data list
 * and turns item clicks into view-model calls. When the view model has a target wrapper, it also
 * launches the next screen with the bundle the view model emits on showItemClickUiOf. Swipe
 * refresh calls vmSub.refresh, and onDestroy detaches the adapter.
 */
package android.slc.base.ui.vd.list;

import android.os.Bundle;
import android.slc.adapter.CommonlySwipeRecycler;
import android.slc.base.R;
import android.slc.base.ui.vd.base.BaseDataChangeVd;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.io.Serializable;
import java.util.List;

/**
 * 描述：一些简单列表vd的基类
 */
public abstract class BaseListCommonVd<T extends Serializable, VB extends BaseListCommonVmSub<T>> extends BaseDataChangeVd<VB> {
    protected CommonlySwipeRecycler<T> swipeRecycler;
    protected ActivityResultLauncher<Bundle> itemClickActivityResultLauncher;

    @Override
    protected void initView() {
        super.initView();
        initSwipeRecycler();
    }

    protected void initSwipeRecycler() {
        // The builder calls initAdapterAndBaseEvent to obtain the adapter; this runs from
        // initView, so swipeRecycler exists for the later callbacks.
        swipeRecycler = perfectRecyclerBuilder()
                .build(this::initAdapterAndBaseEvent);
    }

    protected CommonlySwipeRecycler.CommonlySwipeRecyclerBuilder<T> perfectRecyclerBuilder() {
        return new CommonlySwipeRecycler.CommonlySwipeRecyclerBuilder<T>(contentView)
                .setOnLoadAdapterLaterListener(this::onLoadAdapterLaterListener)
                .setSwipeRefreshListener(() -> vmSub.refresh());
    }

    protected BaseQuickAdapter<T, BaseViewHolder> initAdapterAndBaseEvent() {
        // The adapter receives the view model's list instance itself, so the view model changes
        // that list in place and then notifies.
        BaseQuickAdapter<T, BaseViewHolder> adapter = getAdapter(vmSub.getDataList());
        // Uses the outer adapter rather than the listener's argument; position indexes into that
        // adapter's items.
        adapter.setOnItemClickListener((adapter1, view, position) -> onAdapterItemClick(adapter, view, position));
        return adapter;
    }

    /**
     * adapter设置加载完毕之后的事件
     *
     * @param adapter 刚刚加载出来的adapter
     */
    protected void onLoadAdapterLaterListener(BaseQuickAdapter<T, BaseViewHolder> adapter) {
        adapter.setEmptyView(R.layout.data_is_empty);
    }

    /**
     * item条目被点击
     *
     * @param adapter  adapter
     * @param view     view
     * @param position position
     */
    protected void onAdapterItemClick(BaseQuickAdapter<T, BaseViewHolder> adapter, View view, int position) {
        vmSub.itemClick(position, adapter.getItem(position));
    }

    @Override
    protected void initMustCondition() {
        super.initMustCondition();
        if (vmSub.getGotoTargetActivityItw() != null) {
            // Registered only when a target wrapper exists; otherwise the launcher stays null and
            // onShowItemClickUiAction ignores emitted bundles.
            itemClickActivityResultLauncher = activityResultCaller.registerForActivityResult(vmSub.actionRegisterActivityFunc.getTargetActivityResultContract(), vmSub.actionRegisterActivityFunc.getOnTargetActivityResultCallback());
        }
        // activityResultCaller must also be a LifecycleOwner, or this cast throws
        // ClassCastException.
        vmSub.showItemClickUiOf.observe((LifecycleOwner) activityResultCaller, this::onShowItemClickUiAction);
    }

    /**
     * 显示通用编辑UI动作
     *
     * @param bundle data
     */
    protected void onShowItemClickUiAction(Bundle bundle) {
        if (itemClickActivityResultLauncher != null) {
            itemClickActivityResultLauncher.launch(bundle);
        }
    }

    /**
     * 获取adapter
     *
     * @param dataList data
     * @return adapter
     */
    protected abstract BaseQuickAdapter<T, BaseViewHolder> getAdapter(List<T> dataList);

    @Override
    public void onDestroy(LifecycleOwner owner) {
        super.onDestroy(owner);
        // Clearing the adapter makes the RecyclerView drop its reference to the adapter and its
        // list when the owner is destroyed.
        swipeRecycler.getRecyclerView().setAdapter(null);
    }
}
