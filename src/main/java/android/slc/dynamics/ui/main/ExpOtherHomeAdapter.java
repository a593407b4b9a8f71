/*
 * Binds post entries (PersonalInfo.ListDTO) into the adapter_other_home1 row of a quick-adapter
 * list that also supports load-more. For each row, convert pushes the item and fromType into data
 * binding, then adjusts visibility and wires click handlers. Some clicks navigate directly: the
 * chat page, the activity detail screen and the place screen. The rest report back through
 * OnThreeDataClickListener with a type code: 1 for the like button, 2 for opening the detail and 4
 * for the share view. The listener must be set before any row is clicked. formatActTime turns the
 * item's start and end date strings into the range text shown in the row.
 */
package android.slc.dynamics.ui.main;

import android.animation.Animator;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.dynamics.databinding.AdapterOtherHome1Binding;
import android.slc.dynamics.ui.ActFgActivity;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.util.IMRouter;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.google.android.material.imageview.ShapeableImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ExpOtherHomeAdapter extends BaseQuickAdapter<PersonalInfo.ListDTO, BaseDataBindingHolder>
        implements LoadMoreModule {


    /**
     * Receives every like, detail and share click from all rows; it is set once through
     * setOnThreeDataClickListener and shared by all bound rows.
     */
    private OnThreeDataClickListener listener;
    /**
     * Defaults to true and is exposed only through isMe and setMe; convert does not read it.
     */
    private boolean isMe = true;
    private boolean isSetMargin = false;

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    /**
     * Passed into each row's binding as the fromtype variable; it stays null when the no-argument
     * constructor is used.
     */
    private String fromType;

    public ExpOtherHomeAdapter() {
        super(R.layout.adapter_other_home1);
    }
    public ExpOtherHomeAdapter(String fromType) {
        super(R.layout.adapter_other_home1);
        this.fromType = fromType;
    }


    public void setOnThreeDataClickListener(OnThreeDataClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, PersonalInfo.ListDTO listDTO) {
        // A null item leaves the recycled row showing whatever it displayed before.
        if (listDTO == null) return;
        ViewDataBinding binding = holder.getBinding();
        // The current text of this view is sent as clickContentText with every listener callback
        // from this row, read at click time.
        TextView contentTv = holder.getView(R.id.item_search_title);


        // When the holder has no binding, none of the data, visibility or click wiring below is
        // applied.
        if (binding != null) {
            AdapterOtherHome1Binding itemJieguoListBinding = (AdapterOtherHome1Binding) binding;
            itemJieguoListBinding.setVariable(BR.item, listDTO);
            itemJieguoListBinding.setVariable(BR.fromtype, fromType);

            // Applies item and fromtype immediately rather than on the next frame, so the manual
            // visibility and text changes below are not overwritten afterwards by a pending
            // binding pass.
            itemJieguoListBinding.executePendingBindings();

            itemJieguoListBinding.includeMeList.btnGoChat.setVisibility(View.GONE);

            // An empty or null remark falls back to the nickname. For example, remark "" with
            // nickName "Amy" shows "Amy".
            String remark = TextUtils.isEmpty(listDTO.getRemark()) ? listDTO.getNickName() : listDTO.getRemark();
            itemJieguoListBinding.includeMeList.smartFriendItemView.setFriendInfo(remark,new ArrayList<>(),false);
            // Only friendStatus 1 changes the button text; any other status leaves the text as the
            // layout or binding set it.
            if (listDTO.getFriendStatus()==1) {
                itemJieguoListBinding.includeMeList.sayHIBtn.setText("聊天");
            }
            itemJieguoListBinding.includeMeList.sayHIBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Builds the post card that is attached to the chat page. Its description is
                    // the title text as displayed at click time, not a field of the item.
                    PostDetailModel postDetailModel = new PostDetailModel();
                    postDetailModel.setDesc(itemJieguoListBinding.includeMeList.itemSearchTitle.getText().toString());
                    postDetailModel.setId(listDTO.getId());
                    postDetailModel.setTitle("刚刚浏览的动态");
                    // The image field can hold several comma-separated URLs, and only the first is
                    // used. For example, "a.jpg,b.jpg" gives "a.jpg". A null or empty field leaves
                    // the card with no image.
                    if(listDTO.getImage()!=null&&!listDTO.getImage().isEmpty()){
                        if(listDTO.getImage().contains(",")){//如果是多个图片
                            String[] split = listDTO.getImage().split(",");
                            postDetailModel.setImgUrl(split[0]);
                        }else {
                            postDetailModel.setImgUrl(listDTO.getImage());
                        }
                    }
                    // The user id is concatenated with an empty string to pass it as a String.
                    IMRouter.INSTANCE.enterChatPage(ActivityUtils.getTopActivity(), "" + listDTO.getUserId(),
                            listDTO.getNickName(),
                            listDTO.getAvatar(),
                            postDetailModel,true);
                }
            });
            itemJieguoListBinding.includeMeList.dttailsNiceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The decision uses likeStatus as it stands on the item when the tap happens.
                    // Status 1 plays the like animation and swaps in the liked background only
                    // when the animation ends. Any other status switches to the unliked background
                    // at once.
                    if (listDTO.getLikeStatus() == 1) {
                        // Stale animator listeners are removed first. Without this, repeated taps
                        // would stack several onAnimationEnd callbacks on the same view.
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
                                itemJieguoListBinding.includeMeList.llLikeLayout.setBackgroundResource(R.drawable.yn_ic_like);
                                itemJieguoListBinding.includeMeList.detailsDian.setVisibility(View.INVISIBLE);
                            }

                            @Override
                            public void onAnimationCancel(Animator animation) {

                            }

                            @Override
                            public void onAnimationRepeat(Animator animation) {

                            }
                        });
                    } else {
                        itemJieguoListBinding.includeMeList.llLikeLayout.setBackgroundResource(R.drawable.yn_ic_nolike);
                    }
                    // The position is looked up at click time with getItemPosition, so it stays
                    // correct even if rows were inserted or removed after binding.
                    listener.onItemClick(listDTO, 1, getItemPosition(listDTO),contentTv.getText().toString());
                }
            });
            //详情点击事件
            itemJieguoListBinding.includeMeList.clAllIncludeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the whole card area opens the detail, reported as type 2.
                    listener.onItemClick(listDTO, 2, getItemPosition(listDTO),contentTv.getText().toString());
                }
            });
            //详情点击事件
            itemJieguoListBinding.includeMeList.itemSearchTitle.setOnClickListener(view -> {
                // The title text reports the same type 2 as the card, so a tap on the text is not
                // lost to the text view.
                listener.onItemClick(listDTO, 2, getItemPosition(listDTO),contentTv.getText().toString());
            });

            //详情点击事件
            itemJieguoListBinding.includeMeList.plLinear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The plLinear area also reports type 2.
                    listener.onItemClick(listDTO, 2, getItemPosition(listDTO),contentTv.getText().toString());
                }
            });
            //分享点击事件
            itemJieguoListBinding.includeMeList.dtDetailsFen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(listDTO, 3, getItemPosition(listDTO),contentTv.getText().toString());
                }
            });
            // Fills the activity time range, or leaves websiteTime untouched when the dates are
            // missing or cannot be parsed.
            formatActTime(listDTO, itemJieguoListBinding.includeMeList.websiteTime);
            //更多点击事件
            itemJieguoListBinding.includeMeList.dtDetailsFen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(listDTO, 4,getItemPosition(listDTO), contentTv.getText().toString());
                }
            });
            ShapeableImageView isOnline = holder.getView(R.id.is_it_online);
            // Online status 1 paints the indicator green. Any other value clears its background,
            // image and stroke so that nothing is visible.
            if (listDTO.getOnline()==1) {
                isOnline.setBackgroundColor(0xFF81F05D); // 设置绿色背景
            } else {
                // 取消背景色
                isOnline.setBackgroundColor(Color.TRANSPARENT); // 设置透明的背景色
                // 取消填充
                isOnline.setImageDrawable(null);
                // 取消描边
                isOnline.setStrokeWidth(0); // 设置描边宽度为0
                isOnline.setStrokeColor(ColorStateList.valueOf(Color.TRANSPARENT)); // 设置描边颜色为透明
            }
            //关联活动数据
            if (listDTO.getActivityBoolean() == null || !listDTO.getActivityBoolean()) {
                itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.GONE);
            } else {
                //活动结束,活动被删除，隐藏float
                if (listDTO.getActivityStatus() == 5 || listDTO.getActivityStatus() == 6) {
                    itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.GONE);

                } else {
                    itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.VISIBLE);
                }

            }

            // The displayed time comes from createTime and updateTime through the shared binding
            // adapter.
            TextViewBindAdApter.updateTime(itemJieguoListBinding.includeMeList.itemSearchTime, listDTO.getCreateTime(), listDTO.getUpdateTime());
            //判断关联位置数据
            itemJieguoListBinding.includeMeList.itemSearchConstLocation.setVisibility((listDTO.getPoiBoolean() && !Boolean.TRUE.equals(listDTO.getActivityBoolean())) ? View.VISIBLE : View.GONE);
            itemJieguoListBinding.includeMeList.itemSearchConst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The detail screen class comes from the ExploreUiService implementation
                    // loaded through AutoServiceUtils. The id is passed under the extra
                    // "activityId", which may be null if the item carries none.
                    Long mId = listDTO.getActivityId();
                    Intent intent = new Intent(getContext(), AutoServiceUtils.load(ExploreUiService.class).getActivityDetail());
                    intent.putExtra("activityId", mId);
                    getContext().startActivity(intent);
                }
            });

            itemJieguoListBinding.includeMeList.itemSearchConstLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Forwards every POI field, plus the poster's user id and istype "2", as
                    // extras to ActFgActivity. This assumes getPoi() and its id are non-null
                    // whenever this card is visible.
                    Intent intent = new Intent(getContext(), ActFgActivity.class);
                    intent.putExtra("latitude", listDTO.getPoi().getLatitude());
                    intent.putExtra("longitude", listDTO.getPoi().getLongitude());
                    intent.putExtra("address", listDTO.getPoi().getAddress());
                    intent.putExtra("poiId", listDTO.getPoi().getId().toString());
                    intent.putExtra("cityName", listDTO.getPoi().getCityname());
                    intent.putExtra("name", listDTO.getPoi().getName());
                    intent.putExtra("type", listDTO.getPoi().getType());
                    intent.putExtra("icon", listDTO.getPoi().getIcon());
                    intent.putExtra("poiCCount", listDTO.getPoi().getClockinCount());
                    intent.putExtra("poiACount", listDTO.getPoi().getActivityCount());
                    intent.putExtra("userID", listDTO.getUserId());
                    intent.putExtra("istype", "2");

                    getContext().startActivity(intent);

                }
            });
        }

    }

    /**
     * Gives the adapter its load-more behaviour by wrapping itself in a standard
     * BaseLoadMoreModule.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Callback for row clicks. The type is 1 for like, 2 for detail and 4 for the share view.
     * itemPosition is the adapter position at click time, and clickContentText is the title text
     * at click time.
     */
    public interface OnThreeDataClickListener {
        void onItemClick(PersonalInfo.ListDTO item, Integer type, Integer itemPosition,String clickContentText);
    }

    /**
     * Writes nothing when the item is null or either date is empty, so a recycled view keeps its
     * previous text in those cases.
     */
    public void formatActTime(PersonalInfo.ListDTO item, TextView text) {
        if (item == null) {
            return;
        }
        if (StringUtils.isEmpty(item.getStartDate()) || StringUtils.isEmpty(item.getEndDate())) {
            return;
        }
        // 定义不同的日期格式
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat dateFormatMMDD = new SimpleDateFormat("MM-dd", Locale.getDefault());
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        // Weekday names use the Chinese locale whatever the device locale is.
        SimpleDateFormat weekFormat = new SimpleDateFormat("E", Locale.CHINESE);
        SimpleDateFormat dateYearFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());

        try {
            // 创建 Calendar 实例并设置时间
            Calendar startCalendar = Calendar.getInstance();
            Calendar endCalendar = Calendar.getInstance();
            startCalendar.setTime(dateFormat.parse(item.getStartDate()));
            endCalendar.setTime(dateFormat.parse(item.getEndDate()));

            // 判断是否跨年
            if (startCalendar.get(Calendar.YEAR) != endCalendar.get(Calendar.YEAR)) {
                text.setText(dateYearFormat.format(startCalendar.getTime()) + " 至 " + dateYearFormat.format(endCalendar.getTime()));
                return;
            }

            // 判断是否同一天
            if (startCalendar.get(Calendar.YEAR) == endCalendar.get(Calendar.YEAR) &&
                    startCalendar.get(Calendar.DAY_OF_YEAR) == endCalendar.get(Calendar.DAY_OF_YEAR)) {
                // The same-day branch re-parses the raw strings with TimeUtils and takes the
                // weekday from TimeUtils.getChineseWeek, rather than using the Calendar values
                // parsed above.
                Date startDate = TimeUtils.string2Date(item.getStartDate());
                Date endDate = TimeUtils.string2Date(item.getEndDate());

                text.setText(TimeUtils.date2String(startDate, "MM-dd") + " " + TimeUtils.getChineseWeek(startDate) + " " +
                        TimeUtils.date2String(startDate, "HH:mm") + "-" + TimeUtils.date2String(endDate, "HH:mm"));
            } else {
                // Different days in the same year show both ends, for example "05-01 <weekday>
                // 09:00 至 05-03 <weekday> 18:00".
                text.setText(
                        dateFormatMMDD.format(startCalendar.getTime()) + " " +
                                weekFormat.format(startCalendar.getTime()) + " " +
                                timeFormat.format(startCalendar.getTime()) + " 至 " +
                                dateFormatMMDD.format(endCalendar.getTime()) + " " +
                                weekFormat.format(endCalendar.getTime()) + " " +
                                timeFormat.format(endCalendar.getTime())
                );
            }
        } catch (ParseException e) {
            // An unparsable date only logs the stack trace, and the text view keeps its previous
            // content.
            e.printStackTrace();
        }
    }
}
