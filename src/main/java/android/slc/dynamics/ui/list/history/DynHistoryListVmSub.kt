/*
 * Loads more pages of dynamics into a history list and sets the details screen as the target for
 * item taps. Each page request runs in the view model's coroutine scope, becomes a flow, has its
 * entries formatted, and ends at the shared list observer as data or as an error.
 */
package android.slc.dynamics.ui.list.history

import android.slc.base.coroutine.viewModelScope
import android.slc.base.ui.vd.BaseRegisterActivityFunc
import android.slc.dynamics.repository.remote.DynamicsRepository
import android.slc.dynamics.ui.details.DynamicsDetailsActivity
import android.slc.dynamics.ui.list.DynBaseListVmSub
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class DynHistoryListVmSub : DynBaseListVmSub() {
    override fun onLoadMore() {
        viewModelScope.launch {
            request2Flow {
                DynamicsRepository.dynPage(loadMoreDataFormat.baseOffset, loadMoreDataFormat.size)
            }.map {
                // Both format calls' return values are discarded; the same response object is
                // passed on unchanged.
                DynamicsRepository.formatDynEntity(it.data?.list)
                DynamicsRepository.formatActInfo(it.data?.list)
                it
            }.catch {
                dataListSlcObserver.onError(it)
            }.collect {
                dataListSlcObserver.onNext(it)
            }
        }
    }

    override fun createGotoTargetActivityItw(): BaseRegisterActivityFunc.IntentTargetWrapper {
        return BaseRegisterActivityFunc.createItByTargetClass(
            DynamicsDetailsActivity::class.java
        )
    }
}
