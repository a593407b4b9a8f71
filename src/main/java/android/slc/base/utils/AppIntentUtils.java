/*
 * Carries a single Serializable value between activities under one fixed extra key, using either
 * an Intent or a Bundle. The readers return null when the input is null, when the result code is
 * not RESULT_OK, or when the key is missing. The register* methods wrap these helpers in AndroidX
 * ActivityResultContracts, in four combinations. The input is either one Serializable or a whole
 * Bundle, and the output to the callback is either the keyed value or the whole result extras. The
 * sender and the receiver must both use these helpers, because they only agree through
 * KEY_INTENT_DATA.
 */
package android.slc.base.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultCaller;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.blankj.utilcode.util.Utils;

import java.io.Serializable;

public class AppIntentUtils {
    /**
     * Every put and get here uses this one key, so storing new data replaces any earlier value.
     */
    public static final String KEY_INTENT_DATA = "intentData";

    public static <T extends Serializable> Intent getIntentByData(Class<? extends Activity> activityClass, T data) {
        // Uses the application context from Utils.getApp, so an intent can be built without an
        // Activity at hand.
        Intent intent = new Intent(Utils.getApp(), activityClass);
        intent.putExtra(KEY_INTENT_DATA, data);
        return intent;
    }

    public static Intent getIntentByBundle(Class<? extends Activity> activityClass, Bundle bundle) {
        Intent intent = new Intent(Utils.getApp(), activityClass);
        // A null bundle becomes an empty one, so callers may pass null.
        if (bundle == null) bundle = new Bundle();
        intent.putExtras(bundle);
        return intent;
    }

    public static <T extends Serializable> T getDataByIntent(Intent intent) {
        // The cast is unchecked because of erasure. A wrong type fails with ClassCastException
        // where the caller assigns the result, not here.
        return intent == null ? null : (T) intent.getSerializableExtra(KEY_INTENT_DATA);
    }

    public static <T extends Serializable> T getDataByIntent(Integer result, Intent intent) {
        // Cancelled or data-less results give null. result must not be
        // null, because the comparison unboxes it.
        return Activity.RESULT_OK == result && intent != null ? getDataByIntent(intent) : null;
    }

    public static Bundle getBundleByIntent(Integer result, Intent intent) {
        // Follows the same RESULT_OK and unboxing rule as getDataByIntent. It returns all the
        // result extras, which are themselves null when the returned intent carried none.
        return Activity.RESULT_OK == result && intent != null ? intent.getExtras() : null;
    }

    public static <T extends Serializable> T getDataByBundle(Bundle bundle) {
        return bundle == null ? null : (T) bundle.getSerializable(KEY_INTENT_DATA);
    }

    public static <T extends Serializable> Bundle getBundleByData(T data) {
        Bundle bundle = new Bundle();
        if (data != null) bundle.putSerializable(KEY_INTENT_DATA, data);
        return bundle;
    }

    public static <T extends Serializable> Bundle putData2Bundle(T data, Bundle bundle) {
        // For a null bundle, getBundleByData skips null data. With an existing bundle, null data
        // is still stored under the key.
        if (bundle == null) return getBundleByData(data);
        bundle.putSerializable(KEY_INTENT_DATA, data);
        return bundle;
    }

    public static Bundle removeDataByBundle(Bundle bundle) {
        return removeDataByBundle(bundle, false);
    }

    public static Bundle removeDataByBundle(Bundle bundle, boolean newBundleIfNull) {
        // Examples: (null, false) returns null, and (null, true) returns a new empty bundle.
        // Otherwise the key is removed in place and the same bundle is returned.
        if (bundle == null && newBundleIfNull) return new Bundle();
        if (bundle != null) bundle.remove(KEY_INTENT_DATA);
        return bundle;
    }

    public static <I extends Serializable, O extends Serializable> ActivityResultLauncher<I>
    registerForActivityResult(ActivityResultCaller caller, Class<? extends Activity> cls, ActivityResultCallback<O> callback) {
        // Under the AndroidX rules, the launcher must be registered before the caller reaches the
        // STARTED state. The context that createIntent receives is ignored, because the intent is
        // built on the application context.
        return caller.registerForActivityResult(new ActivityResultContract<I, O>() {
            @Override
            public Intent createIntent(@NonNull Context context, I data) {
                return getIntentByData(cls, data);
            }

            @Override
            public O parseResult(int resultCode, @Nullable Intent intent) {
                // The int result code is boxed to Integer, so the unboxing rule in getDataByIntent
                // cannot fail here. A cancelled result passes null to the callback.
                return getDataByIntent(resultCode, intent);
            }
        }, callback);
    }

    public static <O extends Serializable> ActivityResultLauncher<Bundle>
    registerForActivityResultInBundle(ActivityResultCaller caller, Class<? extends Activity> cls, ActivityResultCallback<O> callback) {
        // The launch input is a whole Bundle copied into the intent extras, while the result is
        // still read from the single key.
        return caller.registerForActivityResult(new ActivityResultContract<Bundle, O>() {
            @Override
            public Intent createIntent(@NonNull Context context, Bundle bundle) {
                return getIntentByBundle(cls, bundle);
            }

            @Override
            public O parseResult(int resultCode, @Nullable Intent intent) {
                return getDataByIntent(resultCode, intent);
            }
        }, callback);
    }

    public static <I extends Serializable> ActivityResultLauncher<I>
    registerForActivityResultOutBundle(ActivityResultCaller caller, Class<? extends Activity> cls, ActivityResultCallback<Bundle> callback) {
        // The opposite of the Bundle-input variant: a single value goes in, and the callback
        // receives the whole result extras bundle, or null.
        return caller.registerForActivityResult(new ActivityResultContract<I, Bundle>() {
            @Override
            public Intent createIntent(@NonNull Context context, I data) {
                return getIntentByData(cls, data);
            }

            @Override
            public Bundle parseResult(int resultCode, @Nullable Intent intent) {
                return getBundleByIntent(resultCode, intent);
            }
        }, callback);
    }

    public static ActivityResultLauncher<Bundle>
    registerForActivityResultInOutBundle(ActivityResultCaller caller, Class<? extends Activity> cls, ActivityResultCallback<Bundle> callback) {
        // Whole bundles are used in both directions, with no use of the key beyond what the caller
        // puts in them.
        return caller.registerForActivityResult(new ActivityResultContract<Bundle, Bundle>() {
            @Override
            public Intent createIntent(@NonNull Context context, Bundle bundle) {
                return getIntentByBundle(cls, bundle);
            }

            @Override
            public Bundle parseResult(int resultCode, @Nullable Intent intent) {
                return getBundleByIntent(resultCode, intent);
            }
        }, callback);
    }
}
