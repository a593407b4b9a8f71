/*
 * Loads the next page of activities for the simple list. onLoadMore runs a request flow in
 * viewModelScope, passes each response through formatActInfo, and forwards either the response or
 * an upstream error to dataListSlcObserver.
 */
package android.slc.activity.ui.list.simple

import android.slc.activity.repository.remote.ActiveRepository
import android.slc.activity.ui.list.ActBaseListVmSub
import android.slc.base.coroutine.viewModelScope

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ActListVmSub: ActBaseListVmSub() {

    override fun onLoadMore() {
        viewModelScope.launch {
            // Offset and page size both come from loadMoreDataFormat.
            request2Flow(request = {
                ActiveRepository.actPage(loadMoreDataFormat.baseOffset, loadMoreDataFormat.size)
            })
                .map {
                    // The return value of formatActInfo is discarded, and the same response object
                    // continues on to collect.
                    ActiveRepository.formatActInfo(it.data?.list)
                    it
                }
                .catch {
                    dataListSlcObserver.onError(it)
                }
                .collect {
                    dataListSlcObserver.onNext(it)
                }
        }
    }
}
