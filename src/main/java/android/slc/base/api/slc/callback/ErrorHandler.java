/*
 * Static helpers that turn a response code or a thrown exception into feedback for the user.
 * hasErrorCode tells the caller whether a SlcEntity counts as a failure and shows a toast or popup
 * for some codes along the way. handleException shows a network toast for connection and timeout
 * errors; on an HTTP 401 it clears stored login state, finishes all activities and relaunches the
 * app's launch activity.
 */
package android.slc.base.api.slc.callback;

import android.app.PendingIntent;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.SharedPreferences;
import android.slc.base.api.slc.callback.po.SlcEntity;
import android.slc.base.api.slc.config.ApiConfig;
import android.slc.base.application.ApplicationProxy;
import android.slc.base.domain.UserShareVm;
import android.slc.base.utils.PopupUtils;
import android.slc.commonlibrary.util.ViewModelProviderFactory;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

/**
 * error code 的处理
 */
public class ErrorHandler {

    /**
     * Returns false only for code 1000; every other code returns true, including codes with no
     * branch below.
     */
    public static boolean hasErrorCode(SlcEntity slcEntity){
        if (slcEntity.getCode() == 1000){
            return false;
        }
        if (slcEntity.getCode() == 410){
            ToastUtils.showShort("禁言中，请先旁观哦");
        }
        else if (slcEntity.getCode() == 411){
            // Shows the server message in a popup anchored on the top activity's decor view, so it
            // needs an activity on screen.
            PopupUtils.Companion.getINSTANCE().popupNotification1(slcEntity.getMessage(), "知道了")
                    .show(ActivityUtils.getTopActivity().getWindow().getDecorView());
        }
        else if (slcEntity.getCode() == 412){

        }
        else if (slcEntity.getCode() == 0){
            ToastUtils.showShort(slcEntity.getMessage());
        }
        return true;
    }

    public static void handleException(Throwable e) {
        // These four types cover failing to connect, to resolve the host or to get a reply in
        // time, and all get the same toast.
        if (e instanceof ConnectException || e instanceof TimeoutException || e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            ToastUtils.showShort("网络超时，请检查网络状态");
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // Other HTTP codes and any other exception type pass through with no feedback.
            if (httpException.code() == 401) {

                try {
                    //清空token
                    ApiConfig.getInstance().setToken("");
                    // The steps run in a set order: token, saved url, autoLogin flag, default
                    // prefs, activities, shared user data, and only then the relaunch, so every
                    // item is cleared before the app starts again.
                    Context additionalContext = new ContextWrapper(ApplicationProxy.getApplication());
                    //移除url，dataUrl是spf文件的名字,0是模式
                    SharedPreferences sharedPreferences = additionalContext.
                            getSharedPreferences("dataUrl", Context.MODE_PRIVATE);
                    sharedPreferences.edit().remove("url").apply();
                    //将user文件中的autoLogin置为false
                    SPUtils.getInstance("user").put("autoLogin",false);
                    //清空默认spf
                    com.blankj.utilcode.util.SPStaticUtils.clear();
                    //结束掉所有的activity栈
                    ActivityUtils.finishAllActivities();
                    //清空用户共享数据
                    ViewModelProviderFactory.getAppViewModelProvider().get(UserShareVm.class).clearShare();
                    //重新启动应用入口
                    Intent mStartActivity = ApplicationProxy.getApplication().getPackageManager()
                            .getLaunchIntentForPackage(ApplicationProxy.getApplication().getPackageName());
                    // With CLEAR_TOP, if the launch activity is already in its task, the
                    // activities above it are removed.
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // FLAG_IMMUTABLE meets the mutability flag requirement of newer Android
                    // versions; FLAG_UPDATE_CURRENT keeps a matching existing PendingIntent but
                    // replaces its extras.
                    PendingIntent mPendingIntent = PendingIntent.getActivity(ApplicationProxy.getApplication(), 0, mStartActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    mPendingIntent.send();
                } catch (PendingIntent.CanceledException e1) {
                    // A cancelled PendingIntent is rethrown unchecked, so the failure reaches the
                    // caller.
                    throw new RuntimeException(e1);
                }
            }
        }
    }
}
