/*
 * Binds each blacklisted user to a row showing the avatar (loaded through Glide), nickname, tag
 * line and an online marker. The remove button passes the row's user id to the listener set by the
 * activity; with no listener set, the tap does nothing.
 */
package android.slc.user.ui.black;

import android.content.res.ColorStateList;
import android.slc.user.R;
import android.slc.user.ui.bean.UserBlackList;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;

public class BlackAdapter extends BaseQuickAdapter<UserBlackList.ListDTO, BaseViewHolder> {
    /**
     * Only one listener is held, and setting another replaces it.
     */
    private OnRemoveItemOnClick listener;

    public void setOnRemoveItemOnClickListener(OnRemoveItemOnClick listener) {
        this.listener = listener;
    }

    public BlackAdapter() {
        super(R.layout.black_recyclerview_view);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, final UserBlackList.ListDTO bean) {
        ShapeableImageView ivHead = baseViewHolder.findView(R.id.item_search_head);
        ShapeableImageView ivOnline = baseViewHolder.findView(R.id.is_it_online);
        TextView tvName = baseViewHolder.findView(R.id.item_search_name);
        TextView tvDesc = baseViewHolder.findView(R.id.item_search_time);
        TextView tvRemoveUser = baseViewHolder.findView(R.id.remove_user);
        Glide.with(getContext()).load(bean.getAvatar()).into(ivHead);

        LogUtils.e("jdoe", "convert: " + bean.getOnline());
        // An online value of 1 paints the marker opaque green; any other value clears the
        // background, image and stroke so the marker shows nothing. Both branches set the
        // background, so a recycled row does not keep the previous row's colour.
        if (bean.getOnline() == 1) {
            ivOnline.setBackgroundColor(0xFF81F05D);
        } else {
            ivOnline.setBackgroundColor(0);
            ivOnline.setImageDrawable(null);
            ivOnline.setStrokeWidth(0);
            ivOnline.setStrokeColor(ColorStateList.valueOf(0));
        }
        tvName.setText(bean.getNickName());
        tvDesc.setText(bean.getUserTag());


        // The listener captures this row's bean, so each button reports its own user id.
        tvRemoveUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(bean.getUserId());
                }
            }
        });
    }

    /**
     * Callback through which the adapter hands a row's user id to its host for removal.
     */
    public interface OnRemoveItemOnClick {
        void onItemClick(Integer userId);
    }
}
