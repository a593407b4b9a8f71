/*
 * Abstract base for the single-pick and browse department/user trees. refresh raises the wrapper's
 * start signal and calls loadMoreTree. loadMoreTree fetches sub-departments and then users for
 * treeId, merges them into a DeptAndUser, groups it with data2ListGroup, converts the items to
 * SlcTree and sends them to the wrapper's observer. onSucceed swaps the new items into dataListOf,
 * and onError forwards to onFailed. The shown subclasses override only leafClick.
 */
package android.slc.user.ui.lsud.vmbox

import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.ui.vd.tree.entity.SlcTree
import android.slc.base.ui.vd.tree.ui.TreeListVmSub
import android.slc.base.ui.vd.wrapper.BaseListWrapper
import android.slc.base.ui.vd.wrapper.IBaseListWrapper
import android.slc.bizapi.user.entity.DeptAndUser
import android.slc.bizapi.user.entity.SysUser
import android.slc.bizapi.user.repository.remote.DeptExampleServiceRepository
import android.slc.bizapi.user.repository.remote.UserExampleRepository
import android.slc.bizbase.repository.remote.DataTransformUtils

import androidx.databinding.Observable

import io.reactivex.rxjava3.functions.Function

abstract class DeptUserListVmSub : TreeListVmSub<SlcTree>(), IBaseListWrapper<SlcTree> {
    /**
     * Receives this object as its IBaseListWrapper and supplies the refresh-start signal and the
     * observer that loadMoreTree subscribes.
     */
    private val baseListWrapper = BaseListWrapper(this)

    override fun onError(errorCode: Int, errorMessage: String?) {
        onFailed(errorCode, errorMessage)
    }

    override fun getStartRefreshOf(): Observable {
        return baseListWrapper.startRefreshOf
    }

    override fun getDataListSlcObserver(): SlcObserver<List<SlcTree>> {
        return baseListWrapper.dataListSlcObserver
    }

    override fun onSucceed(data: List<SlcTree>) {
        // Refills the same list instance and notifies only once, after both clear and addAll.
        dataListOf.get()?.clear()
        dataListOf.get()?.addAll(data)
        dataListOf.notifyChange()
    }

    val treeId: Long
        get() {
            // An empty or non-numeric mTreeId falls back to 0, which both repository calls then
            // receive as the department id.
            return try {
                mTreeId.toLong()
            } catch (e: NumberFormatException) {
                0
            }
        }

    override fun refresh() {
        baseListWrapper.startRefreshOf.notifyChange()
        loadMoreTree()
    }

    // Loads the sub-departments, then the department's users, and merges both into one grouped tree list.
    override fun loadMoreTree() {
        super.loadMoreTree()
        // The user request is made inside flatMap, so it runs only after the department response
        // and can read deptResponse.data.
        DeptExampleServiceRepository.list(treeId).flatMap { deptResponse ->
            UserExampleRepository.list(treeId).map(object :
                Function<SlcEntity<List<SysUser>>, SlcEntity<DeptAndUser>> {
                @Throws(Throwable::class)
                override fun apply(pageModelSlcEntity: SlcEntity<List<SysUser>>): SlcEntity<DeptAndUser> {
                    // Keeps the envelope converted from the user response and replaces only its
                    // data with the merged DeptAndUser.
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
        }.map(DeptExampleServiceRepository.data2ListGroup())
            .map(DataTransformUtils.transitionTargetListMap<java.io.Serializable, SlcTree>())
            .to(bindToLifecycle())
            .subscribe(dataListSlcObserver)
    }

}
