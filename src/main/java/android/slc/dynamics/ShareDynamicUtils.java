/*
 * Builds and launches a share of a post (PersonalInfo.ListDTO) through
 * DynamicShare.DynamicShareItem. Null items and items with audit status 1 are skipped. It derives
 * plain text and a title, which differ between activity posts and ordinary posts, and uses
 * UserShareVm to mark whether the post belongs to the current user. It then passes on a share page
 * path carrying the post id and user id, together with the first cover image.
 */
package android.slc.dynamics;

import ad.anhao.uni.wxapi.DynamicShare;
import ad.anhao.uni.wxapi.inteface.DialogActionListener;

import android.content.Context;
import android.slc.base.Constants;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.bizapi.user.entity.PersonalInfo;
import android.slc.dynamics.bindadapter.TextViewBindAdApter;
import android.slc.message.util.ShareUtils;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;

import java.util.List;

public class ShareDynamicUtils {

    public static void Share(Context context, PersonalInfo.ListDTO data) {
        Share(context, data, null);
    }

    public static void Share(Context context,  PersonalInfo.ListDTO data, DialogActionListener listener) {
        if (data == null) return;

        // Audit status 1 stops the share; a null status or any other value continues.
        if (data.getAuditStatus() != null && data.getAuditStatus() == 1) {
            return;
        }

        // An activity id above zero switches to the activity text and title below.
        boolean isActivity = data.getActivityId() != null && data.getActivityId() > 0;

        String coverPath = data.getImage();
        long userId = UserShareVm.getInstance().getUser().getId();
        long id = data.getId();
        String content = "";

        // Content of up to 4 characters is treated as empty. Longer content is rendered through
        // TextViewBindAdApter.setContent into a throwaway TextView, so its structured segments
        // become plain display text.
        if (data.getContent().length() > 4) {
            TextView tv = new TextView(context);
            TextViewBindAdApter.setContent(tv, data.getContent(), "", false);
            content = tv.getText().toString();
        }

        String title = "";

        if (!isActivity) {
            if (TextUtils.isEmpty(content)) content = "岸号，让每一次出发都是相遇";
            title = "快来看 @" + data.getNickName() + " 的新动态，一起集合出发~";
        } else {
            if (TextUtils.isEmpty(content)) content = "想邀请你一起加入活动，让每一次出发都变成相遇";
            // The title is the start date reformatted to MM-dd, a space, the POI name or nothing,
            // then "的活动".
            title = TimeUtils.date2String(TimeUtils.string2Date(data.getStartDate()), "MM-dd") + " " + (data.getPoi() == null ? "" : data.getPoi().getName()) + "的活动";
        }

        String is_self = "no";
        if (data.getUserId() == userId) {
            is_self = "yes";
        }

        // This is fetched before the checks below, so it runs even when the share is then
        // abandoned.
        List shareFriends = ShareUtils.getShareFriends(data.getId());


        if (TextUtils.isEmpty(coverPath) || userId <= 0 || id <= 0) {
            return;
        }
        // coverPath may hold several comma-separated images; only the first is shared.
        String[] photo = coverPath.split(",");
        DynamicShare.DynamicShareItem(context, Constants.Url.INSTANCE.getSharUrl() + "/pages/dynamic/dynamicView?id=" + id + "&userId=" + userId, content, title, photo[0], id, is_self, 0L, shareFriends, listener);
    }
}
