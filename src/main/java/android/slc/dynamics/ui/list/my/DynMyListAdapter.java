/*
 * Binds each row of a user's own dynamics list through data binding, then wires the row's like,
 * comment and forward taps out to a single external OnItemClickListener while handling navigation
 * to details, activity and location screens itself. Rows share the identity tag list handed in by
 * setUserIdentity and the fromType string given at construction, both pushed into every binding. A
 * like tap first notifies the listener and then, if the item's likeStatus reads 1, plays a
 * one-shot animation that hides itself on end. Load-more support comes from the LoadMoreModule
 * interface plus addLoadMoreModule.
 */
package android.slc.dynamics.ui.list.my;

import android.animation.Animator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.slc.activity.entity.UserIdentityEntity;
import android.slc.activity.ui.view.SmartFriendItemView;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.R;
import android.slc.dynamics.databinding.DynMylistRecyItemBinding;
import android.slc.dynamics.ui.ActFgActivity;
import android.slc.dynamics.ui.details.DtDetailsActivity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class DynMyListAdapter extends BaseQuickAdapter<PersonalInfo.ListDTO, BaseDataBindingHolder> implements LoadMoreModule {

    /**
     * Receives like, comment and forward taps; while it is null those three taps do nothing at
     * all, including the like animation.
     */
    public OnItemClickListener itemClickListener;
    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    // 用户标签数据
    private List<UserIdentityEntity.Item> userIdentityList;
    /**
     * The same list reference is used for every row bound afterwards, so rows bound earlier keep
     * whatever tags they were given until they are rebound.
     */
    public void setUserIdentity(List<UserIdentityEntity.Item>itemList ){
        this.userIdentityList=itemList;
    }

    public DynMyListAdapter() {
        super(R.layout.dyn_mylist_recy_item);
    }
    private String fromType;
    /**
     * The string is passed unchanged into each row's binding as its fromtype variable.
     */
    public DynMyListAdapter(String sx) {
        super(R.layout.dyn_mylist_recy_item);
        this.fromType=sx;
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, PersonalInfo.ListDTO dynamicInfo) {
        // A null item leaves the recycled row exactly as its previous binding left it.
        if (dynamicInfo == null) {
            return;
        }

        ViewDataBinding binding = holder.getBinding();
        if (binding != null) {
            DynMylistRecyItemBinding itemJieguoListBinding = (DynMylistRecyItemBinding) binding;
            itemJieguoListBinding.setItem(dynamicInfo);
            itemJieguoListBinding.setFromtype(this.fromType);
            // Forces the binding to apply now so the included views hold this item's values before
            // the code below adjusts them directly.
            itemJieguoListBinding.executePendingBindings();
            SmartFriendItemView smartFriendItemView = itemJieguoListBinding.includeMeList.smartFriendItemView;

            // A non-empty remark wins over the nickname; for example remark "" with nickname "Li"
            // shows "Li".
            String name = TextUtils.isEmpty(dynamicInfo.getRemark()) ? dynamicInfo.getNickName() : dynamicInfo.getRemark();
            // A null tag list is replaced by an empty one so the friend view never receives null;
            // the last argument marks the user as a friend only when friendStatus is exactly 1.
            if (userIdentityList == null) {
                smartFriendItemView.setFriendInfo(name, new ArrayList<>(), dynamicInfo.getFriendStatus() == 1);
            } else {
                smartFriendItemView.setFriendInfo(name, userIdentityList, dynamicInfo.getFriendStatus() == 1);
            }
            itemJieguoListBinding.includeMeList.btnGoChat.setVisibility(View.GONE);

            // 点赞
            itemJieguoListBinding.includeMeList.dttailsNiceView.setOnClickListener(view -> {
                if (null != itemClickListener) {
                    // The position is looked up when tapped rather than captured at bind time, so
                    // it reflects the list as it is after any inserts or removals.
                    int position = getItemPosition(dynamicInfo);
                    itemClickListener.onLikeClick(1, dynamicInfo.getId(), position, dynamicInfo, dynamicInfo.getContent());
                    // This check runs after the listener call, so it reads whatever likeStatus the
                    // listener has left on the item by the time it returns.
                    if(dynamicInfo.getLikeStatus()==1){
                        itemJieguoListBinding.includeMeList.detailsDian.clearAnimation();
                        // Clearing old listeners before adding a new one keeps repeated taps from
                        // stacking several end-of-animation callbacks on the same view.
                        itemJieguoListBinding.includeMeList.detailsDian.removeAllAnimatorListeners();
                        itemJieguoListBinding.includeMeList.detailsDian.setVisibility(View.VISIBLE);
                        itemJieguoListBinding.includeMeList.detailsDian.playAnimation();
                        // 添加监听器，当动画结束时隐藏LottieAnimationView
                        itemJieguoListBinding.includeMeList.detailsDian.addAnimatorListener(new Animator.AnimatorListener() {
                            @Override
                            public void onAnimationStart(Animator animation) {
                            }
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                itemJieguoListBinding.includeMeList.detailsDian.setVisibility(View.INVISIBLE);
                            }
                            @Override
                            public void onAnimationCancel(Animator animation) {
                            }
                            @Override
                            public void onAnimationRepeat(Animator animation) {
                            }
                        });
                    }
                }
            });
            // 评论
            itemJieguoListBinding.includeMeList.plLinear.setOnClickListener(view -> {
                if (null != itemClickListener) {
                    int position = getItemPosition(dynamicInfo);
                    // Uses the same callback as a like, distinguished only by type 2.
                    itemClickListener.onLikeClick(2, dynamicInfo.getId(), position, dynamicInfo, dynamicInfo.getContent());
                }
            });
            // 转发
            itemJieguoListBinding.includeMeList.dtDetailsFen.setOnClickListener(view -> {
                if (null != itemClickListener) {
                    int position = getItemPosition(dynamicInfo);
                    // Type 3 marks a forward; the content is passed so the listener can build the
                    // share without another lookup.
                    itemClickListener.onLikeClick(3, dynamicInfo.getId(), position, dynamicInfo, dynamicInfo.getContent());
                }
            });
            // 进入详情
            itemJieguoListBinding.includeMeList.clAllIncludeLayout.setOnClickListener(v ->
                    getContext().startActivity(new Intent(getContext(), DtDetailsActivity.class).putExtra("latitude", 0)
                            .putExtra("longitude", 0).putExtra("id", dynamicInfo.getId())));
            // The title opens the same details screen as the whole layout, passing zero
            // coordinates and the dynamic's id.
            itemJieguoListBinding.includeMeList.itemSearchTitle.setOnClickListener(v ->
                    getContext().startActivity(new Intent(getContext(), DtDetailsActivity.class).putExtra("latitude", 0)
                            .putExtra("longitude", 0).putExtra("id", dynamicInfo.getId())));

            ShapeableImageView shapeableImageView = holder.getView(R.id.is_it_online);
            // Only an online value of exactly 1 gets the filled background; every other value
            // clears the background, image and stroke.
            if (dynamicInfo.getOnline() == 1) {
                shapeableImageView.setBackgroundColor(0xFF81F05D);
            } else {
                shapeableImageView.setBackgroundColor(Color.TRANSPARENT);
                shapeableImageView.setImageDrawable(null);
                shapeableImageView.setStrokeWidth(0);
                shapeableImageView.setStrokeColor(ColorStateList.valueOf(Color.TRANSPARENT));
            }

            // A null activityBoolean is treated as false; when true, the activity strip is hidden
            // only for activity statuses 5 and 6.
            if (dynamicInfo.getActivityBoolean() != null && dynamicInfo.getActivityBoolean()) {
                if (dynamicInfo.getActivityStatus() != 5 && dynamicInfo.getActivityStatus() != 6) {
                    itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.VISIBLE);
                } else {
                    itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.GONE);
                }
            } else {
                itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.GONE);
            }
            // The location strip shows only when there is a POI and the item is not also an
            // activity, e.g. poi true with activity null shows it, poi true with activity true
            // hides it.
            itemJieguoListBinding.includeMeList.itemSearchConstLocation.setVisibility(dynamicInfo.getPoiBoolean() && !Boolean.TRUE.equals(dynamicInfo.getActivityBoolean()) ? View.VISIBLE : View.GONE);
            // 活动点击事件
            itemJieguoListBinding.includeMeList.itemSearchConst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The activity detail screen class is resolved through the service loader at
                    // tap time, and the activity id is passed as "activityId".
                    Intent intent=new Intent(getContext(), AutoServiceUtils.load(ExploreUiService.class).getActivityDetail());
                    intent.putExtra("activityId",dynamicInfo.getActivityId());
                    getContext().startActivity(intent);
                }
            });
            // 地址点击事件
            itemJieguoListBinding.includeMeList.itemSearchConstLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(getContext(), ActFgActivity.class);
                    // 经纬度
                    intent.putExtra("latitude", dynamicInfo.getPoi().getLatitude());
                    intent.putExtra("longitude", dynamicInfo.getPoi().getLongitude());
                    // 地址
                    intent.putExtra("address", dynamicInfo.getPoi().getAddress());
                    // ID
                    intent.putExtra("poiId", dynamicInfo.getPoi().getId().toString());
                    // 城市名字
                    intent.putExtra("cityName", dynamicInfo.getPoi().getCityname());
                    // 标题
                    intent.putExtra("name", dynamicInfo.getPoi().getName());
                    // 地址类型
                    intent.putExtra("type", dynamicInfo.getPoi().getType());
                    // 商家图片
                    intent.putExtra("icon", dynamicInfo.getPoi().getIcon());
                    // 打卡数量
                    intent.putExtra("poiCCount", dynamicInfo.getPoi().getClockinCount());
                    // 活动数量
                    intent.putExtra("poiACount", dynamicInfo.getPoi().getActivityCount());
                    // 用户ID
                    intent.putExtra("userID", dynamicInfo.getUserId());
                    // Marks the screen as opened from this list; the value is always the string
                    // "2".
                    intent.putExtra("istype", "2");
                    getContext().startActivity(intent);
                }
            });
        }
    }

    /**
     * Required by LoadMoreModule; the returned module gives this adapter its scroll-to-end loading
     * behaviour.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> adapter) {
        return new BaseLoadMoreModule(adapter);
    }



    /**
     * Callback for the three row actions; dynId is the dynamic's id, position is looked up at tap
     * time, and dynContent is the item's text content.
     */
    public interface OnItemClickListener {
        /**
         * @param type        1点赞 2评论 3转发
         * @param dynamicInfo item的数据
         */
        void onLikeClick(int type, long dynId, int position, PersonalInfo.ListDTO dynamicInfo, String dynContent);
    }
}
