/*
 * Shows footprint entries in a RecyclerView through BaseQuickAdapter, binding each entry to a
 * data-binding row. A tap on a row's navigation icon is passed to a single listener set by the
 * host screen, along with that entry's location string. Implementing LoadMoreModule lets the
 * adapter build its load-more module through addLoadMoreModule.
 */
package android.slc.explore.ui.list.my;

import android.slc.explore.R;
import android.slc.explore.databinding.ExpItemListItemBinding;
import android.slc.explore.entity.PoiFootMork;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

public class ExpListtAdapter extends BaseQuickAdapter<PoiFootMork.ListDTO, BaseDataBindingHolder> implements LoadMoreModule {
    /**
     * Receives the raw location text of the tapped entry, which the activity reads as
     * "longitude,latitude".
     */
    public interface OnItemClickListener {
        void onGoToGd(String s);
    }

    private OnItemClickListener itemClickListener;

    public ExpListtAdapter() {
        super(R.layout.exp_item_list_item);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    protected void convert(@NonNull BaseDataBindingHolder holder, PoiFootMork.ListDTO item) {
        // A null entry returns before anything is bound, so the row keeps its previous binding and
        // click handler.
        if (item == null) return;
        ViewDataBinding dataBinding = holder.getBinding();
        if (dataBinding != null) {
            ExpItemListItemBinding expItemListItemBinding = ((ExpItemListItemBinding) dataBinding);
            expItemListItemBinding.setItem(item);
            // The binding is applied at once, so a recycled row does not briefly show the entry it
            // held before.
            expItemListItemBinding.executePendingBindings();
        }

        // The listener field is read when the icon is clicked, so a listener set after rows are
        // bound still gets the tap.
        holder.getView(R.id.iv_navigation).setOnClickListener(v -> {
            if (itemClickListener != null) {
                itemClickListener.onGoToGd(item.getLocation());
            }
        });
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
