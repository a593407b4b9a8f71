package android.slc.base.coroutine

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.core.domain.VmSub
import android.slc.or.SlcCallbackConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow

/**
 * 描述： ViewModel 和Activity的数据数据传递
 *
 */

private val viewModelScopeLazy = lazy {
    CloseableCoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
}

/**
 * View Action、业务处理.请求
 */
val VmSub.viewModelScope: CoroutineScope by viewModelScopeLazy

/**
 * 请求，并接收返回值
 */
suspend fun <T> VmSub.request(
    block: suspend () -> SlcEntity<T>,
): Result<SlcEntity<T>> = RequestUtils.request(block)

suspend fun <T> VmSub.request2Flow(
    callbackConfig: SlcCallbackConfig = SlcCallbackConfig.defSlcCallbackConfig,
    timeOutMillis: Long = 0L,
    block: suspend () -> SlcEntity<T>,
): Flow<SlcEntity<T>> =
    RequestUtils.request2Flow(callbackConfig, timeOutMillis, block)
