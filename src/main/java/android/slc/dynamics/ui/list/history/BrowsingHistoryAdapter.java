/*
 * Binds browsing-history entries to data-bound rows and tracks which entries are selected. Each
 * row shows the POI text, the user's name with identity tags from OnGetUserTagListener, a label
 * based on friend status, an online dot, and either an activity entry or a location entry. Taps on
 * parts of the row go to OnItemClickListener.onLikeClick with a type code, and two entries open
 * other screens directly. In select mode, set through updateVisibility, each row draws its check
 * icon from selectIds. switchSelectAll and switchSelectPosition change selectIds and then refresh
 * the rows. A separate map keyed by position, together with selectedBrowseIds, is filled by
 * updateAllTrue and reported only through the listener.
 */
package android.slc.dynamics.ui.list.history;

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
import android.slc.dynamics.databinding.DynHistoryRecyItemBinding;
import android.slc.dynamics.ui.ActFgActivity;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.material.imageview.ShapeableImageView;

import java.util.ArrayList;
import java.util.List;

public class BrowsingHistoryAdapter extends BaseQuickAdapter<PersonalInfo.ListDTO, BaseDataBindingHolder> implements LoadMoreModule {

    /**
     * Receives row taps and selection callbacks and can be left unset.
     */
    private OnItemClickListener itemClickListener;
    /**
     * Every bound row reads this, so changing it needs a full refresh.
     */
    private Boolean showType = false; // 用于控制视图显示的变量
    private OnGetUserTagListener mListener;
    /**
     * Passed unchanged to each row's binding as fromtype, and null when the no-argument
     * constructor is used.
     */
    private String fromType;
    /**
     * Supplies the identity tags shown beside a user's name, looked up by user ID on each bind.
     */
    public interface OnGetUserTagListener {
        public List<UserIdentityEntity.Item> onGetUserTag(Long userId);
    }
    public void setOnGetUserTagListener(OnGetUserTagListener listener) {
        this.mListener = listener;
    }

    public void updateVisibility(Boolean showType) {
        this.showType = showType;
        notifyDataSetChanged(); // 使适配器刷新
    }

    /**
     * Keyed by adapter position rather than browse ID. updateAllTrue fills it and
     * checkAllCheckedState reads it, and convert does not read it.
     */
    private SparseArray<Boolean> itemStatus = new SparseArray<>(); // SparseArray 存储 select 状态


    /**
     * Separate from selectIds, which is what convert uses to draw the check icon.
     */
    private List<Long> selectedBrowseIds = new ArrayList<>();
    /**
     * Sets the flag at every position to the given value and rebuilds selectedBrowseIds. With true
     * the list holds every item's browse ID in list order, and with false it stays empty. The
     * listener gets this same list instance, which the next call clears.
     */
    public void updateAllTrue(Boolean selected) {
        selectedBrowseIds.clear();
        for (int i = 0; i < getData().size(); i++) {
            itemStatus.put(i, selected); // 设置所有 item 的 select 值
            if(selected){
                selectedBrowseIds.add(getData().get(i).getBrowseId());//将全部添加上状态为true 即选中状态
            }
        }
        notifyDataSetChanged(); // 使适配器刷新

        checkAllCheckedState(); // 检查是否所有项都已选中

        if (itemClickListener != null) {
            itemClickListener.onSelectedBrowseIdsChanged(selectedBrowseIds);
        }
    }

    /**
     * Reports true only when every position from 0 to size-1 is flagged true, and a missing entry
     * counts as false. For example, with 3 items and flags {0:true, 1:true}, position 2 is missing
     * and false is reported. With no data the loop is skipped and true is reported.
     */
    private void checkAllCheckedState() {
        boolean allChecked = true;
        for (int i = 0; i < getData().size(); i++) {
            if (!itemStatus.get(i, false)) {
                allChecked = false;
                break;
            }
        }
        if (itemClickListener != null) {
            itemClickListener.onAllCheckedChanged(allChecked);
        }
    }
    /**
     * fromType stays null, so rows bind fromtype as null.
     */
    public BrowsingHistoryAdapter() {
        super(R.layout.dyn_history_recy_item);
    }

    public BrowsingHistoryAdapter(String fromType) {
        super(R.layout.dyn_history_recy_item);
        this.fromType = fromType;
    }

    /**
     * In the click handlers in convert, onLikeClick's type is 1 for like, 2 for comment, 3 for
     * share and 4 for the text or detail area. Every handler passes the title label's current text
     * as the message.
     */
    public interface OnItemClickListener {
        void onLikeClick(int type, long dataId, int position, PersonalInfo.ListDTO dynamicInfo,String messages);
        void onItemCheckedChanged(Integer position, boolean isChecked);
        void onNOCheckedChanged();
        void onSelectedBrowseIdsChanged(List<Long> selectedBrowseIds);

        void onAllCheckedChanged(boolean isAllChecked);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }


    @Override
    protected void convert(BaseDataBindingHolder holder, PersonalInfo.ListDTO dynamicInfo) {
        // Taken at bind time and captured by the click handlers below.
        int position = getItemPosition(dynamicInfo);
        if (dynamicInfo == null) return;
        ViewDataBinding binding = holder.getBinding();
        if (binding == null) return;
        // The POI text is looked up by view ID on the root view. Without a POI it shows a
        // placeholder.
        TextView view = binding.getRoot().findViewById(R.id.tv_activity_display);
        PersonalInfo.ListDTO.PoiDTO poi = dynamicInfo.getPoi();
        if (view != null) {
            if (poi != null) {
                view.setText(poi.getAddress() + poi.getName());
            } else{
                view.setText("暂无");
            }
        }
        // The cast depends on the item layout producing this binding class. executePendingBindings
        // applies item and fromtype now, before the manual view updates below.
        DynHistoryRecyItemBinding itemJieguoListBinding = (DynHistoryRecyItemBinding) binding;
        itemJieguoListBinding.setItem(dynamicInfo);
        itemJieguoListBinding.setFromtype(fromType);
        itemJieguoListBinding.executePendingBindings();
        // 绑定 includeMeList 的 SmartFriendItemView
        SmartFriendItemView smartFriendItemView = itemJieguoListBinding.includeMeList.smartFriendItemView;
        // A non-empty remark takes priority, and a null or empty remark falls back to the
        // nickname.
        String nickName = TextUtils.isEmpty(dynamicInfo.getRemark()) ? dynamicInfo.getNickName() : dynamicInfo.getRemark();
        // Friend info is set only when a tag listener is registered, and a null tag list becomes
        // an empty one. Friend status 1 marks the user as a friend.
        if (mListener != null) {
            List<UserIdentityEntity.Item> list = mListener.onGetUserTag(dynamicInfo.getUserId());
            if (list == null) {
                smartFriendItemView.setFriendInfo(nickName, new ArrayList<>(), dynamicInfo.getFriendStatus()==1);
            } else {
                smartFriendItemView.setFriendInfo(nickName, list, dynamicInfo.getFriendStatus()==1);
            }
        }

        // Status 0 or 2 shows a greeting and 1 shows a chat label. Any other status leaves the
        // label untouched.
        if(dynamicInfo.getFriendStatus() == 0 || dynamicInfo.getFriendStatus() == 2) {
            itemJieguoListBinding.includeMeList.sayHIBtn.setText("Say Hi");
        } else if(dynamicInfo.getFriendStatus() == 1) {
            itemJieguoListBinding.includeMeList.sayHIBtn.setText("聊天");
        }


        AppCompatImageView ivSelectState = itemJieguoListBinding.ivSelectState;
        // Attaching a listener makes the overlay clickable, so taps that land on it are consumed.
        itemJieguoListBinding.transparent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                }
            }
        );

        if(showType){
            itemJieguoListBinding.transparent.setVisibility(View.VISIBLE);
            ivSelectState.setVisibility(View.VISIBLE);//展示
        }else{
            itemJieguoListBinding.transparent.setVisibility(View.GONE);
            ivSelectState.setVisibility(View.GONE);//隐藏
        }

        // The icon follows selectIds, which is keyed by browse ID. onNOCheckedChanged is called on
        // every bind whatever the state.
        if (selectIds.contains(dynamicInfo.getBrowseId())){
            ivSelectState.setImageResource(R.drawable.user_yes_icon);//选中
            if (itemClickListener != null) {
                itemClickListener.onNOCheckedChanged();
            }
        } else{
            ivSelectState.setImageResource(R.drawable.yuan);//不选中
            if (itemClickListener != null) {
                itemClickListener.onNOCheckedChanged();
            }
        }

        TextView contentTv = itemJieguoListBinding.includeMeList.itemSearchTitle;
        contentTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the same type 4 as the tap on the whole included layout.
                itemClickListener.onLikeClick(4, dynamicInfo.getId(),position,dynamicInfo,contentTv.getText().toString());//文字区域

            }
        });

        itemJieguoListBinding.includeMeList.dttailsNiceView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onLikeClick(1, dynamicInfo.getId(),position,dynamicInfo,contentTv.getText().toString());//喜欢
                    // likeStatus is read right after the listener is notified, and the animation
                    // plays only if it is 1 at that moment. Old listeners are removed before a new
                    // one is added, so repeated taps do not stack end handlers. The end handler
                    // hides the view again.
                    if (dynamicInfo.getLikeStatus() == 1) {
                        itemJieguoListBinding.includeMeList.detailsDian.clearAnimation();
                        itemJieguoListBinding.includeMeList.detailsDian.removeAllAnimatorListeners();
                        itemJieguoListBinding.includeMeList.detailsDian.setVisibility(View.VISIBLE);
                        itemJieguoListBinding.includeMeList.detailsDian.playAnimation();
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
            }
        });
        itemJieguoListBinding.includeMeList.plLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onLikeClick(2, dynamicInfo.getId(),position,dynamicInfo,contentTv.getText().toString());//评论
                }
            }
        });
        itemJieguoListBinding.includeMeList.dtDetailsFen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onLikeClick(3, dynamicInfo.getId(),position,dynamicInfo,contentTv.getText().toString());//分享
                }
            }
        });
        itemJieguoListBinding.includeMeList.clAllIncludeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener != null) {
                    itemClickListener.onLikeClick(4, dynamicInfo.getId(),position,dynamicInfo,contentTv.getText().toString());//跳转到详情
                }
            }
        });

        // Online status 1 gets a solid green background. Any other value clears the background,
        // image and stroke.
        ShapeableImageView iconOnline = holder.getView(R.id.is_it_online);
        if (dynamicInfo.getOnline() == 1){
            iconOnline.setBackgroundColor(0xFF81F05D);
        } else{
            iconOnline.setBackgroundColor(Color.TRANSPARENT);
            iconOnline.setImageDrawable(null);
            iconOnline.setStrokeWidth(0);
            iconOnline.setStrokeColor(ColorStateList.valueOf(Color.TRANSPARENT));
        }


        // The activity entry shows only when activityBoolean is true and activityStatus is neither
        // 5 nor 6. A null flag hides it.
        if (dynamicInfo.getActivityBoolean() != null && dynamicInfo.getActivityBoolean()){
            if (dynamicInfo.getActivityStatus() == 5 || dynamicInfo.getActivityStatus() == 6) {
                itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.GONE);
            } else {
                itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.VISIBLE);
            }
        } else{
            itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.GONE);
        }

        // Visible only for items with the POI flag set that are not activity items. Together with
        // the check above, at most one of the two entries is visible.
        itemJieguoListBinding.includeMeList.itemSearchConstLocation.setVisibility(dynamicInfo.getPoiBoolean() && !Boolean.TRUE.equals(dynamicInfo.getActivityBoolean())? View.VISIBLE : View.GONE);

        itemJieguoListBinding.includeMeList.itemSearchConst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no POI it shows a toast and stops. Otherwise it opens the activity detail
                // screen, whose class comes from the ExploreUiService loaded through
                // AutoServiceUtils, and passes only the activity ID.
                if (dynamicInfo == null || dynamicInfo.getPoi() == null) {
                    ToastUtils.showShort("暂无");
                    return;
                }
                Long activityId = dynamicInfo.getActivityId();
                Intent intent = new Intent(getContext(), AutoServiceUtils.load(ExploreUiService.class).getActivityDetail());
                intent.putExtra("activityId", activityId);
                getContext().startActivity(intent);

            }
        });

        itemJieguoListBinding.includeMeList.itemSearchConstLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the POI's coordinates, descriptive fields and counts, the POI ID as a
                // string and the poster's user ID. "istype" is always "2".
                Intent intent = new Intent(getContext(), ActFgActivity.class);
                intent.putExtra("latitude", dynamicInfo.getPoi().getLatitude());
                intent.putExtra("longitude", dynamicInfo.getPoi().getLongitude());
                intent.putExtra("address", dynamicInfo.getPoi().getAddress());
                intent.putExtra("poiId", dynamicInfo.getPoi().getId().toString());
                intent.putExtra("cityName",dynamicInfo.getPoi().getCityname());
                intent.putExtra("name", dynamicInfo.getPoi().getName());
                intent.putExtra("type", dynamicInfo.getPoi().getType());
                intent.putExtra("icon", dynamicInfo.getPoi().getIcon());
                intent.putExtra("poiCCount",dynamicInfo.getPoi().getClockinCount());
                intent.putExtra("poiACount",dynamicInfo.getPoi().getActivityCount());
                intent.putExtra("userID",dynamicInfo.getUserId());
                intent.putExtra("istype","2");
                getContext().startActivity(intent);
            }
        });

    }

    /**
     * Clears everything when all items are selected and selects everything otherwise. For example,
     * with 4 items and 2 selected, checkSelectAll is false, so all 4 become selected.
     */
    public void switchSelectAll() {
        switchSelectAll(!checkSelectAll());
    }
    /**
     * Rebuilds selectIds from scratch, so IDs never pile up. It does not touch itemStatus and does
     * not call the listener.
     */
    public void switchSelectAll(boolean isSelect) {
        selectIds.clear();
        if (isSelect) {
            for (PersonalInfo.ListDTO item : getData()) {
                selectIds.add(item.getBrowseId());
            }
        }
        notifyDataSetChanged();
    }
    /**
     * Adds or removes one item's browse ID. remove receives the ID as an object, so it removes by
     * value rather than by index. An index at or past the end changes nothing but is still
     * refreshed.
     */
    public void switchSelectPosition(int position) {
        if(getData().size() > 0 && position < getData().size()){
            PersonalInfo.ListDTO item = getData().get(position);
            if (selectIds.contains(item.getBrowseId())) {
                selectIds.remove(item.getBrowseId());
            } else {
                selectIds.add(item.getBrowseId());
            }
        }
        notifyItemChanged(position);
    }

    /**
     * Compares counts only, so it is correct only while selectIds holds distinct IDs from the
     * current data. With no data and nothing selected it returns true.
     */
    public boolean checkSelectAll() {
        return selectIds.size() == getData().size();
    }

    /**
     * The reference is public, so callers can change it directly. getSelectIds returns a copy
     * instead.
     */
    public final List<Long> selectIds = new ArrayList<>();

    public ArrayList<Long> getSelectIds() {
        return new ArrayList<>(selectIds);
    }

    /**
     * Supplies BaseQuickAdapter's standard load-more module for this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }
}
