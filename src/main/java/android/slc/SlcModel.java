/*
 * Runs at module init. It starts the app's startup task graph through AnchorsManager, then
 * pre-initialises the analytics SDK and registers the WeChat and QQ Zone credentials and
 * file-provider authorities used for sharing.
 */
package android.slc;

import android.app.Application;
import android.slc.base.application.ApplicationProxy;
import android.slc.base.application.IModel;
import android.slc.bizbase.startup.TaskUtils;

import com.blankj.utilcode.util.LogUtils;
import com.effective.android.anchors.AnchorsManager;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class SlcModel implements IModel {
    @Override
    public void init() {

        LogUtils.e("um", "init: ------------初始化");
        Application application = ApplicationProxy.getApplication();
        AnchorsManager.getInstance().start(TaskUtils.getAppTask(application));
        // The third argument is the channel name, set here to the package name.
        UMConfigure.preInit(application, "YOUR_UMENG_APP_KEY", "ad.anhao.uni");
        PlatformConfig.setWeixin("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET");
        PlatformConfig.setWXFileProvider("ad.anhao.uni.fileprovider");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setQQFileProvider("ad.anhao.uni.fileprovider");
    }

}
