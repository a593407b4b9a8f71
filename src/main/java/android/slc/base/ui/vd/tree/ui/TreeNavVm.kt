/*
 * Keeps the breadcrumb stack of opened tree levels. The list lives inside an ObservableField and
 * is changed in place, so each change calls notifyChange by hand. pop also sets popOf to every
 * entry it drops before the list notification, so observers can close those levels.
 */
package android.slc.base.ui.vd.tree.ui

import android.slc.base.ui.vd.tree.entity.SlcTreeNav
import android.slc.base.vm.AppBaseViewModel
import androidx.databinding.Observable
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.CollectionUtils

/**
 * 树导航viewModel
 */
class TreeNavVm : AppBaseViewModel() {

    /**
     * 树导航列表
     */
    private val slcTreeNavListOf = ObservableField(mutableListOf<SlcTreeNav>())
    val slcTreeNavList: MutableList<SlcTreeNav>
        get() = slcTreeNavListOf.get()!!


    /**
     * 需要pop
     */
    private val popOf = ObservableField<SlcTreeNav>()



    fun addTreeNav(slcTreeNav: SlcTreeNav) {
        val slcTreeNavList = slcTreeNavList
        slcTreeNavList.add(slcTreeNav)
        slcTreeNavListOf.notifyChange()
    }

    /**
     * 移除最后
     */
    fun removeLast() {
        val slcTreeNavList = slcTreeNavList
        if (slcTreeNavList.isNotEmpty()) {
            slcTreeNavList.removeAt(slcTreeNavList.size -1)
            slcTreeNavListOf.notifyChange()
        }
    }

    /**
     * pop
     */
    fun pop(currentPosition: Int) {
        val slcTreeNavList = slcTreeNavList
        val length = slcTreeNavList.size
        val lastIndex = length -1
        // Tapping the last entry changes nothing. A position past the end makes gotoPosition
        // exceed lastIndex, so nothing is removed but a change is still notified.
        if (currentPosition == lastIndex) {
            return
        }
        val gotoPosition = currentPosition + 1
        val needRemoveNavList = mutableListOf<SlcTreeNav>()
        if (gotoPosition <= lastIndex) {
            // Walks from the top down. For example, with size 4 and position 1, popOf is set to
            // entry 3 and then entry 2, only entry 2 gets popNoAnimator, and two entries remain,
            // so only the topmost level closes with animation.
            for (i in lastIndex downTo gotoPosition) {
                val slcTreeNav = slcTreeNavList[i]
                if (i != lastIndex) {
                    slcTreeNav.popNoAnimator = true
                }
                popOf.set(slcTreeNav)
                needRemoveNavList.add(slcTreeNav)
            }
        }
        CollectionUtils.forAllDo(needRemoveNavList) { _, item ->
            slcTreeNavList.remove(item)
        }
        slcTreeNavListOf.notifyChange()

    }



    fun getSlcTreeNavListOf(): Observable {
        return slcTreeNavListOf
    }

    fun getPopOf(): Observable {
        return popOf
    }

}
