/*
 * Handles taps in the group share dialog by first building a share link for the current group and
 * then acting on the option index: QQ, WeChat, WeChat Moments, in-app sharing, copying the link,
 * or reporting. The link carries the URL-encoded group id, plus the avatar and nickname of the
 * current user, and the raw login user id. Indexes outside 1 to 6 do nothing.
 */
package android.slc.message.ui.chat.page.group

import android.content.DialogInterface
import android.slc.base.Constants
import android.slc.bizapi.user.domain.UserShareVm
import android.slc.message.model.entity.GroupInfoModel
import android.slc.message.model.entity.ShareModel
import android.slc.message.ui.chat.page.ReportActivity
import android.slc.message.ui.chat.page.ShareActivity

import com.blankj.utilcode.util.ClipboardUtils
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMManager

import java.net.URLEncoder

/**
 * 分享
 */
internal class ShareOptionClickListener(private val activity: ChatGroupSettingActivity) :
        DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // UTF-8 encoding stops characters such as & or spaces in these values from breaking the
        // query string.
        val encodedID = URLEncoder.encode(activity.mSessionId, "UTF-8")
        val myAvatar = URLEncoder.encode(UserShareVm.getInstance().getUser().avatar, "UTF-8")
        val forMyName = URLEncoder.encode(UserShareVm.getInstance().getUser().nickName, "UTF-8")
        val path = Constants.Url.SharUrl + "/pages/group/group?id=" + encodedID + "&userId=" + V2TIMManager
                .getInstance()
                .loginUser + "&session_header=" + myAvatar + "&session_name=" + forMyName
        var title = ""
        when (which) {
            4 -> {
                // If group info has not loaded, the title falls back to a fixed name and the image
                // to an empty string.
                title = activity.mGroupInfo?.groupName ?: "岸号"
                val image = activity.mGroupInfo?.faceUrl ?: ""
                val content = "我发现一个超有趣的群组，邀请你加入"
                activity.shareToQQ(activity, path, title, content, image)
            }
            2 -> {
                title = activity.mGroupInfo?.groupName ?: "岸号"
                val content = "我发现一个超有趣的群组，邀请你加入"
                val image = activity.mGroupInfo?.faceUrl ?: ""
                activity.shareToWeChat(activity, path, title, content, image)
            }
            3 -> {
                title = activity.mGroupInfo?.groupName ?: "岸号"
                val content = "我发现一个超有趣的群组，邀请你加入"
                val image = activity.mGroupInfo?.faceUrl ?: ""
                activity.shareToWeChatCircle(activity, path, title, content, image)
            }
            1 -> {
                val model = GroupInfoModel()
                model.faceUrl = activity.mGroupInfo?.faceUrl ?: ""
                model.groupId = activity.mSessionId
                model.name = activity.mGroupInfo?.groupName ?: ""
                // For example, groupAddOpt 1 with an ordinary member role gives 2, groupAddOpt 1
                // with any other role gives 3, and any other groupAddOpt, or missing group info,
                // gives 0.
                val type: Int = if (activity.mGroupInfo?.groupAddOpt == 1) {
                    if (activity.mGroupInfo?.role == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                        2
                    } else {
                        3
                    }
                } else {
                    0
                }
                model.type = type
                val shareModel = ShareModel(model)
                ShareActivity.startActivity(activity, shareModel)
            }
            5 -> {// 复制链接
                // This is the same full URL that the social share options send.
                ClipboardUtils.copyText(path)
                ToastUtils.showShort("复制成功")
            }
            6 -> {// 举报
                ReportActivity.startActivity(
                        activity,
                        activity.mSessionId,
                        3,
                )
            }
        }
    }
}
