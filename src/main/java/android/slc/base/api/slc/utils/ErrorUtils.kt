/*
 * Turns request failures into an ErrorMsg with a code and message, and shows that message as a
 * short toast. The showErrorToast overloads chain: the Throwable forms call getErrorMsg and pass
 * the result to the ErrorMsg forms. The SlcCallbackConfig form toasts only when the config asks
 * for it.
 */
package android.slc.base.api.slc.utils

import android.slc.base.R
import android.slc.base.api.slc.converter.SlcEntityErrorException
import android.slc.base.entity.ErrorMsg
import android.slc.or.SlcCallbackConfig

import androidx.annotation.StringRes

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils

import java.net.ConnectException

import kotlin.jvm.JvmStatic

import retrofit2.HttpException

/**
 * 错误工具类
 */
object ErrorUtils {

    /**
     * 根据异常获取错误信息
     */
    @JvmStatic
    fun getErrorMsg(throwable: Throwable): ErrorMsg {
        // Code 0 and the throwable's own, possibly null, message are kept for any exception type
        // not matched below.
        var code = 0
        var msg = throwable.message
        if (throwable is SlcEntityErrorException) {
            code = throwable.statusCode
        } else if (throwable is HttpException) {
            // HTTP error responses take their code and message from the parsed error body rather
            // than from the exception.
            val errorMsg = SlcApiUtils.getMsgByErrorBody<Any>(throwable)
            code = errorMsg.code
            msg = errorMsg.message
        } else if (throwable is ConnectException) {
            //连接服务器失败(一般为断网)
            msg = StringUtils.getString(R.string.net_date_connection_failure)
            // A failed connection is reported as code 400 with a localized message.
            code = 400
        }
        return ErrorMsg(code, msg)
    }

    /**
     * 显示网络请求错误的【异常】信息
     */
    @JvmStatic
    fun showErrorToast(slcCallbackConfig: SlcCallbackConfig, throwable: Throwable): ErrorMsg {
        val errorMsg = getErrorMsg(throwable)
        showErrorToast(slcCallbackConfig, errorMsg)
        return errorMsg
    }

    /**
     * 显示网络请求错误的【异常】信息
     */
    @JvmStatic
    fun showErrorToast(@StringRes toastRes: Int, throwable: Throwable): ErrorMsg {
        val errorMsg = getErrorMsg(throwable)
        showErrorToast(toastRes, errorMsg)
        return errorMsg
    }

    /**
     * 网络请求错误信息提示
     */
    @JvmStatic
    fun showErrorToast(slcCallbackConfig: SlcCallbackConfig, errorMsg: ErrorMsg) {
        // When isShowToast is false nothing is shown, yet the caller of the Throwable overload
        // still gets the ErrorMsg.
        if (slcCallbackConfig.isShowToast) {
            showErrorToast(slcCallbackConfig.toastRes, errorMsg)
        }
    }

    /**
     * 网络请求错误信息提示
     */
    @JvmStatic
    fun showErrorToast(@StringRes toastRes: Int, errorMsg: ErrorMsg) {
        when (errorMsg.code) {
            400, 401, 500, 501, 30003 -> {
                ToastUtils.showShort(errorMsg.msg)
            }
            else -> ToastUtils.showShort(errorMsg.msg)
        }
    }

}
