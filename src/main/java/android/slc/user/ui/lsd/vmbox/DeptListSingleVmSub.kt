/*
 * Adds single selection to the department list: selectItem packs the department into a bundle and
 * finishes with it as the result.
 */
package android.slc.user.ui.lsd.vmbox

import android.slc.base.utils.AppIntentUtils
import android.slc.bizapi.user.entity.SysDept

class DeptListSingleVmSub : DeptListVmSub() {
    fun selectItem(position: Int, dept: SysDept) {
        fillResultAndFinish(AppIntentUtils.getBundleByData(dept))
    }
}
