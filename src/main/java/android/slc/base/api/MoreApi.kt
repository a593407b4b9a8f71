/*
 * Retrofit endpoint that posts string key-value parameters as the request body and returns app
 * version info wrapped in SlcEntity.
 */
package android.slc.base.api

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.bean.AppVersionInfoBean

import androidx.collection.ArrayMap

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

interface MoreApi {

    /**
     * 检查版本得接口
     */
    @POST("appVersion/getAppVersionInfo")
    fun getAppVersionInfo(@Body param: ArrayMap<String, String>): Observable<SlcEntity<AppVersionInfoBean>>
}
