/*
 * Binds each sign-up member of an activity to one row: name, circular avatar, tag, online dot,
 * sign-in marker, a relation badge and an action button. The viewer's identity is read once from
 * the ActivityInfo passed to the constructor and used on every row. It decides the button's label
 * and whether a press goes to the cancel listener or opens a chat. Every visibility is set on
 * every bind, so a reused row never keeps state from the member it showed before.
 */
package android.slc.explore.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.slc.dynamics.ui.main.OtherHomeActivity;
import android.slc.explore.R;
import android.slc.message.model.entity.ActiveDetailInfo;
import android.slc.message.util.IMRouter;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.liulishuo.okdownload.OkDownloadProvider;

public class ActBaoMingAdapter extends BaseQuickAdapter<ActiveDetailInfo.ActiveMember, BaseViewHolder> {
    private int identity = 0;
    /**
     * Optional; while it is null, a button press with identity 1 does nothing.
     */
    private OnCancelClickListener cancelClickListener;

    public void setCancelClick(OnCancelClickListener cancelClickListener) {
        this.cancelClickListener = cancelClickListener;
    }

    public interface OnCancelClickListener {
        void onClick(ActiveDetailInfo.ActiveMember activeMember);
    }

    /**
     * The sign-up list is passed straight to the base adapter as its data, so rows follow that
     * list's order.
     */
    public ActBaoMingAdapter(ActiveDetailInfo.ActivityInfo activityInfo) {
        super(R.layout.item_active_sign_member_view, activityInfo.getSignUpList());
        this.identity = activityInfo.getIdentity();
    }

    @Override
    protected void convert(BaseViewHolder holder, ActiveDetailInfo.ActiveMember act) {

        holder.setText(R.id.tvMemberName, act.getNickName());

        ShapeableImageView imageView = holder.findView(R.id.ivMemberAvatar);

        // The image load is tied to OkDownloadProvider.context rather than to the row's own view
        // or activity.
        Glide.with(OkDownloadProvider.context)
                .load(act.getAvatar())
                .circleCrop()
                .into(imageView);

        TextView tvMemberInfo = holder.findView(R.id.tvMemberInfo);//用户标签
        ImageView sayHi = holder.findView(R.id.act_sign_tv);
        // Tapping the member area opens that user's home page, launched from whatever activity is
        // on top, not from the row's context.
        holder.getView(R.id.signUserLl).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Long user_id = act.getUserId();
                // A member without a user id gets no navigation.
                if (null == user_id) return;

                Intent it = new Intent(holder.itemView.getContext(), OtherHomeActivity.class);
                it.putExtra("userId", user_id);

                Activity topActivity = ActivityUtils.getTopActivity();
                topActivity.startActivity(it);

            }
        });
        // The marker shows only when the sign-in status is exactly 0; null or any other value
        // hides it.
        if (act.getSignInStatus() != null) {
            if (act.getSignInStatus() == 0) {
                sayHi.setVisibility(View.VISIBLE);
            } else {
                sayHi.setVisibility(View.GONE);
            }
        } else {
            sayHi.setVisibility(View.GONE);
        }
        tvMemberInfo.setText(act.getUserTag());
        View statusView = holder.findView(R.id.onlineStatus);
        // A null online value hides the dot like any value other than 1.
        if (act.getOnline() != null && act.getOnline() == 1) {
            statusView.setVisibility(View.VISIBLE);
        } else {
            statusView.setVisibility(View.GONE);
        }

        TextView tvRelation = holder.findView(android.slc.activity.R.id.tvMemberRelationship);

        // Hidden first so that the empty branch below leaves the badge hidden; only the first
        // matching rule applies.
        tvRelation.setVisibility(View.GONE);
        if (act.getIdentity() == 1) {
            tvRelation.setText("组织者");
            tvRelation.setVisibility(View.VISIBLE);
            tvRelation.setTextColor(Color.parseColor("#e97d4f"));
            tvRelation.setBackgroundResource(android.slc.activity.R.drawable.shape_member_relationship_bg);
        } else if (act.getFriendStatus() == 1) {
            tvRelation.setText("好友");
            tvRelation.setVisibility(View.VISIBLE);
            tvRelation.setTextColor(Color.parseColor("#65ac27"));
            tvRelation.setBackgroundResource(android.slc.activity.R.drawable.shape_member_relationship_bg_2);
        } else {
            // Example: a count of 3 gives the text "一起玩过3场活动" in the third style; a count of 0 or
            // less falls through to the empty, hidden badge.
            if (act.getCount() > 0) {
                tvRelation.setText("一起玩过" + act.getCount() + "场活动");
                tvRelation.setTextColor(Color.parseColor("#637ef1"));
                tvRelation.setVisibility(View.VISIBLE);
                tvRelation.setBackgroundResource(android.slc.activity.R.drawable.shape_member_relationship_bg_1);
            } else {
                tvRelation.setText("");
                tvRelation.setTextColor(Color.parseColor("#e97d4f"));
                tvRelation.setBackgroundResource(android.slc.activity.R.drawable.shape_member_relationship_bg);
            }
        }

        // Reset to visible because a reused row may have been hidden by the branch below.
        holder.getView(R.id.btnGoChat).setVisibility(View.VISIBLE);
        if (identity == 1 && act.isMe() != 0) {//组织者可取消资格
            holder.getView(R.id.ivSayHi).setVisibility(View.GONE);
            holder.setText(R.id.tvSayHi, "取消资格");
        } else {
            // Here and on the organizer branch, the button stays visible only when isMe is
            // non-zero, so any row where it can be pressed has isMe not equal to 0.
            if (act.isMe() == 0) {
                holder.getView(R.id.btnGoChat).setVisibility(View.GONE);
            }

            if (act.getFriendStatus() == 1) {
                holder.getView(R.id.ivSayHi).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvSayHi, "聊天");
            } else {
                holder.getView(R.id.ivSayHi).setVisibility(View.VISIBLE);
                holder.setText(R.id.tvSayHi, "Say Hi");
            }
        }

        // 添加 OnClickListener 处理事件
        holder.getView(R.id.btnGoChat).setOnClickListener(v -> {
            // The press path depends only on the viewer's identity, not on the friend status that
            // chose the label; a friend and a non-friend both open the same chat page.
            if (identity == 1) {
                if (cancelClickListener != null) {
                    cancelClickListener.onClick(act);
                }
            } else {
                // The numeric user id is turned into a string by concatenation, e.g. 42 becomes
                // "42"; a null id becomes "null".
                IMRouter.INSTANCE.enterChatPage(ActivityUtils.getTopActivity(), "" + act.getUserId(), act.getNickName(), act.getAvatar(), null, true);
            }
        });
    }
}
