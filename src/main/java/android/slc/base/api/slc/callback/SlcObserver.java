/*
 * Base RxJava observer for calls that return a SlcEntity, turning each result into one of two
 * abstract callbacks. If a loading message was given, onSubscribe shows a loading dialog, and the
 * start of onNext or onError dismisses it. Code 1000 goes to onSucceed; other codes and all errors
 * end in onFailed, and every toast is gated by showToast. The code and 401 handling mirror
 * ErrorHandler, but the subclass still gets its callback.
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
import android.slc.base.ui.utils.LoadingUtils;
import android.slc.base.utils.PopupUtils;
import android.slc.commonlibrary.util.ViewModelProviderFactory;
import android.text.TextUtils;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPStaticUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import retrofit2.HttpException;

public abstract class SlcObserver<T> implements Observer<SlcEntity<T>> {

    /**
     * When null or empty, no loading dialog is shown or dismissed; only the two-argument
     * constructor sets it.
     */
    String loadingMessage;
    /**
     * Gates only the toasts; the 411 popup and the 401 logout run either way.
     */
    boolean showToast = true;

    public SlcObserver(){;}

    public SlcObserver(String loadingMessage, boolean showToast) {
        this.loadingMessage = loadingMessage;
        this.showToast = showToast;
    }

    public SlcObserver(boolean showToast) {
        this.showToast = showToast;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Dismissal in onNext and onError checks the same field, so showing and dismissing stay
        // paired.
        if (!TextUtils.isEmpty(loadingMessage)) {
            LoadingUtils.showLoadingDialog(loadingMessage);
        }
    }

    @Override
    public void onNext(SlcEntity<T> slcEntity) {
        if (!TextUtils.isEmpty(loadingMessage)) {
            LoadingUtils.dismissLoadingDialog();
        }

        // Success returns at once, so onFailed is never called for 1000.
        if (slcEntity.getCode() == 1000){
            // 成功
            onSucceed(slcEntity.getData());
            return;
        }else if (slcEntity.getCode() == 410){
            if (showToast){
                ToastUtils.showShort("禁言中，请先旁观哦");
            }
        }
        else if (slcEntity.getCode() == 411){
            PopupUtils.Companion.getINSTANCE().popupNotification1(slcEntity.getMessage(), "知道了")
                    .show(ActivityUtils.getTopActivity().getWindow().getDecorView());
        }
        else if (slcEntity.getCode() == 412){
            onSucceed(slcEntity.getData());
        }
        else if (slcEntity.getCode() == 0){
            if (showToast){
                ToastUtils.showShort(slcEntity.getMessage());
            }
        }
        // Every code other than 1000 ends here with the server code and message; code 410, for
        // example, shows its toast if showToast is true and then calls onFailed(410, message).
        onFailed(slcEntity.getCode(), slcEntity.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        if (!TextUtils.isEmpty(loadingMessage)) {
            LoadingUtils.dismissLoadingDialog();
        }
        // Timeouts and connection or DNS failures show one fixed network toast, not the
        // exception's own message.
        if (e instanceof ConnectException || e instanceof TimeoutException || e instanceof UnknownHostException || e instanceof SocketTimeoutException) {
            if (showToast){
                ToastUtils.showShort("网络超时，请检查网络状态");
            }
        } else if (e instanceof HttpException) {
            HttpException httpException = (HttpException) e;
            // A 401 clears the stored session, finishes every activity and relaunches the app from
            // its launch intent, the same steps as ErrorHandler.handleException.
            if (httpException.code() == 401) {

                try {
                    //清空token
                    ApiConfig.getInstance().setToken("");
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
                    mStartActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    PendingIntent mPendingIntent = PendingIntent.getActivity(ApplicationProxy.getApplication(), 0, mStartActivity, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    mPendingIntent.send();
                } catch (PendingIntent.CanceledException e1) {
                    throw new RuntimeException(e1);
                }
            }
        }
        // Every error, including the 401 path, ends in onFailed with code -1 and the exception
        // message, which can be null.
        onFailed(-1, e.getMessage());
    }

    @Override
    public void onComplete() {
    }

    /**
     * Called with slcEntity.getData() for code 1000.
     */
    protected abstract void onSucceed(T t);

    /**
     * Receives the server code and message, or -1 and the exception message for a thrown error.
     */
    protected abstract void onFailed(int code, String message);
}
