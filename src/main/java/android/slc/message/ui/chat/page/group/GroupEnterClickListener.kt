/*
 * Forwards a click to ShareGroupActivity.enterGroup with the stored GroupModel, dropping the click
 * when ViewUtil.isFastDoubleClick() reports true.
 */
package android.slc.message.ui.chat.page.group

import android.slc.attchment.utils.ViewUtil
import android.slc.message.model.http.GroupModel
import android.view.View

class GroupEnterClickListener(
    private val activity: ShareGroupActivity,
    private val data: GroupModel?
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ViewUtil.isFastDoubleClick()) {
            return
        }
        activity.enterGroup(data)
    }
}
