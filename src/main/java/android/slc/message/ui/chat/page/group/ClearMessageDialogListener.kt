/*
 * Confirm handler for the clear-history dialog: it clears the group session's messages through
 * IMMessageUtil and passes the result to CleanMessageCallback, while cancel does nothing.
 */
package android.slc.message.ui.chat.page.group

import android.slc.message.ui.widget.dialog.DialogListener
import android.slc.message.util.IMMessageUtil

import com.blankj.utilcode.util.ToastUtils

/**
 * 清空聊天记录
 */
internal class ClearMessageDialogListener(private val activity: ChatGroupSettingActivity) : DialogListener {
    //---------------------------------业务代码------------------------------------
    override fun onConfirm() {//清空信息
        // Shown as soon as the user confirms, whatever the callback later reports.
        ToastUtils.showShort("已清空")
        IMMessageUtil.clearAllMessage(activity.mSessionId,
                false,
                CleanMessageCallback())
    }

    override fun onCancel() {}

}
