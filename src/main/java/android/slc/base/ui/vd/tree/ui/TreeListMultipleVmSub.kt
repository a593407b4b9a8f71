/*
 * Multi-select list sub-model for one tree level; its items are tree nodes or SelectBox wrappers
 * of them. Checked nodes live in a set handed in by initVmSub and shared with other levels, so
 * initVmSub must run before select, selectAll or getSelectTreeList. Each change fires
 * selectChangeNotify. Clicks on nodes with tType 0 post a Bundle to showTreeClickUiOf, and clicks
 * with tType 1 go to leafClick.
 */
package android.slc.base.ui.vd.tree.ui

import android.os.Bundle
import android.slc.adapter.SelectBox
import android.slc.base.ui.vd.list.BaseListCommonVmSub
import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.core.utils.BundleBuilder
import android.slc.core.vm.SingleLiveEvent
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.ArrayUtils
import com.blankj.utilcode.util.CollectionUtils
import java.io.Serializable

abstract class TreeListMultipleVmSub<T : SlcTree, TP : Serializable> :
    BaseListCommonVmSub<TP>() {

    protected var mTreeId: String = ""
        private set
    lateinit var bundle: Bundle
        private set

    private lateinit var mSelectSrcList: MutableSet<T>
    protected val mLeafIdList: MutableList<Serializable> =
        mutableListOf()
    val mSelectSrcListReadOnly: Set<T> get() = mSelectSrcList
    /**
     * Holds no value; only notifyChange is used, as a selection-changed signal.
     */
    val selectChangeNotify = ObservableField<Void>()
    val showTreeClickUiOf = SingleLiveEvent<Bundle>()
    /**
     * @param treeId 目录树Id
     * @param selectSrcList mSelectListMap 选择数据列表源，保持数据统一。
     */
    open fun initVmSub(treeId: String, selectSrcList: MutableSet<T>, bundle: Bundle) {
        mTreeId = treeId
        // Only Serializable entries of "leafIdList" are copied, and they are appended, so a second
        // initVmSub call adds to the earlier ones.
        bundle.getSerializable("leafIdList")?.also {
            CollectionUtils.forAllDo(it as MutableList<*>) { i, item ->
                if (item is Serializable) {
                    mLeafIdList.add(item)
                }
            }
        }
        // Stored by reference, so changes made here are seen by every holder of the same set.
        mSelectSrcList = selectSrcList
        this.bundle = bundle
    }

    fun select(position: Int, selectBox: SelectBox<*>) {
        // Toggles the box, then removes its data and re-adds it only if now checked; a box that
        // was checked ends with its data just removed.
        selectBox.isChecked = !selectBox.isChecked
        mSelectSrcList.remove(selectBox.data)
        if (selectBox.isChecked) {
            mSelectSrcList.add(selectBox.data as T)
        }
        selectChangeNotify.notifyChange()
    }


    fun selectAll(selectAll: Boolean) {
        // Only the items of this list are updated in the shared set, so selections made in other
        // lists using it are kept.
        CollectionUtils.forAllDo(dataList) { i, item ->
            if (item is SelectBox<*>) {
                item.isChecked = selectAll
                mSelectSrcList.remove(item.data)
                if (item.isChecked) {
                    mSelectSrcList.add(item.data as T)
                }//remove first, then add when checked.
            }
        }
        dataListOf.notifyChange()
        selectChangeNotify.notifyChange()
    }

    /**
     * Items that are neither SlcTree nor SelectBox are ignored, as are tType values other than 0
     * and 1.
     */
    final override fun itemClick(index: Int, data: TP) {
        val tData = if (data is SlcTree) {
            data as T
        } else if (data is SelectBox<*>) {
            data.data as T?
        } else {
            null
        }
        tData?.also {
            when (tData.tType) {
                0 -> {
                    treeClick(index, tData)
                }
                1 -> {
                    leafClick(index, tData)
                }
            }
        }
    }


    protected open fun treeClick(index: Int, data: T) {
        // Copies the whole current Bundle, then overrides treeId and treeName so the next level
        // opens on the clicked node.
        showTreeClickUiOf.value= BundleBuilder.create().build().also { bundleTmp ->
            bundleTmp.putAll(bundle)
            bundleTmp.putSerializable("treeId", data.tId)
            bundleTmp.putString("treeName", data.tName)
        }
    }

    protected open fun leafClick(index: Int, data: T) {
    }

    protected open fun loadMoreTree() {

    }

    /**
     * @param alternativeDataList 对于要替换的对象,加到选中的列表中.
     * */
    fun getSelectTreeList(
        alternativeDataList: Array<List<T>>,
        onSelectTreeListByListener: ((listTmp:List<T>,itemTmp: T) -> Unit)? = null,
    ): List<T> {
        // Starts from the current selection and appends each alternative item not yet present,
        // calling the listener only for added items; e.g. selection {A} with alternatives [[A, B]]
        // gives [A, B] and one call, for B.
        var selectList = mutableListOf<T>()
        selectList.addAll(mSelectSrcListReadOnly);
        ArrayUtils.forAllDo(alternativeDataList) { i, listTmp: List<T> ->
            CollectionUtils.forAllDo(listTmp) { i, itemTmp: T ->
                if (!selectList.contains(itemTmp)) {
                    selectList.add(itemTmp)
                    onSelectTreeListByListener?.invoke(listTmp,itemTmp)
                }
            }
        }
        return selectList;
    }

    fun getTreeName()=bundle.getString("treeName")
}
