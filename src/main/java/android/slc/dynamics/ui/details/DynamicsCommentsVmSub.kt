package android.slc.dynamics.ui.details

import android.slc.base.coroutine.viewModelScope
import android.slc.base.ui.vd.list.BaseListPageVmSub
import android.slc.bizapi.dynamics.entity.DynComment
import android.slc.bizapi.dynamics.repository.remote.DynCommentRepository
import android.slc.bizbase.repository.remote.PageTransformUtils
import java.io.Serializable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class DynamicsCommentsVmSub : BaseListPageVmSub<Serializable>() {

    /** Id of the post whose comments are loaded; set before the first refresh. */
    var targetId = 0L

    override fun onLoadMore() {
        // Failures from the request or the page mapping reach onError. catch sits before collect,
        // so an exception thrown inside onNext is not caught here.
        viewModelScope.launch {
            request2Flow {
                // The page starts at loadMoreDataFormat.baseOffset and holds up to
                // loadMoreDataFormat.size items.
                DynCommentRepository.getCommentList(
                    targetId,
                    loadMoreDataFormat.baseOffset,
                    loadMoreDataFormat.size
                )
            }
                .map { PageTransformUtils.transitionTargetPage<DynComment, Serializable>(it) }
                .catch { dataListSlcObserver.onError(it) }
                .collect { dataListSlcObserver.onNext(it) }
        }
    }
}
