/*
 * Keeps the chosen tree items for a multi-select screen. initSelectData seeds them from a bundle,
 * and a flag records whether the choice changed. complete clears that flag and returns the items
 * as an ArrayList result.
 */
package android.slc.base.ui.vd.tree.ui

import android.os.Bundle
import android.slc.base.ui.vd.base.BaseAppVmSub
import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.utils.AppIntentUtils
import com.blankj.utilcode.util.CollectionUtils
import java.io.Serializable

/**
 * 树列表viewModel（多选）
 */
abstract class TreeMultipleShelfVmSub<T : SlcTree> : BaseAppVmSub() {
    /**
     * It is a set, so an item equal to one already held is not added twice, and the list built
     * later keeps insertion order.
     */
    val mSelectListMap = mutableSetOf<T>()
    private var mSelectChange = false


    @Suppress("UNCHECKED_CAST")
    fun initSelectData(bundle: Bundle?) {
        // The cast to T is unchecked at runtime, so checkTreeEntityType does the filtering. The
        // key is then removed, so seeding from the same bundle again adds nothing.
        bundle?.getSerializable("dataBySelect")?.also { selectData ->
            CollectionUtils.forAllDo(selectData as MutableList<Any?>) { _, item ->
                val tree = item as T
                if (checkTreeEntityType(tree)) {
                    mSelectListMap.add(tree)
                }
            }
            bundle.remove("dataBySelect")
        }
    }

    /**
     * 数据类型检查
     */
    protected abstract fun checkTreeEntityType(item: Any?): Boolean

    open fun notifySelectChange() {
        mSelectChange = true
    }

    open fun invalidSelectChange() {
        mSelectChange = false
    }


    fun isSelectChange(): Boolean {
        return mSelectChange
    }

    private fun getSelectData2List(): ArrayList<T> {
        val selectList: MutableList<T> = mSelectListMap.toList().toMutableList()
        return ArrayList(selectList)
    }


    fun complete() {
        invalidSelectChange()
        fillResult(AppIntentUtils.getBundleByData(getSelectData2List() as Serializable))
    }
}
