/*
 * App-scoped view model that keeps the OSS client set up for the current user. The constructor
 * registers a callback on UserShareVm.userOf, and each user change fetches an OssConfig. initOss
 * then stores that config, initialises AliLog, builds an OSSClient with STS credentials and V4
 * signing, and hands it to OssManager. getOssConfig returns null until the first fetch succeeds,
 * and clearShare drops the config and unregisters the callback.
 */
package android.slc.attchment.domain;

import android.app.Application;
import android.slc.attchment.entity.OssConfig;
import android.slc.attchment.oss.OssManager;
import android.slc.attchment.repository.remote.OssRepository;
import android.slc.attchment.utils.AliLog;
import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.base.vm.ShareViewModel;
import android.slc.bizapi.user.domain.UserShareVm;
import android.slc.commonlibrary.util.ViewModelProviderFactory;

import androidx.databinding.Observable;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.signer.SignVersion;
import com.blankj.utilcode.util.LogUtils;

public class OssShareVm extends ShareViewModel {
    private OssConfig ossConfig = null;
    /**
     * Fires on every change to userOf. A failed fetch is only logged, so the previous config and
     * client stay in place.
     */
    private final Observable.OnPropertyChangedCallback userChangedCallback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            OssRepository.INSTANCE.getOssConfig()
                    .subscribe(new SlcObserver<OssConfig>() {
                        @Override
                        public void onSucceed(OssConfig data) {
                            LogUtils.d("OSS-Android-SDK", "onSucceed");
                            initOss(data);
                        }

                        @Override
                        public void onFailed(int code, String msg) {
                            LogUtils.wTag("OssShareVm", msg);
                        }
                    });
        }
    };

    public OssShareVm(Application application) {
        super(application);
        UserShareVm.getInstance().userOf.addOnPropertyChangedCallback(userChangedCallback);
    }


    public static void init() {
        // Getting the instance creates it on the first call, which registers the user listener.
        getInstance();
    }

    public static OssShareVm getInstance() {
        // The app-level provider returns the same instance across screens.
        return ViewModelProviderFactory.getAppViewModelProvider()
                .get(OssShareVm.class);
    }

    public OssConfig getOssConfig() {
        return ossConfig;
    }

    private void initOss(OssConfig ossConfig) {
        this.ossConfig = ossConfig;
        ClientConfiguration conf = new ClientConfiguration();

        OSSLog.enableLog();

        LogUtils.d("OSS-Android-SDK", "getKeyId: " + ossConfig.getKeyId());

        AliLog.getInstance().init(getApplication(), ossConfig);

        // The STS provider takes the key id, secret and security token from the fetched config.
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                ossConfig.getKeyId(),
                ossConfig.getKeySecret(), ossConfig.getSecurityToken());
        // 使用V4签名算法
        conf.setSignVersion(SignVersion.V4);

        // The endpoint comes from the OssConfig.ENDPOINT constant.
        OSSClient ossClient = new OSSClient(getApplication(), OssConfig.ENDPOINT, credentialProvider, conf);
        ossClient.setRegion("cn-beijing");//指明OSS的region。

        // Replaces the client held by the shared OssManager holder.
        OssManager.Holder.ossManager.init(ossClient);
    }

    @Override
    public void clearShare() {
        super.clearShare();
        ossConfig = null;
        // After this, user changes no longer refresh the OSS setup.
        UserShareVm.getInstance().userOf.removeOnPropertyChangedCallback(userChangedCallback);
    }
}
