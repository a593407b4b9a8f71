/*
 * Holds one DynListVmSub; initVm registers it, then calls refresh on it.
 */
package android.slc.dynamics.ui.list.simple

import android.slc.base.vm.AppBaseViewModel

class DynListVm : AppBaseViewModel() {
    val dynListVmSub = DynListVmSub()

    fun initVm() {
        registerVmSub(dynListVmSub)
        dynListVmSub.refresh()
    }
}
