/*
 * Row holder for MaBaseAdapter. It offers typed lookups by view id, chainable setters for text,
 * check state and images, and forwards child clicks to the owning adapter's listener.
 */
package android.slc.ma;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.Checkable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of MaBaseAdapter, with setters by view id.
 */
public class MaBaseViewHolder extends RecyclerView.ViewHolder {
    private final MaBaseAdapter<?> mAdapter;

    public MaBaseViewHolder(View itemView, MaBaseAdapter<?> adapter) {
        super(itemView);
        mAdapter = adapter;
    }

    @SuppressWarnings("unchecked")
    public <V extends View> V getView(@IdRes int viewId) {
        // Looks the view up on every call, without a cache. The cast is unchecked, so asking for
        // the wrong type fails with ClassCastException where the result is used, and an unknown id
        // gives null.
        return (V) itemView.findViewById(viewId);
    }

    /**
     * The setters return this so calls can chain. Each expects the id to exist in the row, since a
     * null view fails here.
     */
    public MaBaseViewHolder setText(@IdRes int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public MaBaseViewHolder setChecked(@IdRes int viewId, boolean checked) {
        Checkable view = getView(viewId);
        view.setChecked(checked);
        return this;
    }

    public MaBaseViewHolder setImageBitmap(@IdRes int viewId, Bitmap bitmap) {
        ImageView view = getView(viewId);
        view.setImageBitmap(bitmap);
        return this;
    }

    public MaBaseViewHolder setImageResource(@IdRes int viewId, int imageResId) {
        ImageView view = getView(viewId);
        view.setImageResource(imageResId);
        return this;
    }

    /**
     * Clicks on the view, where the item's layout has it, go to the adapter's child click listener.
     */
    public MaBaseViewHolder addOnClickListener(@IdRes int viewId) {
        View view = getView(viewId);
        // A row layout without this id is skipped, so one convert can serve several layouts.
        if (view != null) {
            view.setOnClickListener(v -> {
                // Both the listener and the position are read at click time, so a listener set
                // after binding still gets the click.
                if (mAdapter.getOnItemChildClickListener() != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    mAdapter.getOnItemChildClickListener().onItemChildClick(mAdapter, v, getAdapterPosition());
                }
            });
        }
        return this;
    }
}
