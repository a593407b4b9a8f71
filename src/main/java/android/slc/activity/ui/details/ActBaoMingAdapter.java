/*
 * Binds each ActiveMember to a row of item_active_sign_member_view: the name, an avatar loaded
 * with Glide, the user tag and a relationship badge. The badge follows a fixed priority. Identity
 * 1 shows the organizer badge; otherwise friendStatus 1 shows the friend badge; otherwise a
 * positive count shows how many events were played together.
 */
package android.slc.activity.ui.details;

import android.graphics.Color;
import android.slc.activity.R;
import android.slc.activity.entity.ActiveDetailInfo;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.material.imageview.ShapeableImageView;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.util.List;

public class ActBaoMingAdapter extends BaseQuickAdapter<ActiveDetailInfo.ActiveMember, BaseViewHolder> {
    public ActBaoMingAdapter(List<ActiveDetailInfo.ActiveMember> list) {
        super(R.layout.item_active_sign_member_view, list);
    }

    @Override
    protected void convert(BaseViewHolder holder, ActiveDetailInfo.ActiveMember data) {
        holder.setText(R.id.tvMemberName, data.nickName);
        ShapeableImageView ivMemberAvatar = holder.findView(R.id.ivMemberAvatar);
        // Glide is bound to the context held by OkDownloadProvider, not to the holder's view.
        Glide.with(OkDownloadProvider.context).load(data.avatar).into(ivMemberAvatar);
        TextView tvMemberInfo = holder.findView(R.id.tvMemberInfo);
        tvMemberInfo.setText(data.userTag);
        // Rows are recycled, so each branch below sets the badge's text and background itself
        // instead of relying on the layout's defaults.
        TextView tvMemberRelationship = holder.findView(R.id.tvMemberRelationship);
        // Organizer wins over the other two cases: a member with identity 1 and friendStatus 1
        // still shows 组织者.
        if (data.identity==1) {
            tvMemberRelationship.setText("组织者");
            tvMemberRelationship.setTextColor(Color.parseColor("#e97d4f"));
            tvMemberRelationship.setBackgroundResource(R.drawable.shape_member_relationship_bg);
        } else {
            if (data.friendStatus == 1) {
                tvMemberRelationship.setText("好友");
                tvMemberRelationship.setTextColor(Color.parseColor("#65ac27"));
                tvMemberRelationship.setBackgroundResource(R.drawable.shape_member_relationship_bg_2);
            } else {
                // With a count of zero or less, the badge's text and background are cleared.
                if (data.count > 0) {
                    // A count of 3 renders as 一起玩过3场活动.
                    tvMemberRelationship.setText("一起玩过" + data.count + "场活动");
                    tvMemberRelationship.setTextColor(Color.parseColor("#637ef1"));
                    tvMemberRelationship.setBackgroundResource(R.drawable.shape_member_relationship_bg_1);
                } else {
                    tvMemberRelationship.setText("");
                    tvMemberRelationship.setBackground(null);
                }
            }
        }
        holder.getView(R.id.btnGoChat).setOnClickListener(v -> {

        });
    }
}
