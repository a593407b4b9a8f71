/*
 * Load-more view for the adapter library that inflates one layout and uses it for every load
 * state. The loading, complete, end and failed states all resolve to the same child view.
 */
package android.slc.message.ui.widget;

import android.slc.message.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.loadmore.BaseLoadMoreView;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

public class VrLoadMoreHeaderWrapper extends BaseLoadMoreView {


    @Override
    public View getRootView (ViewGroup parent) {
        // Inflates with no parent, so layout parameters declared on the layout's root are not
        // applied here.
        return LayoutInflater.from(parent.getContext()).
                inflate( R.layout.layout_footer, null);
    }

    @Override
    public View getLoadingView (BaseViewHolder holder) {
        // Each state getter returns this same view, so the base class's per-state show and hide
        // all act on one shared view.
        return holder.getView( R.id.layout);
    }

    @Override public View getLoadComplete (BaseViewHolder holder) {
        return  holder.getView( R.id.layout);
    }

    @Override public View getLoadEndView (BaseViewHolder holder) {
        return  holder.getView( R.id.layout);
    }

    @Override
    public View getLoadFailView (BaseViewHolder holder) {
        return  holder.getView( R.id.layout);
    }

    @Override
    public void convert (BaseViewHolder holder, int position, LoadMoreStatus loadMoreStatus) {
        super.convert(holder, position, loadMoreStatus);
    }
}
