package android.slc.explore.ui.list.my

import android.slc.base.coroutine.viewModelScope
import android.slc.explore.repository.ExploreRepository
import android.slc.explore.ui.list.ExpBaseListVmSub

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class ExpMyListVmSub : ExpBaseListVmSub() {
    override fun onLoadMore() {
        // Requests the page at loadMoreDataFormat's baseOffset and size. Errors from the request
        // go to onError and results go to onNext.
        viewModelScope.launch {
            request2Flow {
                ExploreRepository.expPage(
                    loadMoreDataFormat.baseOffset,
                    loadMoreDataFormat.size
                )
            }.catch { dataListSlcObserver.onError(it) }.collect {
                dataListSlcObserver.onNext(it)
            }
        }
    }
}
