/*
 * Holds a lazily created multi-select sub-model. initVm registers it, and initSelectData forwards
 * a bundle so earlier choices are loaded into it.
 */
package android.slc.base.ui.vd.tree.ui

import android.os.Bundle
import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.vm.AppBaseViewModel

/**
 * 树列表viewModel（多选）
 */
abstract class TreeMultipleShelfVm<T : SlcTree> : AppBaseViewModel() {
    val treeMultipleShelfVmSub: TreeMultipleShelfVmSub<T> by lazy { setTreeMultipleShelfVmSub() }


    fun initVm() {
        registerVmSub(treeMultipleShelfVmSub)
    }

    fun initSelectData(bundle: Bundle?) {
        treeMultipleShelfVmSub.initSelectData(bundle)
    }


    protected abstract fun setTreeMultipleShelfVmSub(): TreeMultipleShelfVmSub<T>
}
