/*
 * Startup task with id "first" that prepares the shared utility library, installs MultiDex, and
 * reads manifest metadata. In the main process only, it sets the global release flag, initialises
 * AppConfig with the app version, and sets the API base address.
 */
package android.slc.base.task;

import android.app.Application;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.base.config.ConstantsBase;
import android.slc.base.repository.local.config.AppConfig;

import androidx.multidex.MultiDex;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.effective.android.anchors.task.Task;

/**
 * @describe 优先启动的Task
 */
public class TaskFirst extends Task {

    public static final String TASK_FIRST = "first";

    private final Application application;

    public TaskFirst(Application application) {
        super(TASK_FIRST, false);
        this.application = application;
    }

    @Override
    protected void run(String currentProcessName) {
        //初始化Utils工具类
        Utils.init(application);
        // Depends on Utils.init having run first, since Utils.getApp returns the application
        // registered there.
        MultiDex.install(Utils.getApp());
        initMata();
    }

    protected void initMata() {

        if (ProcessUtils.isMainProcess()) {
            // parseBoolean yields true only for "true" in any case; missing metadata gives null
            // and so false.
            ConstantsBase.RELEASE = Boolean.parseBoolean(MetaDataUtils.getMetaDataInApp("ON_LINE"));
            // AppConfig.init ignores repeat calls, so only the first run in the process sets these
            // values.
            AppConfig.init(AppUtils.getAppVersionCode(), AppUtils.getAppVersionName(), ConstantsBase.RELEASE);
            ApiConfig.getInstance().setServiceApiAddress(MetaDataUtils.getMetaDataInApp("API"));
        }
    }
}
