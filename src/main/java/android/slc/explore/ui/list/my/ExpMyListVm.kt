/*
 * Owns one ExpMyListVmSub; initVm registers it, then triggers its first refresh.
 */
package android.slc.explore.ui.list.my

import android.slc.base.vm.AppBaseViewModel

class ExpMyListVm : AppBaseViewModel() {

    val expMyListVmSub = ExpMyListVmSub()
    fun initVm() {
        registerVmSub(expMyListVmSub)
        expMyListVmSub.refresh()
    }

}
