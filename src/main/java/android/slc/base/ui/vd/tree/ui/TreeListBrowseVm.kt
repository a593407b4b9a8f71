/*
 * Abstract tree-list browsing view model: initVm registers the subclass-supplied list sub-model,
 * initializes it from the Bundle, refreshes it, then publishes a nav entry carrying its treeName.
 */
package android.slc.base.ui.vd.tree.ui

import android.os.Bundle
import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.ui.vd.tree.entity.SlcTreeNav
import android.slc.base.vm.AppBaseViewModel
import androidx.databinding.ObservableField

abstract class TreeListBrowseVm<T : SlcTree> :
    AppBaseViewModel() {
    /**
     * Created on first access, so createDataListVmSub runs at most once per instance.
     */
    val dataListVmSub: TreeListVmSub<T> by lazy {
        createDataListVmSub()
    }
    val slcTreeNavOf = ObservableField<SlcTreeNav>()

    fun initVm(bundle: Bundle) {
        registerVmSub(dataListVmSub)
        dataListVmSub.initVmSub(bundle)
        dataListVmSub.refresh()
        slcTreeNavOf.set(SlcTreeNav().apply {
            treeName = dataListVmSub.treeName
        })
    }

    protected abstract fun createDataListVmSub(): TreeListVmSub<T>
}
