/*
 * Click handler that asks the layout to pull sequence messages, dropping clicks that
 * ViewUtil.isFastDoubleClick() flags as too quick.
 */
package android.slc.message.ui.widget.chat

import android.slc.attchment.utils.ViewUtil
import android.view.View

class ChatLayoutPullHistoryClickListener(private val layout: ChatLayout) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ViewUtil.isFastDoubleClick()) {
            return
        }
        layout.pullSeqMsg()
    }
}
