/*
 * Base RecyclerView adapter. Each position's view type, taken from getDefItemViewType, picks a
 * layout registered with addLayoutByType. The holder is inflated from that layout, and convert
 * fills it from the matching item of mData. Item clicks and child-view clicks are wired once per
 * holder. They go to whichever listener is set when the click happens, with the holder's current
 * position.
 */
package android.slc.ma;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A RecyclerView adapter that binds each item of mData through convert, with one layout per view
 * type (the given layout for type 0) and listeners for item clicks and for clicks on the child
 * views a holder registers.
 */
public abstract class MaBaseAdapter<T> extends RecyclerView.Adapter<MaBaseViewHolder> {
    protected final Context mContext;
    protected final List<T> mData;
    /**
     * Maps each view type to its layout resource. The constructor registers type 0. Subclasses
     * with more types must register them before any holder is created, because an unregistered
     * type reads back as 0 and inflating 0 fails.
     */
    private final SparseIntArray mLayoutByType = new SparseIntArray();
    private OnItemClickListener mOnItemClickListener;
    private OnItemChildClickListener mOnItemChildClickListener;

    public MaBaseAdapter(int layoutResId, Context context, List<T> data) {
        mContext = context;
        // The caller's list is kept as is, not copied, so edits to it show after the usual notify
        // calls.
        mData = data;
        addLayoutByType(0, layoutResId);
    }

    protected void addLayoutByType(int type, int layoutResId) {
        mLayoutByType.put(type, layoutResId);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    @Override
    public int getItemViewType(int position) {
        return getDefItemViewType(position);
    }

    /**
     * Every position is type 0 unless a subclass overrides this hook; getItemViewType only
     * forwards to it.
     */
    protected int getDefItemViewType(int position) {
        return 0;
    }

    @NonNull
    @Override
    public MaBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final MaBaseViewHolder holder = onCreateDefViewHolder(parent, viewType);
        // This listener is set once per holder, not on every bind. The position is read when the
        // click happens, so a recycled holder reports its current row. Clicks during a removal,
        // when the position is NO_POSITION, are dropped.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null && holder.getAdapterPosition() != RecyclerView.NO_POSITION) {
                mOnItemClickListener.onItemClick(this, v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    protected MaBaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(mLayoutByType.get(viewType), parent, false);
        return new MaBaseViewHolder(view, this);
    }

    @Override
    public void onBindViewHolder(@NonNull MaBaseViewHolder holder, int position) {
        convert(holder, mData.get(position));
    }

    protected abstract void convert(MaBaseViewHolder helper, T item);

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener onItemChildClickListener) {
        mOnItemChildClickListener = onItemChildClickListener;
    }

    OnItemChildClickListener getOnItemChildClickListener() {
        return mOnItemChildClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(MaBaseAdapter<?> adapter, View v, int position);
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(MaBaseAdapter<?> adapter, View v, int position);
    }
}
