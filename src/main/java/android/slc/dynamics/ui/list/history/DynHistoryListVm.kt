/*
 * Holds the history list sub-model; initVm registers it and then triggers the first refresh.
 */
package android.slc.dynamics.ui.list.history

import android.slc.base.vm.AppBaseViewModel

public class DynHistoryListVm : AppBaseViewModel(){
    val dynHistoryListVmSub = DynHistoryListVmSub()
    fun initVm() {
        registerVmSub(dynHistoryListVmSub)
        dynHistoryListVmSub.refresh()
    }
}
