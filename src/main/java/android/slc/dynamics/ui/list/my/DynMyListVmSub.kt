/*
 * Feeds the user's dynamics list with pages from DynamicsRepository, and opens
 * DynamicsDetailsActivity when an item is chosen.
 */
package android.slc.dynamics.ui.list.my

import android.slc.base.coroutine.viewModelScope
import android.slc.base.ui.vd.BaseRegisterActivityFunc
import android.slc.dynamics.repository.remote.DynamicsRepository
import android.slc.dynamics.ui.details.DynamicsDetailsActivity
import android.slc.dynamics.ui.list.DynBaseListVmSub
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DynMyListVmSub : DynBaseListVmSub() {


    override fun createGotoTargetActivityItw(): BaseRegisterActivityFunc.IntentTargetWrapper {
        return BaseRegisterActivityFunc.createItByTargetClass(DynamicsDetailsActivity::class.java)
    }

    override fun onLoadMore() {
        // Each load requests a page at the current offset and size, formats its entries, then
        // passes the whole response to the list observer.
        viewModelScope.launch {
            request2Flow {
                DynamicsRepository.dynPage(
                    loadMoreDataFormat.baseOffset,
                    loadMoreDataFormat.size
                )
            }.map {
                // The formatters' return values are unused, and the same response object is
                // emitted; a null data or list is passed to them as null.
                DynamicsRepository.formatDynEntity(it.data?.list)
                DynamicsRepository.formatActInfo(it.data?.list)
                it
            }.catch {
                // Failures from the request or the formatting reach the observer as errors, and
                // collect then receives nothing.
                dataListSlcObserver.onError(it)
            }.collect {
                dataListSlcObserver.onNext(it)
            }
        }
    }
}
