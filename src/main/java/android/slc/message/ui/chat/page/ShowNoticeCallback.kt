/*
 * After group info is fetched, opens the group notice screen with it, even when it is null. It
 * then sets the group's notify attribute with a null value, using a callback that ignores the
 * outcome. Errors do nothing.
 */
package android.slc.message.ui.chat.page

import android.slc.message.ui.chat.page.group.GroupNoticeActivity
import android.slc.message.util.IMGroupUtil

import com.tencent.imsdk.v2.V2TIMGroupInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

/**
 * 显示群公告回调
 */
internal class ShowNoticeCallback(private val activity: ChatActivity): V2TIMValueCallback<V2TIMGroupInfo> {
    override fun onSuccess(t: V2TIMGroupInfo?) {
        GroupNoticeActivity.startActivity(activity,activity.mSessionId, t)
        IMGroupUtil.setGroupNotifyAttr(activity.mSessionId, null, GroupNotifyAttrCallback())
    }

    override fun onError(code: Int, desc: String?) {
    }
}
