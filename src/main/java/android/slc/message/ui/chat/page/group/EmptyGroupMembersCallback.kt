/*
 * Member-list callback that discards both the result and any error, for calls whose outcome is not
 * needed.
 */
package android.slc.message.ui.chat.page.group

import com.tencent.imsdk.v2.V2TIMGroupMemberFullInfo
import com.tencent.imsdk.v2.V2TIMValueCallback

class EmptyGroupMembersCallback : V2TIMValueCallback<ArrayList<V2TIMGroupMemberFullInfo>> {

    override fun onError(code: Int, desc: String?) {}

    override fun onSuccess(t: ArrayList<V2TIMGroupMemberFullInfo>?) {}
}
