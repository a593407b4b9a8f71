/*
 * Gives any ViewModel two request helpers that hand the block straight to RequestUtils. One
 * suspends and returns a Result, and the other returns a Flow.
 */
package android.slc.base.coroutine

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.or.SlcCallbackConfig
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow

/**
 * 描述： ViewModel 和Activity的数据数据传递
 *
 */

/**
 * 请求，并接收返回值
 */
suspend fun <T> ViewModel.request(
    block: suspend () -> SlcEntity<T>,
): Result<SlcEntity<T>> = RequestUtils.request(block)

/**
 * Unlike request, this is not a suspend function: it only builds the Flow through RequestUtils,
 * passing the config and timeout through unchanged.
 */
fun <T> ViewModel.request2Flow(
    callbackConfig: SlcCallbackConfig = SlcCallbackConfig.defSlcCallbackConfig,
    timeout: Long = 0L,
    block: suspend () -> SlcEntity<T>,
): Flow<SlcEntity<T>> =
    RequestUtils.request2Flow(callbackConfig, timeout, block)
