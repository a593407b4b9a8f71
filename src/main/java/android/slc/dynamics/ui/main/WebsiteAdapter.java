/*
 * Binds each dynamic feed entry (PersonalInfo.ListDTO) into a data-bound list row and routes the
 * row's taps. convert sets the binding variable and then adjusts the row's views. The like,
 * like-layout and share views report through the single OnThreeDataClickListener, passing a
 * numeric item type and the entry's position. The activity and location entries instead start
 * screens directly with Intent extras. formatActTime fills the row's time line from the entry's
 * start and end strings. The listener must be set before any row is tapped, because each tap
 * handler calls it.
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
import android.slc.dynamics.databinding.DynWebsiteRecyItemBinding;
import android.slc.dynamics.ui.ActFgActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.blankj.utilcode.util.LogUtils;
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

/**
 * Extends the BRVAH quick adapter with data-binding holders; implementing LoadMoreModule lets the
 * library attach paging support through addLoadMoreModule.
 */
public class WebsiteAdapter extends BaseQuickAdapter<PersonalInfo.ListDTO, BaseDataBindingHolder> implements LoadMoreModule {
    /**
     * One receiver shared by all rows for like and share taps; each setter call replaces it.
     */
    private OnThreeDataClickListener listener;
    public void setOnThreeDataClickListener(OnThreeDataClickListener listener) {
        this.listener = listener;
    }
    public interface OnThreeDataClickListener {
        /**
         * itemType names the tapped control as wired in convert: 1 for the nice view, 2 for the
         * like layout, 4 for the share view; content is the current text of the row's title
         * TextView.
         */
        void onItemClick(PersonalInfo.ListDTO listDTO,Integer itemType,Integer position, String content);
    }

    /**
     * Every row inflates this one layout, which is why the binding can always be cast to
     * DynWebsiteRecyItemBinding.
     */
    public WebsiteAdapter() {
        super(R.layout.dyn_website_recy_item);
    }

    @Override
    protected void convert(BaseDataBindingHolder helper, PersonalInfo.ListDTO listDTO) {
        // A null entry leaves the recycled row as it was, with its earlier bindings and listeners.
        if (listDTO == null) {
            return;
        }

        ViewDataBinding binding = helper.getBinding();
        if (binding != null) {
            DynWebsiteRecyItemBinding itemJieguoListBinding = (DynWebsiteRecyItemBinding) binding;
            // executePendingBindings applies the item at once, so the views read and overridden
            // below already hold this entry's values instead of waiting for the next frame.
            itemJieguoListBinding.setVariable(BR.item, listDTO);
            itemJieguoListBinding.executePendingBindings();

            TextView contentTv = itemJieguoListBinding.includeMeList.itemSearchTitle;
            LottieAnimationView lottieAnimationView = itemJieguoListBinding.includeMeList.detailsDian;
            LinearLayout btnGoChat = itemJieguoListBinding.includeMeList.btnGoChat;
           // The chat button is hidden on every row regardless of the entry.
           btnGoChat.setVisibility(View.GONE);

            // Prefers the remark over the nick name; e.g. an empty remark with a set nick name
            // shows the nick name.
            String friendName = TextUtils.isEmpty(listDTO.getRemark())? listDTO.getNickName(): listDTO.getRemark();
            // Passes an empty tag list; the last argument is true only when friendStatus equals 1.
            itemJieguoListBinding.includeMeList.smartFriendItemView.setFriendInfo(friendName, new ArrayList<>(), listDTO.getFriendStatus() == 1);
            itemJieguoListBinding.includeMeList.dttailsNiceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//点赞

                    // The animation plays only when likeStatus is already 1 at tap time, and the
                    // liked drawable is set only when it ends, after which the animation view is
                    // hidden again; any other status sets the not-liked drawable immediately.
                    if (listDTO.getLikeStatus()==1){
                        lottieAnimationView.clearAnimation();
                       lottieAnimationView.setVisibility(View.VISIBLE);

                       lottieAnimationView.playAnimation();
                       lottieAnimationView.addAnimatorListener(new Animator.AnimatorListener() {
                           @Override
                           public void onAnimationStart(Animator animation) {

                           }

                           @Override
                           public void onAnimationEnd(Animator animation) {
                               itemJieguoListBinding.includeMeList.llLikeLayout.setBackgroundResource(R.drawable.yn_ic_like);
                               lottieAnimationView.setVisibility(View.INVISIBLE);
                           }

                           @Override
                           public void onAnimationCancel(Animator animation) {

                           }

                           @Override
                           public void onAnimationRepeat(Animator animation) {

                           }
                       });
                    }else {
                        itemJieguoListBinding.includeMeList.llLikeLayout.setBackgroundResource(R.drawable.yn_ic_nolike);
                    }
                    // The position is looked up from the item at click time rather than captured
                    // at bind time, so it follows later inserts or removals in the list.
                    listener.onItemClick(listDTO,1,getItemPosition(listDTO), contentTv.getText().toString());
                }
            });
            itemJieguoListBinding.includeMeList.llLikeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onItemClick(listDTO,2,getItemPosition(listDTO), contentTv.getText().toString());
                }
            });
            itemJieguoListBinding.includeMeList.dtDetailsFen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//----------点击分享
                    listener.onItemClick(listDTO,3,getItemPosition(listDTO), contentTv.getText().toString());
                }
            });
            formatActTime(listDTO, itemJieguoListBinding.includeMeList.websiteTime);
            // A view holds one click listener, so this one supersedes the one set just above on
            // the same view and taps on it report item type 4.
            itemJieguoListBinding.includeMeList.dtDetailsFen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {//----------点击分享
                    listener.onItemClick(listDTO,4,getItemPosition(listDTO), contentTv.getText().toString());
                }
            });
            // Fetched through the holder by id rather than through the binding.
            ShapeableImageView personalShap = helper.getView(R.id.is_it_online);
            // Online value 1 paints a fixed background colour; any other value clears the
            // background, image and stroke, so a recycled row shows no indicator.
            if (listDTO.getOnline()==1){
                personalShap.setBackgroundColor(-8261539);
            }else {
                personalShap.setBackgroundColor(Color.TRANSPARENT);
                personalShap.setImageDrawable(null);
                personalShap.setStrokeWidth(0);
                personalShap.setStrokeColor(ColorStateList.valueOf(Color.TRANSPARENT));
            }

            // getActivityBoolean is a nullable Boolean, so null is checked first and treated like
            // false.
            if (listDTO.getActivityBoolean()!=null&& listDTO.getActivityBoolean()) {
                if (listDTO.getActivityStatus() == 5 || listDTO.getActivityStatus() == 6) {
                    //活动过期
                    itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.GONE);
                } else {
                    itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.VISIBLE);
                }
            }else {
                itemJieguoListBinding.includeMeList.itemSearchConst.setVisibility(View.GONE);

            }
            // Shown only when the POI flag is true and the activity flag is not true, so the
            // activity entry and the location entry are never both visible.
            itemJieguoListBinding.includeMeList.itemSearchConstLocation.setVisibility(listDTO.getPoiBoolean() && !Boolean.TRUE.equals(listDTO.getActivityBoolean()) ? View.VISIBLE : View.GONE);

            itemJieguoListBinding.includeMeList.itemSearchConst.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // 将信息传递到活动Fg
                    Long acId = listDTO.getActivityId();
                    // The target screen class comes from ExploreUiService loaded through
                    // AutoServiceUtils, so this module starts it without referencing that class
                    // directly.
                    Intent intent = new Intent(getContext(), AutoServiceUtils.load(ExploreUiService.class).getActivityDetail());
                    intent.putExtra("activityId",acId);
                    getContext().startActivity(intent);

                    /*
                     * 启动到别的module界面
                     */
                }
            });
            itemJieguoListBinding.includeMeList.itemSearchConstLocation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 将信息传递到活动Fg
                    Intent intent = new Intent(getContext(), ActFgActivity.class);
                    // Every value here is read from getPoi(), so this handler needs a non-null
                    // POI; the POI id is turned into a String before being put, unlike the other
                    // values.
                    intent.putExtra("latitude",listDTO.getPoi().getLatitude());
                    intent.putExtra("longitude",listDTO.getPoi().getLongitude());
                    intent.putExtra("address",listDTO.getPoi().getAddress());
                    intent.putExtra("poiId",listDTO.getPoi().getId().toString());
                    LogUtils.e("devtag", "onClick:-- "+ listDTO.getPoi().getId());
                    intent.putExtra("cityName",listDTO.getPoi().getCityname());
                    intent.putExtra("name",listDTO.getPoi().getName());
                    intent.putExtra("type",listDTO.getPoi().getType());
                    intent.putExtra("icon",listDTO.getPoi().getIcon());
                    intent.putExtra("poiCCount",listDTO.getPoi().getClockinCount());
                    intent.putExtra("poiACount",listDTO.getPoi().getActivityCount());
                    intent.putExtra("userID", listDTO.getUserId());
                    intent.putExtra("istype", "2");
                    getContext().startActivity(intent);

                    /*
                     * 启动到别的module界面
                     */
                }
            });
        }
    }

    /**
     * BRVAH calls this to create the load-more helper bound to this adapter.
     */
    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    //最上面的时间
    public void formatActTime(PersonalInfo.ListDTO item, TextView tv) {
        // Writes one of three formats depending on how start and end relate; a null item or an
        // empty date returns without touching tv, and a parse failure is only printed, so in both
        // cases the view keeps its previous text.
        if (item == null) {
            return;
        }
        if (StringUtils.isEmpty(item.getStartDate()) || StringUtils.isEmpty(item.getEndDate())) {
            return;
        }
        // Start and end must match yyyy-MM-dd HH:mm:ss or parse throws; weekday names are forced
        // to Chinese while the other fields use the default locale.
        SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat formatter = new SimpleDateFormat("MM-dd", Locale.getDefault());
        SimpleDateFormat formatterTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat formatterWeek = new SimpleDateFormat("E", Locale.CHINESE);
        SimpleDateFormat yformatter = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            Calendar calendar1 = Calendar.getInstance();
            Calendar calendar2 = Calendar.getInstance();
            calendar1.setTime(originalFormat.parse(item.getStartDate()));
            calendar2.setTime(originalFormat.parse(item.getEndDate()));
            // Same calendar day: e.g. start 09:00 and end 11:30 render as month-day, the Chinese
            // weekday, then 09:00-11:30; this branch parses the strings again through TimeUtils.
            if (calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(Calendar.DAY_OF_YEAR) == calendar2.get(Calendar.DAY_OF_YEAR)) {
                Date actStartAtDate = TimeUtils.string2Date(item.getStartDate());
                Date startWeek = TimeUtils.string2Date(item.getEndDate());
                tv.setText(TimeUtils.date2String(actStartAtDate, "MM-dd") + " "
                        + TimeUtils.getChineseWeek(actStartAtDate) + " "
                        + TimeUtils.date2String(actStartAtDate, "HH:mm") + "-"
                        + TimeUtils.date2String(startWeek, "HH:mm"));
            } else if (calendar1.get(Calendar.YEAR) != calendar2.get(Calendar.YEAR)) {
                // Different years: both ends in full year-month-day hour:minute form, joined by 至.
                tv.setText(yformatter.format(calendar1.getTime()) + " 至 " + yformatter.format(calendar2.getTime()));
            } else {
                // Same year but different days: each end shows month-day, weekday and time, joined
                // by 至; an end earlier than the start is printed as given.
                tv.setText(formatter.format(calendar1.getTime()) + " " + formatterWeek.format(calendar1.getTime()) + " "
                        + formatterTime.format(calendar1.getTime()) + " 至 "
                        + formatter.format(calendar2.getTime()) + " " + formatterWeek.format(calendar2.getTime()) + " "
                        + formatterTime.format(calendar2.getTime()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }
}
