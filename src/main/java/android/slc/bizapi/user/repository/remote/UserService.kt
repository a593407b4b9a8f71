/*
 * Declares the user endpoints as Retrofit calls: fetch and save are suspend functions, while the
 * QR code request returns an RxJava Observable.
 */
package android.slc.bizapi.user.repository.remote

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.user.entity.UserInfo
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface UserService {

    @GET("userInfo/getUserInfo")
    suspend fun getUserInfo(): SlcEntity<UserInfo>

    @POST("userInfo/saveUserInfo")
    suspend fun saveUserInfo(@Body body: UserInfo?): SlcEntity<Void>

    @GET("userInfo/getUserQrCode")
    fun getUserQrCode(): Observable<SlcEntity<String>>

}
