/*
 * Picking a user ends the screen, returning that user's data bundled as the result.
 */
package android.slc.user.ui.lsu.vmbox

import android.slc.base.utils.AppIntentUtils
import android.slc.bizapi.user.entity.SysUser

class UserListSingleVmSub : UserListVmSub() {

    override fun leafClick(index: Int, data: SysUser) {
        fillResultAndFinish(AppIntentUtils.getBundleByData(data))
    }
}
