/*
 * Default launch contract: it builds the Intent from the wrapper and returns the result extras,
 * leaving the callback and launcher to the base class and its callers.
 */
package android.slc.base.ui.vd;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.contract.ActivityResultContract;

import java.io.Serializable;

public class SimpleRegisterActivityFunc<T extends Serializable> extends BaseRegisterActivityFunc<T> {
    /**
     * 主要对传递对象的添加与获取
     */
    protected ActivityResultContract<Bundle, Bundle> targetActivityResultContract = new ActivityResultContract<Bundle, Bundle>() {
        @Override
        public Intent createIntent(Context context, Bundle bundle) {
            if (getIntentTargetWrapper() == null) {
                throw new NullPointerException("intentTargetWrapper不能为空");
            }
            Intent intent;
            // Class mode is checked first, so a wrapper holding both a class and an action
            // launches explicitly; a wrapper with neither throws NullPointerException.
            if (getIntentTargetWrapper().isTargetClassMode()) {
                intent = new Intent(context, getIntentTargetWrapper().getTargetClass());
            } else if (getIntentTargetWrapper().isIntentActionMode()) {
                intent = new Intent(getIntentTargetWrapper().getIntentAction());
            } else {
                throw new NullPointerException("intentTargetWrapper不能为空");
            }
            // A null launch Bundle starts the target with no extras.
            if (bundle != null) {
                intent.putExtras(bundle);
            }
            return intent;
        }

        @Override
        public Bundle parseResult(int resultCode, Intent intent) {
            // Only RESULT_OK with a data Intent yields its extras; a cancel or an empty result
            // becomes null, which OnActivityResultCallback drops unless notifyNull returns true.
            return (resultCode == Activity.RESULT_OK && intent != null) ? intent.getExtras() : null;
        }
    };

    public SimpleRegisterActivityFunc(IntentTargetWrapper intentTargetWrapper, OnActivityResultCallback<T> onActivityResultCallback) {
        super(intentTargetWrapper, onActivityResultCallback);
    }

    public SimpleRegisterActivityFunc(IntentTargetWrapper intentTargetWrapper) {
        this(intentTargetWrapper, null);
    }

    @Override
    public ActivityResultContract<Bundle, Bundle> getTargetActivityResultContract() {
        return targetActivityResultContract;
    }

}
