/*
 * Sets the chat input's state after the current user's group member info is fetched. On success,
 * the first member is stored on the activity. The checks then run in order: the user's own chat
 * permission, the personal mute expiry and the group-wide mute. If all pass, the keyboard is
 * shown. Errors meaning the user left the group or the group was dissolved also disable the more
 * button. Other errors, like an empty result, run the same checks without the personal mute step.
 */
package android.slc.message.ui.chat.page

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 获取群成员信息回调
 */
internal class GroupMemberInfoCallback(private val activity: ChatActivity, private val groupInfo: V2TIMGroupInfo?): V2TIMValueCallback<MutableList<out V2TIMGroupMemberFullInfo>> {
    override fun onSuccess(t1: MutableList<out V2TIMGroupMemberFullInfo>?) {
        if (t1.isNullOrEmpty()) {
            if (!activity.isSelfCanChat) {
                activity.mBinding?.chatLayout?.mute(true, "禁言中")
            }else if (groupInfo?.isAllMuted == true) {
                activity.mBinding?.chatLayout?.mute(true, "全员禁言中")
            }else {
                activity.showKeyBoard()
            }
            return
        }
        activity.mGroupMemberInfo = t1[0]
        if (!activity.isSelfCanChat) {
            activity.mBinding?.chatLayout?.mute(true, "禁言中")
        }else if (activity.mGroupMemberInfo!!.muteUntil > System.currentTimeMillis() / 1000) {
            activity.mBinding?.chatLayout?.mute(true, "禁言中")
        }else if (groupInfo?.isAllMuted == true) {
            activity.mBinding?.chatLayout?.mute(true, "全员禁言中")
        }else {
            activity.showKeyBoard()
        }
    }

    override fun onError(code: Int, desc: String?) {
        // 10007 shows the left-group text, while 10010 and 10015 show the dissolved text.
        if (code == 10007) {
            activity.mBinding?.chatLayout?.mute(true, "已退出该群聊")
            activity.mBinding?.btnMore?.isEnabled = false
        }else if (code == 10010 || code == 10015) {
            activity.mBinding?.chatLayout?.mute(true, "该群聊已解散")
            activity.mBinding?.btnMore?.isEnabled = false
        }else {
            if (!activity.isSelfCanChat) {
                activity.mBinding?.chatLayout?.mute(true, "禁言中")
            }else if (groupInfo?.isAllMuted == true) {
                activity.mBinding?.chatLayout?.mute(true, "全员禁言中")
            }else {
                activity.showKeyBoard()
            }
        }
    }

}
