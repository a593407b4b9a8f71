/*
 * Shows the activity owner's avatar and nickname from a group member lookup. Only the first member
 * in the list is used. A null or empty list, or an error, leaves the views unchanged.
 */
package android.slc.message.ui.chat.page.group

import android.slc.message.util.GlideUtil

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

class ActiveOwnerCallback(private val activity: ChatGroupSettingActivity) :
    V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {

    override fun onSuccess(t: ArrayList<V2TIMGroupMemberFullInfo>?) {
        if (t.isNullOrEmpty()) return
        t[0].let { info ->
            if (activity.mBinding?.iconActiveOwner != null) {
                // The image is loaded only when the icon view exists, so the non-null assertion
                // below cannot fail.
                GlideUtil.loadCircleImage(activity, info.faceUrl.toString(),
                    activity.mBinding?.iconActiveOwner!!
                )
            }
            activity.mBinding?.tvActiveOwnerName?.text = info.nickName.toString()
        }
    }

    override fun onError(code: Int, desc: String?) {}
}
