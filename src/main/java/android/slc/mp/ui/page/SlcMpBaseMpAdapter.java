package android.slc.mp.ui.page;

import android.content.Context;
import android.slc.ma.MaBaseAdapter;
import android.slc.ma.MaBaseViewHolder;
import android.slc.mp.R;
import android.slc.mp.po.i.IBaseItem;
import android.slc.mp.ui.SlcIMpDelegate;
import android.view.ViewGroup;

import java.util.List;

/**
 * The item adapter of a picker page. A click on the check view reaches the page as a child click.
 */
public abstract class SlcMpBaseMpAdapter<T extends IBaseItem> extends MaBaseAdapter<T> {
    protected final SlcIMpDelegate mMediaPickerDelegate;

    public SlcMpBaseMpAdapter(int layoutResId, Context context, List<T> data, SlcIMpDelegate mediaPickerDelegate) {
        super(layoutResId, context, data);
        mMediaPickerDelegate = mediaPickerDelegate;
    }

    @Override
    protected MaBaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        MaBaseViewHolder holder = super.onCreateDefViewHolder(parent, viewType);
        holder.addOnClickListener(getClickCheckId());
        return holder;
    }

    public int getClickCheckId() {
        return R.id.checkbox;
    }

    /**
     * Rebinds the item whose checked state changed.
     */
    public void notifyDataSwitch(int position) {
        notifyItemChanged(position);
    }
}
