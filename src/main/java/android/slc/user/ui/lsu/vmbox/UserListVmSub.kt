/*
 * Supplies a paged list of users for a tree screen by delegating paging state to a
 * BaseListPageWrapper, which owns the result observer and the load-more formatter. refresh and
 * loadMore go through the wrapper, and when it asks for more data it calls back into onLoadMore,
 * which runs loadMoreTree. loadMoreTree picks the source: with a numeric tree id it pages users by
 * offset, otherwise it fetches users by the leaf id list, and with neither it pushes an empty page
 * and shows a toast. Results come back through onSucceed or onError.
 */
package android.slc.user.ui.lsu.vmbox

import android.slc.adapter.LoadMoreDataFormat
import android.slc.adapter.PageModel
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.ui.vd.tree.ui.TreeListVmSub
import android.slc.base.ui.vd.wrapper.BaseListPageWrapper
import android.slc.base.ui.vd.wrapper.IBaseListPageWrapper
import android.slc.bizapi.user.entity.SysUser
import android.slc.bizapi.user.repository.remote.UserExampleRepository
import android.slc.bizbase.repository.remote.PageTransformUtils
import android.slc.commonlibrary.util.compat.SlcCollectionUtils
import android.slc.user.R
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.ToastUtils

/**
 * 用户列表
 *
 */
abstract class UserListVmSub : TreeListVmSub<SysUser>(),
    IBaseListPageWrapper<SysUser> {

    private val baseListPageWrapper: BaseListPageWrapper<SysUser> =
        object : BaseListPageWrapper<SysUser>(this) {
            // The wrapper's load-more hook routes back into this class, so an override of
            // onLoadMore in a subclass changes what the wrapper triggers.
            override fun onLoadMore() {
                this@UserListVmSub.onLoadMore()
            }
        }

    override fun getDataListSlcObserver(): SlcObserver<PageModel<SysUser>> {
        return baseListPageWrapper.dataListSlcObserver
    }

    override fun getLoadMoreDataFormat(): LoadMoreDataFormat {
        return baseListPageWrapper.loadMoreDataFormat
    }

    override fun refresh() {
        baseListPageWrapper.refresh()
    }

    override fun onSucceed(data: PageModel<SysUser>) {
        // formatSimple merges the page into dataList using the formatter's paging state;
        // notifyChange must follow so observers of dataListOf see the merge.
        loadMoreDataFormat.formatSimple(dataList, data)
        dataListOf.notifyChange()
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        onFailed(errorCode, errorMessage)
        // Marks the load-more as failed so the formatter does not stay in a loading state after
        // the error is reported.
        loadMoreDataFormat.loadMoreFail()
    }

    final override fun loadMore() {
        // Both supertypes provide loadMore, so the interface default is chosen explicitly; final
        // keeps subclasses from bypassing the wrapper.
        super<IBaseListPageWrapper>.loadMore()
    }

    override fun onLoadMore() {
        loadMoreTree()
    }

    protected fun getTreeId(): Long {
        return try {
            // A non-numeric mTreeId such as "abc" yields 0, which loadMoreTree treats as having no
            // tree.
            mTreeId.toLong()
        } catch (e: NumberFormatException) {
            0
        }
    }

    override fun loadMoreTree() {
        if (getTreeId() != 0.toLong()) {
            // The offset comes from the formatter, so each call asks for the page after what
            // dataList already holds.
            UserExampleRepository.page(getTreeId(), loadMoreDataFormat.offset)
                .to(bindToLifecycle())
                .subscribe(dataListSlcObserver)
        } else {
            if (CollectionUtils.isNotEmpty(mLeafIdList)) {
                // Leaf ids are turned into strings for listByIds, for example [3, 7] becomes ["3",
                // "7"].
                SlcCollectionUtils.transformT2(mLeafIdList) { it.toString() }
                    .let { UserExampleRepository.listByIds(it) }
                    .to(bindToLifecycle())
                    .subscribe(dataListSlcObserver)
            } else {
                // An empty page result goes through the same observer as network results.
                dataListSlcObserver.onNext(PageTransformUtils.getPageModelResult())
                ToastUtils.showShort(R.string.user_label_user_info_not_found)
            }
        }
    }
}
