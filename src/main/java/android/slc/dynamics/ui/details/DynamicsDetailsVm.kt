/*
 * Holds the entity being shown and owns the comment list sub-VM, which initVm registers and starts
 * loading.
 */
package android.slc.dynamics.ui.details

import android.slc.attchment.friend.DynEntity
import android.slc.base.vm.AppBaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

class DynamicsDetailsVm : AppBaseViewModel() {

    val dynamicsCommentsVmSub = DynamicsCommentsVmSub()

    val dynEntityLd = UnPeekLiveData<DynEntity>()

    /**
     * targetId is set before refresh(), so that any page onLoadMore requests uses this entity's
     * id.
     */
    fun initVm(dynEntity: DynEntity) {
        registerVmSub(dynamicsCommentsVmSub)
        dynEntityLd.value = dynEntity
        dynamicsCommentsVmSub.targetId = dynEntity.id
        dynamicsCommentsVmSub.refresh()
    }
}
