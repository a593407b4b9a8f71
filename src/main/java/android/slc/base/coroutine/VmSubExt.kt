/*
 * Gives VmSub types a coroutine scope and request helpers that delegate to RequestUtils, as the
 * ViewModel extensions do. A coroutine launched through viewModelScope on a BaseAppVmSub runs in
 * vmSubScope, not in a ViewModel's own scope.
 */
package android.slc.base.coroutine

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.ui.vd.base.BaseAppVmSub
import android.slc.core.domain.VmSub
import android.slc.or.SlcCallbackConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * 描述： ViewModel 和Activity的数据数据传递
 *
 */

/**
 * View Action、业务处理.请求
 * 每个VmSub自己的vmSubScope，随该VmSub清除而关闭
 */
val BaseAppVmSub.viewModelScope: CoroutineScope
    get() = vmSubScope

/**
 * 请求，并接收返回值
 */
suspend fun <T> VmSub.request(
    block: suspend () -> SlcEntity<T>,
): Result<SlcEntity<T>> = RequestUtils.request(block)

/**
 * Unlike the ViewModel overload, this one is declared suspend, so it can only be called from a
 * coroutine; timeOutMillis is passed on as RequestUtils' timeout argument.
 */
suspend fun <T> VmSub.request2Flow(
    callbackConfig: SlcCallbackConfig = SlcCallbackConfig.defSlcCallbackConfig,
    timeOutMillis: Long = 0L,
    block: suspend () -> SlcEntity<T>,
): Flow<SlcEntity<T>> =
    RequestUtils.request2Flow(callbackConfig, timeOutMillis, block)
