package android.slc.mp;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.slc.mp.po.i.IBaseItem;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.Utils;

import java.util.List;

/**
 * The media picker entry. A screen registers for the picker's result once, then starts a run with
 * with(activity).setMpConfig(config).setPickerActivityResultLauncher(launcher).build(). The run's
 * config stays here for the picker pages (optMpConfig).
 */
public class SlcMp {
    /**
     * Opens the picker activity when the config names none; the picker activity declares it.
     */
    public static final String ACTION_PICK = "android.slc.mp.action.PICK";
    public static final String KEY_RESULT = "slcMpResult";
    private static final SlcMp INSTANCE = new SlcMp();
    private SlcMpConfig mMpConfig;

    public static SlcMp getInstance() {
        return INSTANCE;
    }

    public Application getApp() {
        return Utils.getApp();
    }

    /**
     * The config of the current run, or the default one when no run was started.
     */
    public SlcMpConfig optMpConfig() {
        return mMpConfig == null ? new SlcMpConfig.Builder().build() : mMpConfig;
    }

    /**
     * The callback gets the picked items, or null when the picker was left without completing.
     */
    public ActivityResultLauncher<Bundle> registerPicker(ActivityResultCaller caller, ActivityResultCallback<List<IBaseItem>> callback) {
        return caller.registerForActivityResult(new PickerContract(), callback);
    }

    public PickerBuilder with(ComponentActivity activity) {
        return new PickerBuilder(activity);
    }

    private Intent createPickerIntent(Context context) {
        SlcMpConfig config = optMpConfig();
        return config.getTargetUi() != null ? new Intent(context, config.getTargetUi())
                : new Intent(ACTION_PICK).setPackage(context.getPackageName());
    }

    private class PickerContract extends ActivityResultContract<Bundle, List<IBaseItem>> {
        @NonNull
        @Override
        public Intent createIntent(@NonNull Context context, Bundle input) {
            return createPickerIntent(context).putExtras(input);
        }

        @SuppressWarnings("unchecked")
        @Override
        public List<IBaseItem> parseResult(int resultCode, Intent intent) {
            if (resultCode != ComponentActivity.RESULT_OK || intent == null) {
                return null;
            }
            return (List<IBaseItem>) intent.getSerializableExtra(KEY_RESULT);
        }
    }

    public class PickerBuilder {
        private final ComponentActivity mActivity;
        private SlcMpConfig mConfig;
        private ActivityResultLauncher<Bundle> mLauncher;

        PickerBuilder(ComponentActivity activity) {
            mActivity = activity;
        }

        public PickerBuilder setMpConfig(SlcMpConfig config) {
            mConfig = config;
            return this;
        }

        public PickerBuilder setPickerActivityResultLauncher(ActivityResultLauncher<Bundle> launcher) {
            mLauncher = launcher;
            return this;
        }

        /**
         * Starts the picker; without a launcher nobody gets its result.
         */
        public void build() {
            mMpConfig = mConfig;
            if (mLauncher != null) {
                mLauncher.launch(new Bundle());
            } else {
                mActivity.startActivity(createPickerIntent(mActivity));
            }
        }
    }
}
