/*
 * View model holding one list sub-model; initVm registers it, then starts its first refresh.
 */
package android.slc.dynamics.ui.list.my

import android.slc.base.vm.AppBaseViewModel

class DynMyListVm : AppBaseViewModel() {
    val dynMyListVmSub = DynMyListVmSub()
    fun initVm() {
        registerVmSub(dynMyListVmSub)
        dynMyListVmSub.refresh()
    }
}
