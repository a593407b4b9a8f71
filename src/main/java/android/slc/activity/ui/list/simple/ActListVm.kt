/*
 * Owns the list sub-model, and initVm registers it before triggering its first refresh.
 */
package android.slc.activity.ui.list.simple

import android.slc.base.vm.AppBaseViewModel

class ActListVm : AppBaseViewModel() {

    val actListVmSub= ActListVmSub()
    fun initVm(){
        registerVmSub(actListVmSub)
        actListVmSub.refresh()
    }
}
