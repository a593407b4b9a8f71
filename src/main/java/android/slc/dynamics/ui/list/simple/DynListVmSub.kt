/*
 * Fetches a page of dynamics. onLoadMore launches a coroutine that requests the page as a flow,
 * formats its list, and passes the response or any failure to dataListSlcObserver.
 */
package android.slc.dynamics.ui.list.simple

import android.slc.base.coroutine.viewModelScope
import android.slc.dynamics.repository.remote.DynamicsRepository
import android.slc.dynamics.ui.list.DynBaseListVmSub
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

class DynListVmSub : DynBaseListVmSub() {
    override fun onLoadMore() {
        viewModelScope.launch {
            request2Flow {
                // The page window comes from loadMoreDataFormat's baseOffset and size.
                DynamicsRepository.dynPage(
                    loadMoreDataFormat.baseOffset, loadMoreDataFormat.size
                )
            }
                .map {
                    // Both format results are discarded; the same response continues, and its data
                    // or list may be null.
                    DynamicsRepository.formatDynEntity(it.data?.list)
                    DynamicsRepository.formatActInfo(it.data?.list)
                    it
                }
                .catch {
                    // Catches failures from the request or formatting; collect then receives
                    // nothing.
                    dataListSlcObserver.onError(it)
                }
                .collect {
                    dataListSlcObserver.onNext(it)
                }
        }
    }
}
