/*
 * Static data-binding adapters that turn bound values into views for a post or activity list item.
 * The media adapter splits a comma-separated image string or wraps a single video into beans. It
 * sizes the RecyclerView from the screen width and installs an ImageorVideoAdapter. For images, it
 * also wires a click that opens a full-screen review of every image. The text adapters build
 * spanned strings whose numbers are coloured and sometimes bolded. dp2px is the shared dp-to-pixel
 * conversion used for the width margins.
 */
package android.slc.dynamics.ui.main.bindAdapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.slc.attchment.photo.UserViewInfo;
import android.slc.attchment.ui.ImagesReviewActivity;
import android.slc.base.Constants;
import android.slc.bizapi.ActivityInfoUtils;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.R;
import android.slc.dynamics.entity.ImageorVideoBean;
import android.slc.dynamics.ui.main.ImageorVideoAdapter;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class RecyclerviewBindAdapterItem {

    /**
     * Bound as one adapter over six attributes; type 1 means an image list, and any other value is
     * treated as a single video.
     */
    @BindingAdapter(value = {"images_type_list", "images", "video", "bean", "widthPadding", "widthType"})
    public static void setimages(RecyclerView rv, Integer type, String images, String video, PersonalInfo.ListDTO bean, Long widthPadding, String widthType) {
        if (bean == null)//还没有加载完成返回空不执行
            return;
        // A post with neither images nor a video (text only) shows no media row.
        boolean hasMedia = type == 1 ? !TextUtils.isEmpty(images) : !TextUtils.isEmpty(video);
        // Visibility is set on every bind, before returning, so a recycled row that had media is
        // hidden when the new post has none.
        rv.setVisibility(hasMedia ? View.VISIBLE : View.GONE);
        if (!hasMedia)
            return;
        Context mcontext = rv.getContext();
        List<ImageorVideoBean> imageorVideos = new ArrayList<>();
        if (type == 1) {
            // Each comma-separated piece becomes one image bean, so "a,b,c" yields three items,
            // all pointing back at the same post bean.
            String[] split = images.split(",");
            for (int i = 0; i < split.length; i++) {
                ImageorVideoBean imageorVideoBean = new ImageorVideoBean();
                imageorVideoBean.setImage(split[i]);
                imageorVideoBean.setType(1);
                imageorVideoBean.setListDTO(bean);
                imageorVideos.add(imageorVideoBean);
            }
            ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
            // widthType only picks how many dp of horizontal margin to subtract from the screen
            // width; an unknown or null value falls back to the same 54dp as "2".
            if ("2".equals(widthType)) {
                layoutParams.width = ScreenUtils.getScreenWidth() - dp2px(rv.getContext(), 54);
                Log.e("TAG", layoutParams.width + "--" + widthType);
            } else if ("3".equals(widthType)) {
                layoutParams.width = ScreenUtils.getScreenWidth() - dp2px(rv.getContext(), 64);
            } else if ("5".equals(widthType)) {
                layoutParams.width = ScreenUtils.getScreenWidth() - (dp2px(rv.getContext(), 86));
            } else if ("4".equals(widthType)) {
                layoutParams.width = ScreenUtils.getScreenWidth() - (dp2px(rv.getContext(), 60));
            } else if ("6".equals(widthType)) {
                layoutParams.width = ScreenUtils.getScreenWidth() - (dp2px(rv.getContext(), 74));
            } else if ("1".equals(widthType)) {
                // Unlike the other cases, this margin comes from a dimension resource rather than
                // dp2px, so it follows the resource's value.
                layoutParams.width = (int) (ScreenUtils.getScreenWidth() - rv.getResources().getDimension(R.dimen.dp_60));
            } else {
                layoutParams.width = ScreenUtils.getScreenWidth() - dp2px(rv.getContext(), 54);
            }
            // Height is three quarters of the width (468/624). For example, a 1080px screen at
            // density 3 with widthType "2" gives 1080 - 162 = 918 wide and 688 high, truncated.
            layoutParams.height = (int) (layoutParams.width * 468f / 624f);
            rv.setLayoutParams(layoutParams);
            // The computed pixel width is handed to the adapter here, whereas the video branch
            // uses the constructor without it.
            ImageorVideoAdapter rvAdapter = new ImageorVideoAdapter(R.layout.website_recy_images, imageorVideos, bean, mcontext, layoutParams.width);
            rv.setAdapter(rvAdapter);
            rvAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    //这里是图片的点击跳转
                    LogUtils.d("ezea", "onItemClick: " + GsonUtils.toJson(bean));
                    // The URL list is rebuilt from the captured beans on each click, so its order
                    // matches adapter positions and the clicked position indexes it directly.
                    ArrayList<String> list = new ArrayList<>();
                    for (ImageorVideoBean item : imageorVideos) {
                        list.add(item.getImage());
                    }
                    // The review screen is started from the globally held activity, not from the
                    // RecyclerView's own context.
                    ImagesReviewActivity.show(Constants.GlobalStatic.INSTANCE.getActivity(), list, position);
                }
            });
        } else {
            // The video post is shown as one item that carries both the image string and the video
            // string, plus the post's recorded video dimensions.
            ImageorVideoBean imageorVideoBean = new ImageorVideoBean();
            imageorVideoBean.setType(2);
            imageorVideoBean.setImage(images);
            imageorVideoBean.setVideo(video);
            imageorVideoBean.setListDTO(bean);
            ViewGroup.LayoutParams layoutParams = rv.getLayoutParams();
            // The video row wraps its content horizontally but always gets a fixed 210dp height,
            // independent of widthType.
            layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            layoutParams.height = SizeUtils.dp2px(210);
            rv.setLayoutParams(layoutParams);
            if (bean != null) {
                imageorVideoBean.setVideoHeight(bean.getVideoHeight());
                imageorVideoBean.setVideoWidth(bean.getVideoWidth());
            }
            imageorVideos.add(imageorVideoBean);
            ImageorVideoAdapter rvAdapter = new ImageorVideoAdapter(R.layout.website_recy_images, imageorVideos, bean, mcontext);
            rv.setAdapter(rvAdapter);
        }
    }

    /**
     * Fills each UserViewInfo from videoPosition to the end with the on-screen rectangle of its
     * iv_image. Positions the layout manager has not laid out keep an empty Rect.
     */
    private static void computeBoundsBackward(int videoPosition, ArrayList<UserViewInfo> toVoInfoLists, LinearLayoutManager manager) {
        for (int i = videoPosition; i < toVoInfoLists.size(); i++) {
            View itemView = manager.findViewByPosition(i);
            Rect bounds = new Rect();
            if (itemView != null) {
                ((ImageView) itemView.findViewById(R.id.iv_image)).getGlobalVisibleRect(bounds);
            }
            toVoInfoLists.get(i).setBounds(bounds);
        }
    }


    @BindingAdapter(value = {"initdata1"})
    public static void setMeDynamicsCountText(TextView textView, int remainingNum) {
        // The label appears only for 5 or fewer, which includes zero and negatives. Larger counts
        // hide the view.
        if (remainingNum <= 5) {
            textView.setVisibility(View.VISIBLE);
            String format = " 还剩" + remainingNum + "个名额";
            // 创建一个 SpannableString对象
            SpannableString sb = new SpannableString(format);
            // 设置字体颜色
            // 设置字体
            int start = format.indexOf(String.valueOf(remainingNum));
            // indexOf finds the first occurrence of the number's digits. The text before them
            // contains no digits, so for 3 the string " 还剩3个名额" gives start 3 and end 4.
            int end = start + String.valueOf(remainingNum).length();
            sb.setSpan(new ForegroundColorSpan(Color.parseColor("#60A86F")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // 将这些修改过的字符串设置到 textview中
            textView.setText(sb);
        } else {
            textView.setVisibility(View.GONE);
        }
    }


    @BindingAdapter(value = {"initdata2"})
    public static void setMeActivityCountText(TextView textView, int remainingNum) {
        // Same styling as the initdata1 adapter, but shown for every count and without touching
        // visibility.
        String format = " 还剩" + remainingNum + "个名额";
        // 创建一个 SpannableString对象
        SpannableString sb = new SpannableString(format);
        // 设置字体颜色
        // 设置字体
        int start = format.indexOf(String.valueOf(remainingNum));
        int end = start + String.valueOf(remainingNum).length();
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#60A86F")), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sb.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 将这些修改过的字符串设置到 textview中
        textView.setText(sb);
    }


    @BindingAdapter(value = {"countDynamics1", "countNum1"})
    public static void setClockinCountText(TextView textView, int clockinCount, int activityCount) {
        // The builder joins the check-in segment with an optional activity segment, so each keeps
        // its own spans.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();

        String str = clockinCount + "人已打卡";
        SpannableString sb = new SpannableString(str);
        // 设置字体颜色
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#60A86F")), 0, String.valueOf(clockinCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.append(sb);
        // The activity segment, padded with five spaces, is appended only when the count is
        // positive; otherwise the text shows check-ins alone.
        if (activityCount > 0) {
            String activityStr = activityCount + "场活动";
            SpannableString activitySb = new SpannableString("     " + activityStr);
            activitySb.setSpan(new ForegroundColorSpan(Color.parseColor("#60A86F")), 0, String.valueOf(activityCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableStringBuilder.append(activitySb);
        }
        textView.setText(spannableStringBuilder);
    }

    @BindingAdapter(value = {"countDynamics2"})
    public static void setClockinCountText(TextView textView, int clockinCount) {
        String str = clockinCount + "人已打卡";
        SpannableString sb = new SpannableString(str);
        // 设置字体颜色
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#60A86F")), 0, String.valueOf(clockinCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sb);
    }


    @BindingAdapter(value = {"homeActivityTv1", "homeActivityTv2", "homeActivityTv3", "homeActivityTv4"})
    public static void sethomeActivityTv(TextView textView, Integer signedCount, Integer srcCount, Integer maxCount, Integer state) {
        // Each null Integer becomes 0 before delegating, so the helper always receives primitive
        // values.
        ActivityInfoUtils.setHomeActivityEx(textView, signedCount == null ? 0 : signedCount, srcCount == null ? 0 : srcCount, maxCount == null ? 0 : maxCount, state == null ? 0 : state);
    }

    @BindingAdapter(value = {"countActivities"})
    public static void setActivityCountText(TextView textView, int activityCount) {
        String str = activityCount + " 场活动";
        SpannableString sb = new SpannableString(str);
        // 设置字体颜色
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#60A86F")), 0, String.valueOf(activityCount).length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sb);
    }

    @BindingAdapter(value = {"countComment"})
    public static void commentTv(TextView textView, int commentCount) {
        String str = "暂无任何评论，试试发布第一条评论吧";
        SpannableString sb = new SpannableString(str);
        // 设置字体颜色
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#B1B1BA")), 0, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A second colour is laid over characters 9 through 15, leaving the final character with
        // only the base colour.
        sb.setSpan(new ForegroundColorSpan(Color.parseColor("#96FF00")), 9, str.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(sb);
    }

    @BindingAdapter(value = {"countBaoming"})
    public static void baomingTv(TextView textView, int count) {
        // A zero count returns without setting text, so the view keeps whatever it showed before,
        // including text from an earlier bind of a recycled row.
        if (count == 0) {
            return;
        } else if (count == 1) {
            textView.setText("报名");
        } else {
            textView.setText("等" + count + "名好友已报名");
        }
    }

    @BindingAdapter(value = {"countPoi"})
    public static void poiTv(TextView textView, int count) {
        // Follows the same three-way rule as baomingTv: zero leaves the text unchanged, one gets a
        // fixed word, and larger counts embed the number.
        if (count == 0) {
            return;
        } else if (count == 1) {
            textView.setText("来过");
        } else {
            textView.setText("等" + count + "名好友来过");
        }
    }


    /**
     * dp -> px
     *
     * @param context  上下文environment
     * @param dipValue dp尺寸
     * @return px尺寸
     */
    public static int dp2px(Context context, int dipValue) {
        // 获取当前手机的像素密度（1个dp对应几个px）
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds to the nearest pixel instead of truncating; 54dp
        // at density 2.75 gives 148.5 + 0.5 = 149.
        return (int) (dipValue * scale + 0.5f);
    }

}
