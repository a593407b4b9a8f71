/*
 * Builds request bodies for SMS verification codes and sends them through one shared AuthService,
 * either as a suspend call or as an RxJava stream. Each method packs its arguments into an
 * SlcParam map and passes it straight to the matching endpoint.
 */
package android.slc.bizapi.auth.repository.remote

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.bizapi.auth.entity.CodeBean
import android.slc.or.SlcNu
import android.slc.or.SlcParam
import android.slc.rx.SlcRxJavaUtils
import io.reactivex.rxjava3.core.Observable

object AuthRepository {
    /**
     * Created once, when the object is first accessed, and shared by both request methods.
     */
    val authService: AuthService = SlcNu.getInstance().create(AuthService::class.java)

    /**
     * Null phone or validCode values go into the map as given; the return inside run exits smsCode
     * itself with the endpoint's result.
     */
    suspend fun smsCode(phone: String?, type: Int, validCode: String?): SlcEntity<CodeBean> {
        SlcParam.newBuilder()
            .put("phone", phone)
            .put("type", type)
            .put("validCode", validCode)
            .build().run {
                return authService.smsCode(this)
            }
    }

    fun rxSmsCoe(phone: String, type: Int): Observable<SlcEntity<Any>> {
        SlcParam.newBuilder()
            .put("phone", phone)
            .put("type", type)
            .build().run {
                val code = authService.rxSmsCode(this)
                // The call is composed with SlcRxJavaUtils.applyOoAndroidSchedulers before the
                // Observable reaches the subscriber.
                return code.compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
            }
    }
}
