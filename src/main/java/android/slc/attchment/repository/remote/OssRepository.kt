/*
 * Singleton wrapping OssService so that callers get the OSS configuration request with the shared
 * scheduler transformer already applied.
 */
package android.slc.attchment.repository.remote

import android.slc.attchment.entity.OssConfig
import android.slc.base.api.slc.callback.po.SlcEntity
import android.slc.or.SlcNu
import android.slc.rx.SlcRxJavaUtils
import io.reactivex.rxjava3.core.Observable

object OssRepository {
    private val ossService = SlcNu.getInstance().create(OssService::class.java)
    /**
     * This is a getter, not a stored value: each read calls ossConfig() again and returns a new
     * Observable.
     */
    val ossConfig: Observable<SlcEntity<OssConfig>>
        get() = ossService.ossConfig().compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
}
