package android.slc.base.ui.vd.base

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.coroutine.CloseableCoroutineScope
import android.slc.base.coroutine.RequestUtils
import android.slc.corelifecycle.domain.RxVmSub
import android.slc.or.SlcCallbackConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

open class BaseAppVmSub : RxVmSub() {
    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main.immediate runs at once
     * when the caller is already on the main thread. Closed when this VmSub is cleared.
     */
    val vmSubScope = CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)

    override fun onCleared() {
        super.onCleared()
        vmSubScope.close()
    }

    suspend fun <T> request(block: suspend () -> SlcEntity<T>): Result<SlcEntity<T>> {
        return RequestUtils.request(block)

    }

    suspend fun <T> request2Flow(
        callbackConfig: SlcCallbackConfig = SlcCallbackConfig.defSlcCallbackConfig,
        timeOutMillis: Long = 0L,
        request: suspend () -> SlcEntity<T>
    ): Flow<SlcEntity<T>> {
        // Both helpers are forwarded to RequestUtils, so subclasses share one request path.
        return RequestUtils.request2Flow(callbackConfig, timeOutMillis, request)

    }
}
