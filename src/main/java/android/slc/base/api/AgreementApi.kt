/*
 * Retrofit endpoints that list the agreements still needing confirmation and confirm them; each
 * returns an RxJava Observable that sends the request when subscribed.
 */
package android.slc.base.api

import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.base.bean.AllNeedConfirmAgreementBean

import io.reactivex.rxjava3.core.Observable

import retrofit2.http.GET
import retrofit2.http.POST

interface AgreementApi {
    @GET("userAgreement/getAllNeedConfirmAgreement")
    fun getAllNeedConfirmAgreement(): Observable<SlcEntity<List<AllNeedConfirmAgreementBean>>>

    /**
     * Sends no body or parameters.
     */
    @POST("userAgreement/confirmAgreement")
    fun confirmAgreement(): Observable<SlcEntity<Any>>
}
