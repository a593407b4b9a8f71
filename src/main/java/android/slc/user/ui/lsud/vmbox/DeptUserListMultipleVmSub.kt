/*
 * Feeds a multiple-selection department and user tree. refresh raises the wrapper's start signal
 * and calls loadMoreTree, which fetches the current department's sub-departments and users, groups
 * them and sends the list to the wrapper's observer. onSucceed replaces the contents of
 * dataListOf, and onError forwards to onFailed. Unlike DeptUserListVmSub, the items stay
 * Serializable, and the grouping also gets a set derived from mSelectSrcListReadOnly.
 */
package android.slc.user.ui.lsud.vmbox

import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.ui.vd.tree.ui.TreeListMultipleVmSub
import android.slc.base.ui.vd.wrapper.BaseListWrapper
import android.slc.base.ui.vd.wrapper.IBaseListWrapper
import android.slc.bizapi.user.entity.DeptAndUser
import android.slc.bizapi.user.entity.SysUser
import android.slc.bizapi.user.repository.remote.DeptExampleServiceRepository
import android.slc.bizapi.user.repository.remote.UserExampleRepository
import android.slc.bizbase.repository.remote.DataTransformUtils

import androidx.databinding.Observable

import io.reactivex.rxjava3.functions.Function

import java.io.Serializable

class DeptUserListMultipleVmSub : TreeListMultipleVmSub<SlcTree, Serializable>(),
    IBaseListWrapper<Serializable> {
    /**
     * Receives this object as its IBaseListWrapper and supplies the refresh-start signal and the
     * list observer that loadMoreTree subscribes.
     */
    private val baseListWrapper = BaseListWrapper(this)

    override fun onError(errorCode: Int, errorMessage: String?) {
        onFailed(errorCode, errorMessage)
    }

    override fun getStartRefreshOf(): Observable {
        return baseListWrapper.startRefreshOf
    }

    override fun getDataListSlcObserver(): SlcObserver<List<Serializable>> {
        return baseListWrapper.dataListSlcObserver
    }

    override fun onSucceed(data: List<Serializable>) {
        // Clears and refills the same list instance, then fires a single change notification for
        // the whole replacement.
        dataListOf.get()?.clear()
        dataListOf.get()?.addAll(data)
        dataListOf.notifyChange()
    }

    val treeId: Long
        get() {
            // A non-numeric mTreeId such as "abc" yields 0, and both requests then use 0 as the
            // department id.
            return try {
                mTreeId.toLong()
            } catch (e: NumberFormatException) {
                0
            }
        }

    override fun refresh() {
        // The start signal is raised before the reload, so listeners get it ahead of the
        // asynchronous result.
        baseListWrapper.startRefreshOf.notifyChange()
        loadMoreTree()
    }

    // Loads the sub-departments, then the department's users, and merges both into one grouped list.
    override fun loadMoreTree() {
        super.loadMoreTree()
        // flatMap holds deptResponse, so the user request starts only after the department list
        // arrives, and both end up in one DeptAndUser.
        DeptExampleServiceRepository.list(treeId).flatMap { deptResponse ->
            UserExampleRepository.list(treeId).map(object : Function<SlcEntity<List<SysUser>>,
                    SlcEntity<DeptAndUser>> {
                @Throws(Throwable::class)
                override fun apply(pageModelSlcEntity: SlcEntity<List<SysUser>>): SlcEntity<DeptAndUser> {
                    val response: SlcEntity<DeptAndUser> =
                        DataTransformUtils.slcEntity2TargetRSlcEntity(pageModelSlcEntity)
                    response.data = (DeptAndUser().also {
                        it.deptId = treeId
                        it.userList = pageModelSlcEntity.data
                        it.nodeDeptList = deptResponse.data
                    })
                    return response
                }
            })
        }.map(
            DeptExampleServiceRepository.data2ListGroup(
                true,
                DataTransformUtils.itemTransitionTargetSet(mSelectSrcListReadOnly)
            )
        )
            .to(bindToLifecycle())
            .subscribe(dataListSlcObserver)
    }
}
