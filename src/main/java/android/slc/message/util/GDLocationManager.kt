/*
 * Gets a single AMap location fix and passes it to callbacks. once builds a new client for each
 * call. release stops and destroys that client after the first result or when starting fails.
 */
package android.slc.message.util

import android.content.Context
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import java.util.concurrent.atomic.AtomicBoolean

object GDLocationManager {

    /**
     * 单次定位，成功时回调经纬度，失败时回调错误码与错误信息
     */
    fun once(
        context: Context,
        callback: (lat: Double?, lng: Double?) -> Unit,
        onError: ((errCode: Int, errInfo: String) -> Unit)? = null
    ) {
        // The application context keeps the client from referencing the caller's shorter-lived
        // context.
        val appCtx = context.applicationContext
        val locationClient = AMapLocationClient(appCtx)
        val option = AMapLocationClientOption().apply {
            locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
            isOnceLocation = true
            isMockEnable = false
        }
        val done = AtomicBoolean(false)
        locationClient.setLocationOption(option)
        locationClient.setLocationListener { loc ->
            if (done.getAndSet(true)) return@setLocationListener
            if (loc != null && loc.errorCode == 0) {
                callback(loc.latitude, loc.longitude)
            } else {
                // errorCode 0 means success. A null location reports -1 and "Unknown".
                onError?.invoke(loc?.errorCode ?: -1, loc?.errorInfo ?: "Unknown")
            }
            release(locationClient)
        }
        try {
            locationClient.startLocation()
        } catch (e: Throwable) {
            // Start failures report -1 with the exception message.
            onError?.invoke(-1, e.message ?: e.toString())
            release(locationClient)
        }
    }

    private fun release(client: AMapLocationClient?) {
        client?.stopLocation()
        client?.onDestroy()
    }
}
