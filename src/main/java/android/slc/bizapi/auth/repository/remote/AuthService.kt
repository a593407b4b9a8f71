/*
 * Retrofit interface for the auth endpoints: a suspend POST for SMS codes, an RxJava POST variant,
 * and a GET that checks the captcha for a phone number.
 */
package android.slc.bizapi.auth.repository.remote

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.auth.entity.CodeBean
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Keeps Kotlin's generic parameters such as Map free of wildcards in the JVM signatures that
 * Retrofit reads.
 */
@JvmSuppressWildcards
interface AuthService {

    /**
     * The whole map is sent as the request body.
     */
    @POST("system/v1/smsCode")
    suspend fun smsCode(@Body params: Map<String, Any>): SlcEntity<CodeBean>


    /**
     * 验证码 不传token 滑动验证码
     */
    @POST("system/smsCode")
    fun rxSmsCode(@Body params: Map<String?, Any?>?): Observable<SlcEntity<Any>>

    /**
     * 验证码 不传token 滑动验证码
     */
    @GET("system/checkCaptcha")
    fun checkCaptcha(@Query("phone") phone: String): Observable<SlcEntity<Boolean>>
}
