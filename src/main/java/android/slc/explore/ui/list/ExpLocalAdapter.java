/*
 * Binds PersonalInfo.ListDTO posts into a data-binding row layout and reports like and share taps
 * to an OnThreeDataClickListener. convert sets the binding variable and picks which of the
 * activity and place markers show. It then loads the liked or unliked icon and attaches click
 * handlers that pass the item's current position. refreshLikeItem flips one item's like status and
 * count in memory and redraws the row. Load-more support comes from the LoadMoreModule interface,
 * through a BaseLoadMoreModule.
 */
package android.slc.explore.ui.list;

import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.explore.BR;
import android.slc.explore.R;
import android.slc.explore.databinding.ExpAtRecyItemBinding;
import android.slc.explore.entity.TanSuoActivityListBean;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.liulishuo.okdownload.OkDownloadProvider;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ExpLocalAdapter extends BaseQuickAdapter<PersonalInfo.ListDTO, BaseDataBindingHolder> implements LoadMoreModule {

    /**
     * Defaults to false, which hides both markers and shows vLine in every row.
     */
    private boolean isShowPoi = false;
    private OnThreeDataClickListener listener;

    public ExpLocalAdapter() {
        super(R.layout.exp_at_recy_item);
    }

    public void setOnThreeDataClickListener(OnThreeDataClickListener listener) {
        this.listener = listener;
    }


    public void setPoiShow(boolean isShow) {
        isShowPoi = isShow;
    }

    /**
     * itemLikeStatus 0 sets status 1 and lowers the count by one. Any other value sets status 0
     * and raises it, with an empty count treated as 0. Example: 0 with "3" gives status 1 and "2";
     * 1 with "" gives status 0 and "1".
     */
    public void refreshLikeItem(int itemLikeStatus, int position) {
        PersonalInfo.ListDTO dto = getData().get(position);
        dto.setLikeStatus(itemLikeStatus == 0 ? 1 : 0);
        dto.setLikeNum(itemLikeStatus == 0 ? (Integer.parseInt(dto.getLikeNum()) - 1) + ""
                : (StringUtils.isEmpty(dto.getLikeNum()) ? "1" : (Integer.parseInt(dto.getLikeNum()) + 1) + ""));
        notifyItemChanged(position);
    }

    @Override
    protected void convert(BaseDataBindingHolder holder, PersonalInfo.ListDTO item) {
        if (item == null) {
            return;
        }

        ViewDataBinding binding = holder.getBinding();
        if (binding != null) {
            ExpAtRecyItemBinding exploreRvBinding = (ExpAtRecyItemBinding) binding;
            // Applies the binding at once, so a recycled row shows the new item before the
            // visibility changes below.
            exploreRvBinding.setVariable(BR.item, item);
            exploreRvBinding.executePendingBindings();

            // When both flags are set, the activity marker wins and the place marker is hidden.
            if (item.getActivityBoolean() && item.getPoiBoolean()) {
                exploreRvBinding.itemSearchHuodong.setVisibility(View.VISIBLE);
                exploreRvBinding.itemSearchPoi.setVisibility(View.GONE);
            } else if (item.getActivityBoolean()) {
                exploreRvBinding.itemSearchHuodong.setVisibility(View.VISIBLE);
                exploreRvBinding.itemSearchPoi.setVisibility(View.GONE);

            } else if (item.getPoiBoolean()) {
                exploreRvBinding.itemSearchHuodong.setVisibility(View.GONE);
                exploreRvBinding.itemSearchPoi.setVisibility(View.VISIBLE);
            } else {
                exploreRvBinding.itemSearchHuodong.setVisibility(View.GONE);
                exploreRvBinding.itemSearchPoi.setVisibility(View.GONE);
            }
            // Overrides the choice above, so markers appear only when setPoiShow(true) was called.
            if (!isShowPoi) {
                exploreRvBinding.vLine.setVisibility(View.VISIBLE);
                exploreRvBinding.itemSearchHuodong.setVisibility(View.GONE);
                exploreRvBinding.itemSearchPoi.setVisibility(View.GONE);
            }
        }

        LinearLayout llLike = (LinearLayout) holder.getView(R.id.ll_like);
        ImageView ivLike = (ImageView) holder.getView(R.id.iv_like);
        // Status 0 loads the like icon; any other value loads the unliked one.
        if (item.getLikeStatus() == 0) {
            Glide.with(OkDownloadProvider.context).load(R.drawable.yn_ic_like).into(ivLike);
        } else {
            Glide.with(OkDownloadProvider.context).load(R.drawable.yn_ic_nolike).into(ivLike);
        }

        llLike.setOnClickListener(v -> {
            if (listener != null) {
                // Sends type 1, the item id, the item's position looked up at click time and its
                // status at click time, so a reordered list still reports the right row.
                listener.onItemLikeClick(1, item.getId(), getItemPosition(item), item.getLikeStatus());
            }
        });
        LinearLayout seachReagmentShare = (LinearLayout) holder.getView(R.id.seach_reagment_share);
        seachReagmentShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The share tap reports type 1 and the current position.
                listener.onItemClick(item, 1, getItemPosition(item));
            }
        });
    }

    @NonNull
    @Override
    public BaseLoadMoreModule addLoadMoreModule(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Required by LoadMoreModule. BaseQuickAdapter uses it to build the adapter's load-more
        // handler.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    /**
     * Parses both dates as "yyyy-MM-dd HH:mm:ss". A same-day range prints "MM-dd week
     * HH:mm-HH:mm". Different years print both ends as "yyyy-MM-dd HH:mm" joined by 至. Other cases
     * print "MM-dd week HH:mm" for each end. Null items or empty dates leave statusTv untouched,
     * and so does a parse failure.
     */
    private void formatActTime(TanSuoActivityListBean.ListDTO actItem, TextView statusTv) {
        if (actItem == null) {
            return;
        }
        if (StringUtils.isEmpty(actItem.getStartDate()) || StringUtils.isEmpty(actItem.getEndDate())) {
            return;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
        SimpleDateFormat formatAllTime = new SimpleDateFormat("MM-dd", Locale.getDefault());
        SimpleDateFormat formatTime = new SimpleDateFormat("HH:mm", Locale.getDefault());
        SimpleDateFormat formatWeek = new SimpleDateFormat("E", Locale.CHINESE);
        SimpleDateFormat dFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
        try {
            Calendar startCald = Calendar.getInstance();
            Calendar endCald = Calendar.getInstance();
            startCald.setTime(format.parse(actItem.getStartDate()));
            endCald.setTime(format.parse(actItem.getEndDate()));
            if (startCald.get(Calendar.YEAR) == endCald.get(Calendar.YEAR) && startCald.get(Calendar.DAY_OF_YEAR) == endCald.get(Calendar.DAY_OF_YEAR)) {
                Date startDate = TimeUtils.string2Date(actItem.getStartDate());
                Date endDate = TimeUtils.string2Date(actItem.getEndDate());
                statusTv.setText(TimeUtils.date2String(startDate, "MM-dd") + " " + TimeUtils.getChineseWeek(startDate) + " " + TimeUtils.date2String(startDate, "HH:mm") + "-" + TimeUtils.date2String(endDate, "HH:mm"));
            } else if (startCald.get(Calendar.YEAR) != endCald.get(Calendar.YEAR)) {
                statusTv.setText(dFormat.format(startCald.getTime()) + " 至 " + dFormat.format(endCald.getTime()));
            } else {
                statusTv.setText(formatAllTime.format(startCald.getTime()) + " " +
                        formatWeek.format(startCald.getTime()) + " " +
                        formatTime.format(startCald.getTime()) + " 至 " +
                        formatAllTime.format(endCald.getTime()) + " " +
                        formatWeek.format(endCald.getTime()) + " " +
                        formatTime.format(endCald.getTime()));
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * The like callback carries type, id, position and like status. The item callback carries the
     * item, a type and a position.
     */
    public interface OnThreeDataClickListener {
        void onItemLikeClick(int i, long id, int itemPosition, int likestat);

        void onItemClick(PersonalInfo.ListDTO item, Integer type, Integer position);
    }
}
