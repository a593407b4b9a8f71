/*
 * Shows long-press popups for chat messages and sessions, anchored to the pressed view, centred on
 * it horizontally and lifted above it. Only the chat message popup is tracked: showing a new one
 * dismisses the previously stored one, and dismissChatEditPopupWindow clears the reference. The
 * session popup is instead handed to its layout, which can close it.
 */
package android.slc.message.util

import android.content.Context
import android.slc.message.model.callback.ChatEditListener
import android.slc.message.ui.widget.ChatEditLayout
import android.slc.message.ui.widget.pop.SessionPopLayout
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow

import com.blankj.utilcode.util.ConvertUtils
import com.tencent.imsdk.v2.V2TIMMessage

object PopupWindowUtil {

    private var mChatEditPopupWindow: PopupWindow? = null
    fun showChatEditPopupWindow(
        context: Context,
        rootView: View,
        msg: V2TIMMessage,
        l: ChatEditListener?,
        copyContent: String? = null
    ): PopupWindow {
        val chatEditLayout = ChatEditLayout(context)
        val popupWindow = PopupWindow(chatEditLayout, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
        chatEditLayout.init(msg, l, copyContent) {
            popupWindow.dismiss()
        }
        val popupWindowWidth = chatEditLayout.getContainerWidth()
        val rootViewWidth = rootView.width

        // An even number of items shifts the popup a further 10dp left.
        val dx = if (chatEditLayout.getCount() % 2 == 0) ConvertUtils.dp2px(10f) else 0

        // Example: popup 200px on a 300px anchor gives (300-200)/2 = 50, minus dx. A 400px popup
        // gives -50, so it overhangs both sides equally.
        val horizontal = if (popupWindowWidth > rootViewWidth)
            -(popupWindowWidth - rootViewWidth) / 2 - dx
        else
            (rootViewWidth - popupWindowWidth) / 2 - dx

        popupWindow.isTouchable = true
        popupWindow.isFocusable = false
        popupWindow.isOutsideTouchable = true
        // The negative y offset is the anchor height plus 78dp, which places the popup above the
        // pressed view rather than below it.
        popupWindow.showAsDropDown(rootView, horizontal, -(rootView.height + ConvertUtils.dp2px(78f)))

        // The previous popup is dismissed only after the new one is shown, and then the new one
        // replaces it as the tracked window.
        dismissChatEditPopupWindow()
        mChatEditPopupWindow = popupWindow

        return popupWindow
    }


    /**
     * session 长摁弹窗
     */
    fun showSessionEditPopupWindow(
        context: Context,
        isOfficial: Boolean,
        isPin: Boolean = false,
        rootView: View,
        l: SessionPopLayout.OnClickListener?
    ): PopupWindow {
        val view = SessionPopLayout(context)
        val popupWindow = PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)

        view.initView(isOfficial, isPin)
        // Centring assumes a fixed 140dp width rather than a measured one.
        val popupWindowWidth = ConvertUtils.dp2px(140f)
        val rootViewWidth = rootView.width

        view.listener = l

        val horizontal = rootViewWidth / 2 - popupWindowWidth / 2
        popupWindow.isTouchable = true
        popupWindow.isFocusable = true
        popupWindow.isOutsideTouchable = true
        popupWindow.showAsDropDown(rootView, horizontal, -(rootView.height + ConvertUtils.dp2px(28f)))
        // Gives the layout the window so its click handling can dismiss it.
        view.setPop(popupWindow)

        return popupWindow
    }

    fun dismissChatEditPopupWindow() {
        // The reference is cleared whether or not the popup was still showing.
        if (mChatEditPopupWindow != null && mChatEditPopupWindow?.isShowing == true) {
            mChatEditPopupWindow?.dismiss()
        }
        mChatEditPopupWindow = null
    }
}
