/*
 * Retrofit endpoints for logging out and saving device details, each returning an RxJava
 * Observable of SlcEntity.
 */
package android.slc.base.api

import android.slc.base.api.slc.callback.po.SlcEntity

import androidx.collection.ArrayMap

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * exit sends no body; saveUserEquipment sends its map as the request body.
 */
interface UserApi {

    //退出登录
    @POST("userInfo/exit")
    fun exit(): Observable<SlcEntity<Any>>

    //保存设备信息
    @POST("tbUserEquipment/saveUserEquipment")
    fun saveUserEquipment(@Body param: ArrayMap<String, String>): Observable<SlcEntity<Any>>
}
