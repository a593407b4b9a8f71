/*
 * Base for department tree lists: it pages the departments of the current node from
 * DeptExampleServiceRepository and publishes leaf clicks. A private BaseListPageWrapper owns the
 * observer, the offset formatter and refresh. The wrapper's onLoadMore calls loadMore, which goes
 * through the IBaseListPageWrapper implementation and ends in loadMoreTree. onSucceed merges each
 * page into dataList before notifying, and onError reports the failure and then marks load-more as
 * failed.
 */
package android.slc.user.ui.lsd.vmbox

import android.slc.adapter.LoadMoreDataFormat
import android.slc.adapter.PageModel
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.ui.vd.tree.ui.TreeListVmSub
import android.slc.base.ui.vd.wrapper.BaseListPageWrapper
import android.slc.base.ui.vd.wrapper.IBaseListPageWrapper
import android.slc.bizapi.user.entity.SysDept
import android.slc.bizapi.user.repository.remote.DeptExampleServiceRepository
import android.slc.core.utils.BundleBuilder

abstract class DeptListVmSub : TreeListVmSub<SysDept>(), IBaseListPageWrapper<SysDept> {

    /**
     * Created with this instance as its host, and its load-more callback loops back into this
     * class's loadMore.
     */
    private val baseListPageWrapper: BaseListPageWrapper<SysDept> =
        object : BaseListPageWrapper<SysDept>(this) {
            override fun onLoadMore() {
                this@DeptListVmSub.loadMore()
            }
        }

    override fun getDataListSlcObserver(): SlcObserver<PageModel<SysDept>> {
        return baseListPageWrapper.dataListSlcObserver
    }

    override fun getLoadMoreDataFormat(): LoadMoreDataFormat {
        return baseListPageWrapper.loadMoreDataFormat
    }

    override fun refresh() {
        baseListPageWrapper.refresh()
    }


    override fun onSucceed(data: PageModel<SysDept>) {
        loadMoreDataFormat.formatSimple(dataList, data)
        dataListOf.notifyChange()
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        onFailed(errorCode, errorMessage)
        loadMoreDataFormat.loadMoreFail()
    }

    final override fun loadMore() {
        super<IBaseListPageWrapper>.loadMore()
    }

    override fun onLoadMore() {
        loadMoreTree()
    }

    /**
     * Protected so that subclasses can read it; "7" gives 7, while a non-numeric mTreeId falls
     * back to 0.
     */
    protected val treeId: Long
        get() {
            return try {
                mTreeId.toLong()
            } catch (e: NumberFormatException) {
                //数据不规范的时候，异常
                0
            }
        }

    /**
     * Unlike the multiple-selection variant, this one subscribes without switching schedulers and
     * without transforming the records.
     */
    override fun loadMoreTree() {
        DeptExampleServiceRepository.page(
            treeId, loadMoreDataFormat.offset
        )
            .to(bindToLifecycle())
            .subscribe(dataListSlcObserver)

    }

    /**
     * Publishes a new bundle through showTreeClickUiOf that carries the clicked department's
     * deptId under treeId and its deptName under treeName.
     */
    override fun leafClick(index: Int, data: SysDept) {
        showTreeClickUiOf.value =
            BundleBuilder.create().build().apply {
                putLong("treeId", data.deptId)
                putString("treeName", data.deptName)
            }
    }
}
