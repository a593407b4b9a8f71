/*
 * Wraps suspend calls that return SlcEntity into either a Result or a cold Flow run on
 * Dispatchers.IO, and adds Flow operators for loading dialogs and error toasts. The loading and
 * toast operators take an explicit SlcCallbackConfig, or fall back to the one carried by a
 * RequestFlow receiver. bindLoadingStatus applies the loading operator first and the toast
 * operator second, so the toast catch sits downstream of the dialog handling.
 */
package android.slc.base.coroutine

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.api.slc.utils.ErrorUtils
import android.slc.base.api.slc.utils.flow.RequestFlow
import android.slc.base.ui.utils.LoadingUtils
import android.slc.or.R
import android.slc.or.SlcCallbackConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeout
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

/**
 * 协程请求工具类
 */
object RequestUtils {
    /** 绑定加载状态，当开始请求时，显示加载弹窗；当请求完成时，隐藏加载弹窗 */
    fun <T> Flow<T>.bindLoadingStatus(
        callbackConfig: SlcCallbackConfig? = null,
    ): Flow<T> = this
        .bindLoading(callbackConfig)
        .bindToast(callbackConfig)

    /** 绑定加载状态，当开始请求时，显示加载弹窗；当请求完成时，隐藏加载弹窗 */
    fun <T> Flow<T>.bindLoading(
        callbackConfig: SlcCallbackConfig? = null,
    ): Flow<T> {
        // An explicit argument wins over the RequestFlow's own config; with neither, the flow is
        // returned unchanged.
        val callbackConfigTemp = callbackConfig
            ?: ((this as? RequestFlow<*>)?.callbackConfig)
        // The dialog key comes from the config's hashCode, so show and dismiss match; flows
        // sharing one config instance also share one dialog key.
        return (callbackConfigTemp?.let { callbackConfigTemp ->
            val key = callbackConfigTemp.hashCode().toString()
            val isShowDialog = callbackConfigTemp.isShowDialog
            this
                .run {
                    if (isShowDialog) {
                        // The flowOn(Dispatchers.Main.immediate) below runs these callbacks on the
                        // main thread, while request2Flow's block keeps its own Dispatchers.IO.
                        this
                            .onStart {
                                LoadingUtils.showLoadingDialog(
                                    key = key,
                                    msg = callbackConfigTemp.dialogMsg
                                )
                            }
                            .run {
                                if (callbackConfigTemp.isAutoDismissDialog) {
                                    // onCompletion fires on success, error and cancellation alike;
                                    // without auto-dismiss, the caller must dismiss with the same
                                    // key.
                                    this.onCompletion {
                                        LoadingUtils.dismissLoadingDialog(key)
                                    }
                                } else {
                                    this
                                }
                            }.flowOn(Dispatchers.Main.immediate)
                    } else {
                        this
                    }
                }
        } ?: this)
    }

    /** 出现异常时自动弹吐司，但不拦截异常*/
    fun <T> Flow<T>.bindToast(
        callbackConfig: SlcCallbackConfig? = null,
    ): Flow<T> {
        val callbackConfigTemp = callbackConfig
            ?: ((this as? RequestFlow<*>)?.callbackConfig)
        return (if (callbackConfigTemp?.isShowToast == true) {
            this
                .catch { err ->
                    ToastScope.launch { ErrorUtils.showErrorToast(callbackConfigTemp, err) }
                    // Rethrowing keeps the failure visible downstream; the toast is posted through
                    // ToastScope because this catch runs on IO.
                    throw err
                }.flowOn(Dispatchers.IO)
        } else {
            this
        })
    }

    /** 处理错误 */
    fun <T> Flow<T>.catchToast(
        defToastRes: Int? = R.string.net_date_acquisition_failed,
        cause: (Throwable) -> Unit,
    ): Flow<T> {
        // Unlike bindToast, the error is swallowed unless cause rethrows, so collection completes
        // normally; a null defToastRes skips the toast.
        return this.catch { err ->
            defToastRes?.let {
                ErrorUtils.showErrorToast(defToastRes, err)
            }
            cause(err)
        }
    }

    /**
     * 将数据处理为 Result
     */
    suspend fun <T> request(
        block: suspend () -> SlcEntity<T>,
    ): Result<SlcEntity<T>> {
        return try {
            // Any Throwable from block becomes Result.failure instead of propagating.
            Result.success(block())
        } catch (err: Throwable) {
            Result.failure(err)
        }
    }

    /** 将数据处理为 Flow */
    fun <T> request2Flow(
        callbackConfig: SlcCallbackConfig = SlcCallbackConfig.defSlcCallbackConfig,
        timeOutMillis: Long = 0L,
        block: suspend () -> SlcEntity<T>,
    ): Flow<SlcEntity<T>> {
        return flow {
            // Zero or a negative value means no time limit.
            if (timeOutMillis <= 0) {
                //不设置超时时间
                emit(block())
            } else {
                //设置超时时间
                var slcEntity: SlcEntity<T>? = null
                // If block runs longer, withTimeout throws TimeoutCancellationException and
                // nothing is emitted, e.g. 3000 ms against a 5000 ms call.
                withTimeout(timeOutMillis) {
                    slcEntity = block()
                }
                // Reaching here means withTimeout returned, so block has assigned the value.
                emit(slcEntity!!)
            }
        }.flowOn(Dispatchers.IO)
    }
}
