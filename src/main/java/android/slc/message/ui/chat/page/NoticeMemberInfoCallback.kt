/*
 * Fills the chat's notice banner after fetching the member who posted the group notice. A null or
 * empty list changes nothing, and errors are only logged.
 */
package android.slc.message.ui.chat.page

import android.slc.attchment.utils.loge

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMUserFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 群公告发布者成员信息回调
 */
internal class NoticeMemberInfoCallback(private val userInfo: V2TIMUserFullInfo, private val activity: ChatActivity):
    V2TIMValueCallback<MutableList<out V2TIMGroupMemberFullInfo>> {
    override fun onSuccess(t: MutableList<out V2TIMGroupMemberFullInfo>?) {
        t ?: return
        if (t.isEmpty()) return
        val groupMemberInfo = t[0]
        // The name falls back from friend remark to name card to nickname, skipping null or empty
        // values. It is only logged, while the banner uses the nickname.
        val showName = groupMemberInfo.friendRemark.takeIf { !it.isNullOrEmpty() } ?: groupMemberInfo.nameCard.takeIf { !it.isNullOrEmpty() } ?: userInfo.nickName
        activity.mBinding?.tvNotice?.text = "${userInfo.nickName} 发布了群公告"
        loge("打印信息  --- $showName  ")
    }

    override fun onError(code: Int, desc: String?) {
        loge("打印信息  --- $code  $desc")
    }

}
