/*
 * Variant that owns its ActivityResultLauncher. registerForActivityResultFast registers the
 * inherited contract with the current callback, and after that either launcher overload starts the
 * target. Launching before registration throws NullPointerException.
 */
package android.slc.base.ui.vd;

import android.os.Bundle;
import android.slc.base.utils.AppIntentUtils;

import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;

import java.io.Serializable;

/**
 * 可直接注册并跳转的 SimpleRegisterActivityFunc
 *
 * @param <T> T
 */
public class SimpleRegisterActivityFastFunc<T extends Serializable> extends SimpleRegisterActivityFunc<T> {
    private ActivityResultLauncher<Bundle> activityResultLauncher;

    public SimpleRegisterActivityFastFunc(IntentTargetWrapper intentTargetWrapper) {
        super(intentTargetWrapper);
    }

    public SimpleRegisterActivityFastFunc(IntentTargetWrapper intentTargetWrapper, OnActivityResultCallback<T> onActivityResultCallback) {
        super(intentTargetWrapper, onActivityResultCallback);
    }


    public void registerForActivityResultFast(ActivityResultCaller caller) {
        // The callback is captured here, so one set afterwards never reaches this launcher;
        // AndroidX also requires this registration before the caller reaches STARTED. The contract
        // field is used directly, bypassing any override of getTargetActivityResultContract.
        this.activityResultLauncher = caller.registerForActivityResult(targetActivityResultContract, getOnTargetActivityResultCallback());

    }

    /**
     * 跳转
     *
     * @param data data
     */
    public void launcher(T data) {
        if (activityResultLauncher == null) {
            throw new NullPointerException("请先注册!");
        }
        // The typed payload is packed into a Bundle, which the contract copies into the intent
        // extras.
        activityResultLauncher.launch(AppIntentUtils.getBundleByData(data));
    }

    /**
     * 跳转
     *
     * @param bundle bundle
     */
    public void launcher(Bundle bundle) {
        if (activityResultLauncher == null) {
            throw new NullPointerException("请先注册!");
        }
        activityResultLauncher.launch(bundle);
    }

}
