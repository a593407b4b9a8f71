/*
 * Retrofit interface in which a GET on the relative path oss returns the OSS configuration wrapped
 * in SlcEntity.
 */
package android.slc.attchment.repository.remote

import android.slc.attchment.entity.OssConfig
import android.slc.base.api.slc.callback.po.SlcEntity
import io.reactivex.rxjava3.core.Observable
import retrofit2.http.GET

interface OssService {
    @GET("oss")
    fun ossConfig(): Observable<SlcEntity<OssConfig>>
}
