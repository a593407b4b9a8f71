/*
 * A RecyclerView adapter that shows each image URL string as a center-cropped thumbnail with a
 * delete icon. Tapping the icon calls the listener given to setItemDeleteClickListener, which is
 * invoked without a null check. The callback carries no position or URL.
 */
package android.slc.dynamics.ui.comment;

import android.slc.dynamics.R;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.liulishuo.okdownload.OkDownloadProvider;

public class CommentImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private OnItemDeleteClickListener onItemDeleteClickListener;

    public void setItemDeleteClickListener(OnItemDeleteClickListener onItemDeleteClickListener) {
        this.onItemDeleteClickListener = onItemDeleteClickListener;
    }

    public CommentImageAdapter() {
        super(R.layout.item_comment_image_view);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, String item) {
        ImageView ivCommentUrl = (ImageView) holder.findView(R.id.iv_comment_url);
        ImageView ivCommentDet = (ImageView) holder.findView(R.id.iv_comment_det);

        // Glide is bound to the context held by OkDownloadProvider rather than to the row's view.
        Glide.with(OkDownloadProvider.context).load(item).centerCrop().into(ivCommentUrl);
        ivCommentDet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onItemDeleteClickListener.ondeleteClick();
            }
        });
    }

    public interface OnItemDeleteClickListener{
        void ondeleteClick();
    }
}
