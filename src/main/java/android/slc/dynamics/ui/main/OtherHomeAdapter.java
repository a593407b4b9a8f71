/*
 * Binds each PersonalInfo.ListDTO post into an adapter_other_home data-binding row and wires that
 * row's clicks. Like, item, title, personal-area and dtDetailsFen clicks go to
 * OnThreeDataClickListener as numeric type codes. The greet button, activity chip and location
 * chip start screens directly. formatActTime turns the start and end strings into one of three
 * display formats. Load-more paging comes from LoadMoreModule through addLoadMoreModule.
 */
package android.slc.dynamics.ui.main;

import android.animation.Animator;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.slc.base.utils.AutoServiceUtils;
import android.slc.bizapi.explore.repository.local.ExploreUiService;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.BR;
import android.slc.dynamics.R;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.dynamics.databinding.AdapterOtherHomeBinding;
import android.slc.dynamics.ui.ActFgActivity;
import android.slc.message.model.entity.PostDetailModel;
import android.slc.message.util.IMRouter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class OtherHomeAdapter extends BaseQuickAdapter<PersonalInfo.ListDTO, BaseDataBindingHolder>
        implements LoadMoreModule {

    private boolean isMe = true;

    public boolean isMe() {
        return isMe;
    }

    public void setMe(boolean me) {
        isMe = me;
    }

    private boolean isSetMargin = false;

    /**
     * Called without a null check by five click handlers in convert, so it must be set before any
     * row can be clicked.
     */
    private OnThreeDataClickListener listener;


    /**
     * Every row inflates the same layout; BaseDataBindingHolder supplies its generated binding,
     * which convert casts to AdapterOtherHomeBinding.
     */
    public OtherHomeAdapter() {
        super(R.layout.adapter_other_home);
    }


    public void setOnThreeDataClickListener(OnThreeDataClickListener listener) {
        this.listener = listener;
    }



    /**
     * Runs for each bound or rebound row; a null model returns at once, leaving whatever the
     * reused view already shows.
     */
    @Override
    protected void convert(@NonNull BaseDataBindingHolder baseDataBindingHolder, PersonalInfo.ListDTO model) {
        if (model == null) {
            return;
        }
        ViewDataBinding binding = baseDataBindingHolder.getBinding();
        //动态内容文本
        TextView contentTv = baseDataBindingHolder.getView(R.id.item_search_title);
        // Without a binding nothing below runs: no text, visibility or click listeners are set for
        // the row.
        if (binding != null) {
            final AdapterOtherHomeBinding itemJieguoListBinding = (AdapterOtherHomeBinding) binding;
            // executePendingBindings applies the layout's expressions now, so the manual view
            // changes that follow are made after them.
            itemJieguoListBinding.setVariable(BR.item, model);
            itemJieguoListBinding.executePendingBindings();
            //隐藏底部悬浮窗
            itemJieguoListBinding.includeMeList.btnGoChat.setVisibility(View.GONE);
            String displayName;
            // The remark wins over the nickname unless it is null or empty, e.g. remark "" shows
            // the nickname.
            if (TextUtils.isEmpty(model.getRemark())) {
                displayName = model.getNickName();
            } else {
                displayName = model.getRemark();
            }
            //添加、 昵称、标签
            itemJieguoListBinding.includeMeList.smartFriendItemView.setFriendInfo(displayName, new ArrayList<>(), false);
            //处理在线状态小点尺寸
            ViewGroup.LayoutParams layoutParams = itemJieguoListBinding.includeMeList.isItOnline.getLayoutParams();
            // Both sides use the same dp_7 dimension, cast from float pixels to int by truncation.
            layoutParams.width = (int) getContext().getResources().getDimension(R.dimen.dp_7);
            layoutParams.height = (int) getContext().getResources().getDimension(R.dimen.dp_7);
            itemJieguoListBinding.includeMeList.isItOnline.setLayoutParams(layoutParams);
            //跟TA招呼显示问题
            if (model.getFriendStatus() == 1) {
                itemJieguoListBinding.includeMeList.sayHIBtn.setText("聊天");
            }

            //时间显示处理
            TextViewBindAdApter.updateTime(itemJieguoListBinding.includeMeList.itemSearchTime, model.getCreateTime(), model.getUpdateTime());
            //跟TA招呼点击事件
            itemJieguoListBinding.includeMeList.sayHIBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds the post preview card sent into the chat, using the visible title
                    // text as its description and the model id.
                    PostDetailModel postDetailModel = new PostDetailModel();
                    postDetailModel.setDesc(itemJieguoListBinding.includeMeList.itemSearchTitle.getText().toString());
                    postDetailModel.setId(model.getId());
                    postDetailModel.setTitle("刚刚浏览的动态");
                    // Only the first image is kept: "a.jpg,b.jpg" gives "a.jpg", while a single
                    // "a.jpg" is used whole.
                    if (model.getImage()!= null && !model.getImage().isEmpty()){
                        if (model.getImage().contains(",")){
                            postDetailModel.setImgUrl(model.getImage().split(",")[0]);
                        }else {
                            postDetailModel.setImgUrl(model.getImage());
                        }
                    }
                    // The user id becomes a string by concatenation, and the chat opens from
                    // whichever activity is on top at click time.
                    IMRouter.INSTANCE.enterChatPage(ActivityUtils.getTopActivity(), model.getUserId() + "", model.getNickName(), model.getAvatar(), postDetailModel, true);
                }
            });
            //点赞点击，已点赞时显示动画
            itemJieguoListBinding.includeMeList.dttailsNiceView.setOnClickListener(v -> {
                // The animation plays only when likeStatus is already 1 when the click happens;
                // the listener call below runs on every click either way.
                if (model.getLikeStatus() == 1) {
                    itemJieguoListBinding.includeMeList.detailsDian.clearAnimation();
                    // Earlier listeners are removed before a new one is added, so repeated taps
                    // leave exactly one hide-on-end listener attached.
                    itemJieguoListBinding.includeMeList.detailsDian.removeAllAnimatorListeners();
                    itemJieguoListBinding.includeMeList.detailsDian.setVisibility(View.VISIBLE);
                    itemJieguoListBinding.includeMeList.detailsDian.playAnimation();
                    //监听动画播放完成状态，进行隐藏操作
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
                // The position is looked up when the click happens, so it follows later inserts or
                // removals rather than the position at bind time.
                this.listener.onItemClick(model, 1, getItemPosition(model), contentTv.getText().toString());
            });
            //处理整个动态项的点击事件
            itemJieguoListBinding.includeMeList.clAllIncludeLayout.setOnClickListener(v -> this.listener.onItemClick(model, 2, getItemPosition(model), contentTv.getText().toString()));
            itemJieguoListBinding.includeMeList.itemSearchTitle.setOnClickListener(v -> this.listener.onItemClick(model, 2, getItemPosition(model), contentTv.getText().toString()));
            //个人信息区域点击
            itemJieguoListBinding.includeMeList.plLinear.setOnClickListener(v->{
                this.listener.onItemClick(model, 5, getItemPosition(model), contentTv.getText().toString());
            });

            // Leaves websiteTime untouched when either date is empty or fails to parse.
            formatActTime(model, itemJieguoListBinding.includeMeList.websiteTime);
            itemJieguoListBinding.includeMeList.dtDetailsFen.setOnClickListener(v -> this.listener.onItemClick(model, 4, getItemPosition(model), contentTv.getText().toString()));



            //处理在线状态显示 1在线，其他离线
            ShapeableImageView iconOnline;
            iconOnline = baseDataBindingHolder.getView(R.id.is_it_online);
            // Online value 1 gets a green background; any other value clears the background, image
            // and stroke, so the dot disappears.
            if (model.getOnline() == 1) {
                iconOnline.setBackgroundColor(0xFF81F05D);
            } else {
                iconOnline.setBackgroundColor(Color.TRANSPARENT);
                iconOnline.setImageDrawable(null);
                iconOnline.setStrokeWidth(0f);
                iconOnline.setStrokeColor(ColorStateList.valueOf(Color.TRANSPARENT));
            }
            // The activity chip shows only when activityBoolean is TRUE and the status is neither
            // 5 nor 6; a null flag hides it.
            if (model.getActivityBoolean() != null && model.getActivityBoolean()) {
                if (model.getActivityStatus() == 5 || model.getActivityStatus() == 6) {
                    itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.GONE);
                } else {
                    itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.VISIBLE);
                }
            } else {
                itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.GONE);
            }

            // The location chip shows only for posts that have a POI and are not marked as
            // activities, e.g. poiBoolean true with activityBoolean null shows it.
            itemJieguoListBinding.includeMeList.itemSearchConstLocation.setVisibility( model.getPoiBoolean() && !Boolean.TRUE.equals(model.getActivityBoolean()) ? View.VISIBLE : View.GONE);
            itemJieguoListBinding.includeMeList.itemSearchConst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Long activityId = model.getActivityId();
                    // The activity detail screen class comes from the ExploreUiService
                    // implementation loaded by AutoServiceUtils; the id is passed as a Long under
                    // "activityId".
                    Intent intent = new Intent(getContext(), AutoServiceUtils.load(ExploreUiService.class).getActivityDetail());
                    intent.putExtra("activityId", activityId);
                    getContext().startActivity(intent);
                }
            });
            itemJieguoListBinding.includeMeList.itemSearchConstLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every POI field is copied into the extras, along with the poster's id and
                    // istype "2"; poiId is sent as a string.
                    Intent intent = new Intent(getContext(), ActFgActivity.class);
                    intent.putExtra("latitude",model.getPoi().getLatitude());
                    intent.putExtra("longitude",model.getPoi().getLongitude());
                    intent.putExtra("address",model.getPoi().getAddress());
                    intent.putExtra("poiId",model.getPoi().getId().toString());
                    intent.putExtra("cityName",model.getPoi().getCityname());
                    intent.putExtra("name",model.getPoi().getName());
                    intent.putExtra("type",model.getPoi().getType());
                    intent.putExtra("icon",model.getPoi().getIcon());
                    intent.putExtra("poiCCount",model.getPoi().getClockinCount());
                    intent.putExtra("poiACount",model.getPoi().getActivityCount());
                    intent.putExtra("userID",model.getUserId());
                    intent.putExtra("istype","2");
                    getContext().startActivity(intent);
                }
            });
        }
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    @SuppressLint("SetTextI18n")
    public void formatActTime(PersonalInfo.ListDTO listDTO, TextView tvTime) {
        if (listDTO == null) {
            return;
        }
        // Both ends are required; if either string is empty, the text view keeps its previous
        // content.
        if (StringUtils.isEmpty(listDTO.getStartDate()) || StringUtils.isEmpty(listDTO.getEndDate())) {
            return;
        }
        // Only this parser reads the input, so both strings must match "yyyy-MM-dd HH:mm:ss"; the
        // others just format the parsed times.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat format = new SimpleDateFormat("MM-dd", Locale.getDefault());
        SimpleDateFormat dateFormat = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat chineseWeek = new SimpleDateFormat("E", Locale.CHINESE);
        SimpleDateFormat dataYMDHM = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            Calendar calendarStart = Calendar.getInstance();
            Calendar calendarEnd = Calendar.getInstance();
            calendarStart.setTime(simpleDateFormat.parse(listDTO.getStartDate()));
            calendarEnd.setTime(simpleDateFormat.parse(listDTO.getEndDate()));


            // Same day means same year and same day-of-year; the year check stops equal day
            // numbers in different years from matching.
            if (calendarStart.get(Calendar.YEAR) == calendarEnd.get(Calendar.YEAR)
                    && calendarStart.get(Calendar.DAY_OF_YEAR) == calendarEnd.get(Calendar.DAY_OF_YEAR)) {
                // This branch parses the strings again with TimeUtils and prints month-day,
                // weekday, start time, then "-" and the end time.
                Date s = TimeUtils.string2Date(listDTO.getStartDate());
                Date e = TimeUtils.string2Date(listDTO.getEndDate());
                //同一天 （开始时间 星期的详细时间  - 结束时间的详细时间）
                tvTime.setText(TimeUtils.date2String(s, "MM-dd") + " " + TimeUtils.getChineseWeek(s) + " " + TimeUtils.date2String(s, "HH:mm") + "-" + TimeUtils.date2String(e, "HH:mm"));
            } else if (calendarStart.get(Calendar.YEAR) != calendarEnd.get(Calendar.YEAR)) {
                //获取开始和结束不在同一年  （开始年月日 时分  - 结束年月日 时分）
                tvTime.setText(dataYMDHM.format(calendarStart.getTime()) + " 至 " + dataYMDHM.format(calendarEnd.getTime()));
            } else {
                //获取开始和结束不在同一天  （开始  月 日 星期的时分 - 结束月日日星期的时分  ）
                tvTime.setText(format.format(calendarStart.getTime()) + " " + chineseWeek.format(calendarStart.getTime()) + " " + dateFormat.format(calendarStart.getTime())
                        + " 至 " + format.format(calendarEnd.getTime()) + " " + chineseWeek.format(calendarEnd.getTime()) + " " + dateFormat.format(calendarEnd.getTime()));
            }
        } catch (ParseException e) {
            // A parse failure is only printed, and the text view stays as it was.
            e.printStackTrace();
        }
    }

    /**
     * 传出去的item点击接口回调
     */

    public interface OnThreeDataClickListener {
        /**
         * type is 1 for like, 2 for the item or its title, 4 for the dtDetailsFen view and 5 for
         * the personal-info area; itemContent is the item_search_title text at click time.
         */
        void onItemClick(PersonalInfo.ListDTO bean, Integer type, Integer itemPosition, String itemContent);
    }
}
