/*
 * A leaf click opens the activity whose class name is stored under itemClick2Path, passing the
 * clicked user. With no entry, nothing happens; a name that matches no class makes Class.forName
 * throw.
 */
package android.slc.user.ui.lsu.vmbox

import android.slc.base.utils.AppIntentUtils
import android.slc.bizapi.user.entity.SysUser

class UserListBrowserVmSub : UserListVmSub() {

    override fun leafClick(index: Int, data: SysUser) {
        val itemClick2Path = bundle.getString("itemClick2Path")
        itemClick2Path?.let { path ->
            startActivity(Class.forName(path), AppIntentUtils.getBundleByData(data))
        }
    }
}
