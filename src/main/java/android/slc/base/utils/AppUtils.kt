/*
 * Offers app-wide helpers: the installed version name, the distribution channel, and a way to
 * relaunch the app through its launch intent. Package data is fetched lazily through
 * ApplicationProxy on first use, so the application must be registered there by then.
 * isMainActivityExists searches the live activity list for one fixed main screen class and calls
 * restartApp when it is absent.
 */
package android.slc.base.utils

import android.content.Intent
import android.content.pm.PackageManager
import android.slc.base.application.ApplicationProxy

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.meituan.android.walle.WalleChannelReader

object AppUtils {

    /**
     * Both values are resolved once, on first access, and reused afterwards.
     */
    private val packageManager:PackageManager by lazy { ApplicationProxy.getApplication().packageManager }
    private val packageName:String by lazy { ApplicationProxy.getApplication().packageName }

    fun getAppVersionName(): String {
        return packageManager.getPackageInfo(packageName,0).versionName
    }

    /**
     * A null or empty channel read from the APK falls back to other.
     */
    fun getChannel() =WalleChannelReader.getChannel(Utils.getApp()).let { channel->
        if (channel.isNullOrEmpty())"other"else channel
    }

    fun isMainActivityExists(){
        ActivityUtils.getActivityList()?.forEach {
            // Compares the exact class name as a string, so subclasses do not match.
            if (it.javaClass.name=="android.slc.scaffold.ui.main.MainActivity"){
                return
            }
        }
        // Reached when no listed activity matched, including when the list is null.
        restartApp()
    }

    fun restartApp() {
        //获取启动app的意图
        val intent = ApplicationProxy.getApplication().packageManager.getLaunchIntentForPackage(ApplicationProxy.getApplication().packageName)
        // If the package has no launch intent, nothing is started.
        intent?.apply {
            //将FLAG_ACTIVITY_CLEAR_TASK与FLAG_ACTIVITY_NEW_TASK配合使用,效果是：清空原有的任务栈,
            // 在新的任务中启动这个Activity.
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            //开启启动页
            ActivityUtils.startActivity(this)
        }
    }
}
