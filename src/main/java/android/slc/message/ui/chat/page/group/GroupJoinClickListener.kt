/*
 * Forwards a click to ShareGroupActivity.requestGroup, dropping the click when
 * ViewUtil.isFastDoubleClick() reports true.
 */
package android.slc.message.ui.chat.page.group

import android.slc.attchment.utils.ViewUtil
import android.view.View

class GroupJoinClickListener(private val activity: ShareGroupActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ViewUtil.isFastDoubleClick()) {
            return
        }
        activity.requestGroup()
    }
}
