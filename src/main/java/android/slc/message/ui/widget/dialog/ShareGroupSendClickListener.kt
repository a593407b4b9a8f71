/*
 * Builds a group invitation from the current group info and the typed text, then sends it to each
 * target held in ShareUserAdapter's map. Map values may be conversations, friend models or group
 * infos, each reduced to an ID string for IMMessageUtil.sendInviteGroupMessage; values of any
 * other type are skipped. The caller's listener then gets which 0 and the dialog is dismissed,
 * whether or not anything was sent.
 */
package android.slc.message.ui.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.slc.attchment.utils.ViewUtil
import android.slc.message.model.entity.FriendUserModel
import android.slc.message.model.entity.GroupInfoModel
import android.slc.message.ui.chat.adapter.ShareUserAdapter
import android.slc.message.util.IMMessageUtil
import android.view.View
import android.widget.EditText
import com.blankj.utilcode.util.ToastUtils
import com.tencent.imsdk.group.GroupMemberInfo
import com.tencent.imsdk.v2.V2TIMConversation
import com.tencent.imsdk.v2.V2TIMGroupInfo

class ShareGroupSendClickListener(
    private val mGroupInfo: V2TIMGroupInfo?,
    private val editText: EditText,
    private val shareUserAdapter: ShareUserAdapter,
    private val listener: DialogInterface.OnClickListener,
    private val dialog: Dialog,
) : View.OnClickListener {

    override fun onClick(v: View) {
        if (ViewUtil.isFastDoubleClick()) {
            return
        }
        // One model is built per click and shared by every send; null group-info fields become
        // empty strings.
        val model = GroupInfoModel().apply {
            faceUrl = mGroupInfo?.faceUrl ?: ""
            groupId = mGroupInfo?.groupID ?: ""
            desc = editText.text.toString().trim()
            name = mGroupInfo?.groupName ?: ""
            // 按加群方式与当前角色设置邀请类型
            if (mGroupInfo?.groupAddOpt == 1) {
                type = if (mGroupInfo?.role == GroupMemberInfo.MEMBER_ROLE_MEMBER) {
                    2
                } else {
                    3
                }
            } else {
                type = 0
            }
        }
        if (!shareUserAdapter.map.isNullOrEmpty()) {
            for (item in shareUserAdapter.map?.entries!!) {
                val any = item.value
                // A conversation is addressed by its userID, and a null userID becomes an empty
                // string.
                if (any is V2TIMConversation) {
                    IMMessageUtil.sendInviteGroupMessage(any.userID ?: "", model, null)
                } else if (any is FriendUserModel) {
                    IMMessageUtil.sendInviteGroupMessage(
                        any.userId.toString(), model, null
                    )
                } else if (any is V2TIMGroupInfo) {
                    IMMessageUtil.sendInviteGroupMessage(any.groupID.toString(), model, null)
                }
            }
            // The toast shows whenever the map had entries, even if no value matched a handled
            // type.
            ToastUtils.showShort("分享成功")
        }
        listener.onClick(dialog, 0)
        dialog.dismiss()
    }

}
