/*
 * Loads department pages for the current tree node, wraps each record in a SelectBox and passes
 * them to SelectUtils.fillSelect together with the items already in mSelectSrcListReadOnly. The
 * private BaseListPageWrapper owns the paging state: the observer, the load-more formatter and
 * refresh are all delegated to it. Its onLoadMore callback loops back into loadMore, which reaches
 * loadMoreTree. Each result is merged into dataList in onSucceed, and a failure marks load-more as
 * failed in onError.
 */
package android.slc.user.ui.lsd.vmbox

import android.slc.adapter.LoadMoreDataFormat
import android.slc.adapter.PageModel
import android.slc.adapter.SelectBox
import android.slc.adapter.SelectUtils
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.ui.vd.tree.ui.TreeListMultipleVmSub
import android.slc.base.ui.vd.wrapper.BaseListPageWrapper
import android.slc.base.ui.vd.wrapper.IBaseListPageWrapper
import android.slc.bizapi.user.entity.SysDept
import android.slc.bizapi.user.repository.remote.DeptExampleServiceRepository
import android.slc.bizbase.repository.remote.DataTransformUtils
import android.slc.bizbase.repository.remote.SelectTransformUtils

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.schedulers.Schedulers

class DeptListMultipleVmSub : TreeListMultipleVmSub<SysDept, SelectBox<SysDept>>(),
    IBaseListPageWrapper<SelectBox<SysDept>> {

    /**
     * Built with this instance as its host, and its load-more hook routes back through this
     * class's loadMore rather than doing the loading itself.
     */
    private val baseListPageWrapper: BaseListPageWrapper<SelectBox<SysDept>> =
        object : BaseListPageWrapper<SelectBox<SysDept>>(this) {
            override fun onLoadMore() {
                this@DeptListMultipleVmSub.loadMore()
            }
        }

    override fun getDataListSlcObserver(): SlcObserver<PageModel<SelectBox<SysDept>>> {
        return baseListPageWrapper.dataListSlcObserver
    }

    override fun getLoadMoreDataFormat(): LoadMoreDataFormat {
        return baseListPageWrapper.loadMoreDataFormat
    }

    override fun refresh() {
        baseListPageWrapper.refresh()
    }


    override fun onSucceed(data: PageModel<SelectBox<SysDept>>) {
        // The formatter merges the page into dataList before dataListOf signals the change, so
        // observers only ever see the merged list.
        loadMoreDataFormat.formatSimple(dataList, data)
        dataListOf.notifyChange()
    }

    override fun onError(errorCode: Int, errorMessage: String?) {
        // The failure is reported first, and only then is the formatter's load-more state set to
        // failed.
        onFailed(errorCode, errorMessage)
        loadMoreDataFormat.loadMoreFail()
    }

    /**
     * Delegates explicitly to the IBaseListPageWrapper implementation, and is final so that
     * subclasses cannot redirect the wrapper's load-more path.
     */
    final override fun loadMore() {
        super<IBaseListPageWrapper>.loadMore()
    }

    override fun onLoadMore() {
        loadMoreTree()
    }

    /**
     * Parses mTreeId as a Long, so "12" gives 12, while a non-numeric id such as "abc" gives 0
     * instead of throwing.
     */
    private val treeId: Long
        private get() {
            return try {
                mTreeId.toLong()
            } catch (e: NumberFormatException) {
                //数据不规范的时候，异常
                0
            }
        }

    override fun loadMoreTree() {
        // Requests the page at the formatter's current offset and converts it into SelectBox
        // records, running the request on the io scheduler and delivering it on the main thread.
        // The subscription is bound to the lifecycle and feeds dataListSlcObserver.
        DeptExampleServiceRepository.page(
            treeId, loadMoreDataFormat.offset
        ).map(SelectTransformUtils.transitionSelectBoxPageMap())
            .map { slcEntity: SlcEntity<PageModel<SelectBox<SysDept>>> ->
                if (slcEntity.isSuccess) {
                    SelectUtils.fillSelect(
                        DataTransformUtils.itemTransitionTargetSet(mSelectSrcListReadOnly),
                        slcEntity.data.records
                    )
                }
                // Entities that failed pass through unchanged, so the observer still receives
                // them.
                slcEntity
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .to(bindToLifecycle<SlcEntity<PageModel<SelectBox<SysDept>>>>())
            .subscribe(dataListSlcObserver)
    }
}
