/*
 * Turns the OSS configuration fetched from OssRepository into a configured Alibaba Cloud OSSClient
 * and publishes it as an Observable. The repository is queried inside Observable.create, so each
 * subscription fetches the config again. It then builds a new client, registers it with OssManager
 * and emits it. A failed fetch becomes an error on the stream.
 */
package android.slc.attchment.domain

import android.content.Context
import android.slc.attchment.entity.OssConfig
import android.slc.attchment.oss.OssManager
import android.slc.attchment.repository.remote.OssRepository
import android.slc.base.api.slc.callback.SlcObserver
import android.slc.rx.SlcRxJavaUtils
import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.common.OSSLog
import com.alibaba.sdk.android.oss.common.auth.OSSCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider
import com.alibaba.sdk.android.oss.signer.SignVersion
import io.reactivex.rxjava3.core.Observable

open class OssClient {

    companion object {
        fun init(context: Context): Observable<OSSClient> {
            // Nothing is fetched or built until something subscribes.
            val create = Observable.create<OSSClient> { emitter ->
                OssRepository.ossConfig
                    .subscribe(object : SlcObserver<OssConfig>() {
                        override fun onSucceed(ossConfig: OssConfig) {
                            val conf = ClientConfiguration()
                            OSSLog.enableLog()
                            // Uses temporary STS credentials from the fetched config: key id,
                            // secret and security token.
                            val credentialProvider: OSSCredentialProvider = OSSStsTokenCredentialProvider(
                                ossConfig.keyId,
                                ossConfig.keySecret,
                                ossConfig.securityToken
                            )
                            conf.signVersion =
                                SignVersion.V4 // 使用 v4 签名算法

                            // The endpoint is a fixed constant on OssConfig; only the credentials
                            // come from the server response.
                            val ossClient = OSSClient(context, OssConfig.ENDPOINT, credentialProvider, conf)
                            ossClient.setRegion("cn-beijing") //设置桶所在的区域
                            //注册ossClient
                            OssManager.Holder.ossManager.init(ossClient)
                            // The client is registered with OssManager before it is emitted, so
                            // subscribers find the manager already holding it.
                            emitter.onNext(ossClient)
                        }

                        // Only the message is kept; the error code is dropped when it becomes a
                        // Throwable.
                        override fun onFailed(errorCode: Int, errorMessage: String) {
                            emitter.onError(Throwable(errorMessage))
                        }

                    })
            }

            // Applies the SlcRxJavaUtils transformer, so the fetch and the emission follow its
            // scheduler setup.
            return create.compose(SlcRxJavaUtils.applyOoAndroidSchedulers())
        }
    }

}
