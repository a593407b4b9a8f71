/*
 * Base logic for one level of a tree list opened from a bundle. initVmSub keeps the bundle, tree
 * id and preselected leaf ids, and itemClick sends each item either to a leaf hook or to a request
 * that opens the chosen branch.
 */
package android.slc.base.ui.vd.tree.ui

import android.os.Bundle
import android.slc.base.ui.vd.list.BaseListCommonVmSub
import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.core.utils.BundleBuilder
import android.slc.core.vm.SingleLiveEvent
import com.blankj.utilcode.util.CollectionUtils
import java.io.Serializable

/**
 * 树列表viewModel
 */
abstract class TreeListVmSub<T : SlcTree> : BaseListCommonVmSub<T>() {

    /**
     * Reading treeName or calling treeClick before initVmSub throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bundle: Bundle
        private set

    protected var mTreeId: String = ""
        private set
    protected val mLeafIdList = mutableListOf<Serializable>()


    val treeName: String?
        get() = bundle.getString("treeName")


    val showTreeClickUiOf = SingleLiveEvent<Bundle>()

    open fun initVmSub(bundle: Bundle) {
        this.bundle = bundle
        mTreeId = bundle.getString("treeId") ?: ""
        bundle.getSerializable("leafIdList")?.let { leafIdList ->
            if (leafIdList is MutableList<*>) {
                // Only a MutableList payload is read, and only its Serializable items are
                // appended. A second initVmSub call appends rather than replaces.
                CollectionUtils.forAllDo(leafIdList) { _, item ->
                    if (item is Serializable) {
                        mLeafIdList.add(item)
                    }
                }
            }
        }
    }


    final override fun itemClick(index: Int, data: T) {
        // tType 1 is a leaf and 0 is a branch; any other value is ignored.
        when (data.tType) {

            1 -> {
                leafClick(index, data)
            }
            0 -> {
                treeClick(index, data)

            }
        }
    }

    protected open fun treeClick(index: Int, data: T) {
        // The copy keeps every key of the current bundle, so leafIdList passes down, while treeId
        // and treeName are overwritten for the child level.
        val newBundle = BundleBuilder.create().build()
        newBundle.putAll(bundle)
        newBundle.putSerializable("treeId", data.tId)
        newBundle.putString("treeName", data.tName)
        showTreeClickUiOf.value = newBundle
    }

    protected open fun leafClick(index: Int, data: T) {


    }

    /**
     * 加载更多树节点
     */
    protected open fun loadMoreTree() {

    }

}
