/*
 * Sets up a single-choice tree list screen. The lazily created list sub-model is registered,
 * initialised from the launch bundle and refreshed, and then a navigation entry named after the
 * current tree is published.
 */
package android.slc.base.ui.vd.tree.ui

import android.os.Bundle
import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.ui.vd.tree.entity.SlcTreeNav
import android.slc.base.vm.AppBaseViewModel
import androidx.databinding.ObservableField

/**
 * 树列表viewModel（单选）
 */
abstract class TreeListSingleVm<T : SlcTree> : AppBaseViewModel() {
    val dataListVmSub: TreeListVmSub<T> by lazy { createDataListVmSub() }
    val slcTreeNavOf = ObservableField<SlcTreeNav>()
    fun initVm(bundle: Bundle) {
        registerVmSub(dataListVmSub)
        dataListVmSub.initVmSub(bundle)
        dataListVmSub.refresh()
        // Must come after initVmSub, because treeName reads the bundle that call stores.
        val slcTreeNav = SlcTreeNav()
        slcTreeNav.treeName = dataListVmSub.treeName
        slcTreeNavOf.set(slcTreeNav)
    }

    protected abstract fun createDataListVmSub(): TreeListVmSub<T>
}
