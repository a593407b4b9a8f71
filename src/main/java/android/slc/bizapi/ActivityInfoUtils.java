/*
 * Writes an enrollment summary into a TextView, with each number in bold and the given color. The
 * overload without a color uses the R.color.c60A86F resource. A null signedCount, srcCount or
 * state counts as 0. The format is chosen in this order: by state, then by whether anyone has
 * signed up, then by how many places remain.
 */
package android.slc.bizapi;

import android.graphics.Typeface;
import android.slc.base.utils.Spanny;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

public class ActivityInfoUtils {
    //不传入颜色，使用默认的颜色
    public static void setHomeActivityEx(TextView textView, Integer signedCount, Integer srcCount, Integer maxCount, Integer state) {
        setHomeActivityEx(textView, signedCount, srcCount, maxCount, state, textView.getContext().getColor(R.color.c60A86F));
    }

    /**
     * 设置活动文字描述
     *
     * @param textView    展示文字的控件
     * @param signedCount 已报名人数
     * @param srcCount    人数
     * @param maxCount    最大人数
     * @param state       状态
     * @param color       字体颜色对象
     */
    public static void setHomeActivityEx(TextView textView, Integer signedCount, Integer srcCount, Integer maxCount, Integer state, int color) {
        if (signedCount == null) {
            signedCount = 0;
        }

        if (srcCount == null) {
            srcCount = 0;
        }

        if (state == null) {
            state = 0;
        }

        //状态值不小于4时只展示已报名人数
        if (state >= 4) {
            // A state of 4 or above shows only the signed count, for example 12 gives 已报名12人,
            // whatever the place counts are.
            Spanny msg = new Spanny("已报名")
                    .append(signedCount.toString(), new ForegroundColorSpan(color), new StyleSpan(Typeface.BOLD))
                    .append("人");
            textView.setText(msg);
            return;
        }

        //无人报名时只展示名额数
        if (signedCount == 0) {
            // With no signups only the total places are shown, for example srcCount 10 gives
            // 10个名额.
            Spanny msg = new Spanny()
                    .append(srcCount.toString(), new ForegroundColorSpan(color), new StyleSpan(Typeface.BOLD))
                    .append("个名额");
            textView.setText(msg);
            return;
        }

        // This goes negative when signups exceed srcCount, and that case falls to the last format.
        int remainCount = srcCount - signedCount;
        //如果为名额告急状态，则使用新的形式展示 如已报名8人，还剩2个名额
        if (remainCount >= 0 && remainCount <= 5) {
            // For 0 to 5 places left, srcCount 10 with 8 signed gives 已报名8人,还剩2个名额.
            Spanny msg = new Spanny("已报名")
                    .append(signedCount.toString(), new ForegroundColorSpan(color), new StyleSpan(Typeface.BOLD))
                    .append("人,还剩")
                    .append("" + remainCount, new ForegroundColorSpan(color), new StyleSpan(Typeface.BOLD))
                    .append("个名额");
            textView.setText(msg);
        } else {
            // For more than 5 places left or oversubscription, srcCount 20 with 3 signed gives
            // 20个名额,已报名3人 with a trailing space.
            Spanny msg = new Spanny(srcCount.toString(), new ForegroundColorSpan(color), new StyleSpan(Typeface.BOLD))
                    .append("个名额,已报名")
                    .append(signedCount.toString(), new ForegroundColorSpan(color), new StyleSpan(Typeface.BOLD))
                    .append("人 ");

            textView.setText(msg);
        }
    }

}
