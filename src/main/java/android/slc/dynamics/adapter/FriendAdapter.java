/*
 * RecyclerView adapter that shows friends from a FriendModel.AtFriendInfo list, with the avatar
 * loaded via Glide, the nickname and the tag text. Taps are reported through an optional
 * FriendOnClickListener. The list given to the constructor is held and later cleared and refilled
 * in place by setFriendData, which then redraws every row.
 */
package android.slc.dynamics.adapter;

import android.content.Context;
import android.slc.attchment.friend.FriendModel;
import android.slc.dynamics.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.List;

public class FriendAdapter extends RecyclerView.Adapter<FriendAdapter.FriendViewHolder> {
    /**
     * May be null, in which case taps are ignored.
     */
    public FriendOnClickListener friendOnClickListener;
    public Context context;
    public List<FriendModel.AtFriendInfo> list;

    public void setFriendOnClickListener(FriendOnClickListener friendOnClickListener) {
        this.friendOnClickListener = friendOnClickListener;
    }

    public FriendAdapter(Context context, List<FriendModel.AtFriendInfo> list) {
        this.context = context;
        // Kept by reference, not copied. setFriendData therefore changes the caller's list, which
        // must support clear and addAll.
        this.list = list;

    }

    public void setFriendData(List<FriendModel.AtFriendInfo> list) {
        this.list.clear();
        this.list.addAll(list);
        // Full refresh; no per-item change notifications are sent.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public FriendViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.dyn_activity_at_friend_item,
                parent, false);
        return new FriendViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull FriendViewHolder holder, int position) {
        // Glide is bound to the adapter's context, not the row view's.
        Glide.with(context).load(list.get(position).avatar).into(holder.item_search_head);
        holder.activity_publics_recy_item_name.setText(list.get(position).nickName);
        // Concatenation with "" shows the tag through its string form, whatever its type,
        // including null.
        holder.activity_publics_recy_item_text.setText(list.get(position).getUserTag() + "");
        // The listener uses the position captured when the row was bound, so it relies on
        // notifyDataSetChanged rebinding rows after the list changes.
        holder.itemView.setOnClickListener(v -> {
            if (friendOnClickListener != null) {
                friendOnClickListener.friend(list.get(position));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows instead of throwing.
        return list != null && list.size() != 0 ? list.size() : 0;
    }

    static class FriendViewHolder extends RecyclerView.ViewHolder {
        ShapeableImageView item_search_head;
        TextView dyn_activity_item_title;
        TextView activity_publics_recy_item_name;
        TextView activity_publics_recy_item_text;


        public FriendViewHolder(@NonNull View itemView) {
            super(itemView);
            item_search_head = itemView.findViewById(R.id.item_search_head);
            dyn_activity_item_title = itemView.findViewById(R.id.dyn_activity_item_title);
            activity_publics_recy_item_name = itemView.findViewById(R.id.activity_publics_recy_item_name);
            activity_publics_recy_item_text = itemView.findViewById(R.id.activity_publics_recy_item_text);
        }
    }

    /**
     * Receives the tapped friend's item.
     */
    public interface FriendOnClickListener {
        void friend(FriendModel.AtFriendInfo data);
    }


}
