/*
 * Fills the group notice views from a key-value result map. If the map has no "notice" key, it
 * falls back to the group info's notification and leaves visibility as is. A null map or an error
 * changes nothing.
 */
package android.slc.message.ui.chat.page.group

import android.view.View

import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

class GroupNoticeCallback(private val activity: ChatGroupSettingActivity) :
    V2TIMValueCallback<Map<String, String>> {

    override fun onSuccess(t: Map<String, String>?) {
        t ?: return
        if (!t.containsKey("notice")) {
            activity.mBinding?.tvNoticeReal?.text = activity.mGroupInfo?.notification
            return
        }
        val value = t["notice"]
        activity.mBinding?.tvNoticeReal?.text = value
        // An empty or missing notice shows the placeholder view instead of the text. A plain
        // member also loses the whole notice row and its divider.
        if (value.isNullOrEmpty()) {
            activity.mBinding?.tvNoticeReal?.visibility = View.GONE
            activity.mBinding?.tvNotice?.visibility = View.VISIBLE
            if (activity.mGroupInfo?.role == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                activity.mBinding?.layoutNotice?.visibility = View.GONE
                activity.mBinding?.lineNotice?.visibility = View.GONE
            }
        } else {
            activity.mBinding?.tvNoticeReal?.visibility = View.VISIBLE
            activity.mBinding?.tvNotice?.visibility = View.GONE
        }
    }

    override fun onError(code: Int, desc: String?) {}
}
