/*
 * View model for one level of a multi-select tree picker, tying a lazily created list sub-model to
 * a shelf sub-model whose mSelectListMap is the shared selection set. initVm reads treeId,
 * initializes and refreshes the list, and publishes a nav entry. It then forwards each selection
 * change from the list to the shelf's notifySelectChange.
 */
package android.slc.base.ui.vd.tree.ui

import android.os.Bundle
import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.ui.vd.tree.entity.SlcTreeNav
import android.slc.base.vm.AppBaseViewModel
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import java.io.Serializable

abstract class TreeListMultipleVm<T : SlcTree,TP :Serializable> :
    AppBaseViewModel() {

    private var mTreeId: String = ""
    lateinit var treeMultipleShelfVmSub: TreeMultipleShelfVmSub<T>
    val dataListVmSub: TreeListMultipleVmSub<T,TP> by lazy {
        createDataListVmSub()
    }
    val slcTreeNavOf = ObservableField<SlcTreeNav>()

    open fun initVm(bundle: Bundle, treeMultipleShelfVmSub: TreeMultipleShelfVmSub<T>) {
        registerVmSub(dataListVmSub)
        this.treeMultipleShelfVmSub = treeMultipleShelfVmSub

        bundle.getString("treeId").let {
            // A missing treeId becomes an empty string.
            mTreeId = it ?: ""
        }

        dataListVmSub.initVmSub(mTreeId,treeMultipleShelfVmSub.mSelectListMap, bundle)
        dataListVmSub.refresh()

        slcTreeNavOf.set(SlcTreeNav().apply {
            treeName = dataListVmSub.getTreeName()
        })

        // Registered last, after treeMultipleShelfVmSub is assigned, because the callback reads
        // that property.
        dataListVmSub.selectChangeNotify.addOnPropertyChangedCallback(object :
            Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                this@TreeListMultipleVm.treeMultipleShelfVmSub.notifySelectChange()
            }
        })
    }

    protected abstract fun createDataListVmSub(): TreeListMultipleVmSub<T,TP>
}
