package android.slc.auth.repository.remote

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.auth.entity.AgreementResult
import android.slc.bizapi.auth.entity.LoginResult
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit endpoints relative to the configured base URL. Every call suspends and returns an
 * SlcEntity wrapper. Request bodies are untyped maps, so callers decide the field names.
 * Retrofit refuses wildcard parameter types, which Kotlin emits for Map<String, Any?>.
 */
@JvmSuppressWildcards
interface AuthService {

    @POST("userInfo/cancelLogout")
    suspend fun urlCancelLogout(): SlcEntity<Any>

    @POST("userInfo/doLogout")
    suspend fun urlDoLogout(@Body data: Map<String, Any?>): SlcEntity<LoginResult>

    @POST("behavior")
    suspend fun userBehavior(@Body data: Map<String, Any?>): SlcEntity<Any>

    @POST("userInfo/phoneCodeLogin")
    suspend fun phoneCodeLogin(@Body data: Map<String, Any?>): SlcEntity<LoginResult>

    @GET("agreement/getList")
    suspend fun agreement(): SlcEntity<List<AgreementResult>>

    @POST("userInfo/phoneOneKeyLogin")
    suspend fun phoneOneKeyLogin(@Body data: Map<String, Any?>): SlcEntity<LoginResult>


}
