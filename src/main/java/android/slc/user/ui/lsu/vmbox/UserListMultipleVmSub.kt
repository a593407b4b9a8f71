/*
 * Loads users for the multi-select tree list and wraps each user in a SelectBox. With a numeric
 * tree id it pages through that node's users; otherwise it fetches the users listed in
 * mLeafIdList. Users already checked in dataList are passed to fillSelect along with each new
 * batch. Every result goes to the observer owned by BaseListPageWrapper, and successes and errors
 * are then merged through onSucceed and onError. Paging runs from loadMore, through the wrapper's
 * onLoadMore, into loadMoreTree.
 */
package android.slc.user.ui.lsu.vmbox

import android.slc.adapter.LoadMoreDataFormat
import android.slc.adapter.PageModel
import android.slc.adapter.SelectBox
import android.slc.adapter.SelectUtils
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.ui.vd.tree.ui.TreeListMultipleVmSub
import android.slc.base.ui.vd.wrapper.BaseListPageWrapper
import android.slc.base.ui.vd.wrapper.IBaseListPageWrapper
import android.slc.bizapi.user.entity.SysUser
import android.slc.bizapi.user.repository.remote.UserExampleRepository
import android.slc.bizbase.repository.remote.PageTransformUtils
import android.slc.bizbase.repository.remote.SelectTransformUtils
import android.slc.commonlibrary.util.compat.SlcCollectionUtils
import android.slc.user.R

import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils

import java.util.ArrayList

class UserListMultipleVmSub : TreeListMultipleVmSub<SysUser, SelectBox<SysUser>>(),
    IBaseListPageWrapper<SelectBox<SysUser>> {

    /**
     * The wrapper owns the observer, the load-more format and refresh. Overriding onLoadMore here
     * routes its paging requests back into this class's loadMoreTree.
     */
    private val baseListPageWrapper = object : BaseListPageWrapper<SelectBox<SysUser>>(this) {
        override fun onLoadMore() {
            this@UserListMultipleVmSub.onLoadMore()
        }
    }

    override fun getDataListSlcObserver(): SlcObserver<PageModel<SelectBox<SysUser>>> {
        return baseListPageWrapper.dataListSlcObserver
    }

    override fun getLoadMoreDataFormat(): LoadMoreDataFormat {
        return baseListPageWrapper.loadMoreDataFormat
    }

    override fun refresh() {
        baseListPageWrapper.refresh()
    }

    override fun onSucceed(data: PageModel<SelectBox<SysUser>>) {
        // formatSimple merges the page into dataList using the wrapper's paging state.
        // notifyChange then tells bound views that the list changed.
        loadMoreDataFormat.formatSimple(dataList, data)
        dataListOf.notifyChange()
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        // The failure is reported first, then the load-more state is marked as failed, so the next
        // loadMore can retry.
        onFailed(errorCode, errorMessage)
        loadMoreDataFormat.loadMoreFail()
    }

    override fun loadMore() {
        // Both supertypes declare loadMore, so Kotlin requires an explicit choice. This picks the
        // interface version, which goes through the wrapper.
        super<IBaseListPageWrapper>.loadMore()
    }

    override fun onLoadMore() {
        loadMoreTree()
    }

    // A tree id that is missing or not a number counts as 0
    private fun getTreeId(): Long = try {
        java.lang.Long.parseLong(mTreeId)
    } catch (e: NumberFormatException) {
        0L
    }

    override fun loadMoreTree() {
        if (getTreeId() != 0L) {
            // The offset comes from loadMoreDataFormat, so each call asks for the page after the
            // rows already merged.
            UserExampleRepository.page(getTreeId(), loadMoreDataFormat.offset)
                .map(SelectTransformUtils.transitionSelectBoxPageMap())
                .map {
                    if (it.isSuccess) {
                        // The checked users are read from dataList before this page is merged, so
                        // they reflect every check made so far. Failed results skip this step but
                        // still reach the observer.
                        SelectUtils.fillSelect(getSelectUserInfoList(), it.data.records)
                    }
                    it
                }
                .subscribe(dataListSlcObserver)
        } else {
            if (CollectionUtils.isNotEmpty(mLeafIdList)) {
                // Leaf ids are Serializable values, so they are turned into strings before the
                // lookup.
                UserExampleRepository.listByIds(SlcCollectionUtils.transformT2(mLeafIdList,
                    { serializable -> serializable.toString() }))
                    .map(SelectTransformUtils.transitionSelectBoxPageMap())
                    .map {
                        if (it.isSuccess) {
                            SelectUtils.fillSelect(getSelectUserInfoList(), it.data.records)
                        }
                        it
                    }
                    .subscribe(dataListSlcObserver)
            } else {
                // An empty page result is pushed through the same observer, so the list still
                // receives a result, and a not-found toast is shown.
                dataListSlcObserver.onNext(PageTransformUtils.getPageModelResult())
                ToastUtils.showShort(R.string.user_label_user_info_not_found)
            }
        }
    }

    /**
     * 获取已选中的用户列表，数据列表为空时返回默认列表的副本
     */
    fun getSelectUserInfoList(defDataList: List<SysUser>? = null): List<SysUser> {
        // With an empty dataList, the method returns a new list holding the defDataList entries,
        // or an empty list if defDataList is null. For example, passing two default users gives
        // back a fresh two-element list.
        if (CollectionUtils.isEmpty(dataList)) {
            val result: MutableList<SysUser> = ArrayList()
            defDataList?.let {
                result.addAll(defDataList)
            }
            return result
        }
        // Null rows count as unchecked. Only SelectBox rows holding a SysUser are kept. For
        // example, three rows with two of them checked give a list of those two users, in list
        // order.
        return CollectionUtils.select(dataList) { it?.isChecked ?: false }
            .mapNotNull {
                if (it is SelectBox<*> && it.data is SysUser) {
                    return@mapNotNull it.data as SysUser
                } else {
                    return@mapNotNull null
                }
            }
    }
}
