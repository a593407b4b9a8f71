/*
 * View model for a page that can be refreshed and can open an add screen. It builds
 * addRegisterActivityFunc during field initialization from the lazily created target wrapper. It
 * also gives that function a default result callback that sends returned data to the global
 * refresh and forwards returned bundles to onActivityResult.
 */
package android.slc.base.ui.vd.list;

import android.os.Bundle;
import android.slc.base.ui.vd.BaseRegisterActivityFunc;
import android.slc.base.ui.vd.SimpleRegisterActivityFunc;
import android.slc.base.ui.vd.base.BaseDataChangeVmSub;
import android.slc.core.vm.SingleLiveEvent;

import java.io.Serializable;

/**
 * 描述：支持页面刷新，和进入下级UI界面的页面
 */
public abstract class BaseCommonPageShelfVmSub extends BaseDataChangeVmSub implements BaseRegisterActivityFunc.IIntegrationRegisterActivityFunc {
    private BaseRegisterActivityFunc.IntentTargetWrapper intentTargetWrapper;
    public SingleLiveEvent<Bundle> showAddUiOf = new SingleLiveEvent<>();

    /**
     * Initialized before the subclass's fields, so createGotoTargetActivityItw overrides must not
     * depend on them.
     */
    public final BaseRegisterActivityFunc<Serializable> addRegisterActivityFunc = createActionRegisterActivityFunc();

    public BaseCommonPageShelfVmSub() {
        if (addRegisterActivityFunc != null) {
            if (addRegisterActivityFunc.getOnTargetActivityResultCallback() == null) {
                addRegisterActivityFunc.setOnActivityResultCallback(new BaseRegisterActivityFunc.OnActivityResultCallback<Serializable>() {
                    @Override
                    public void onIntentData(Serializable t) {
                        notifyRefreshByGlobal(t);
                    }

                    @Override
                    public void onIntentBundle(Bundle nextIntentBundle) {
                        BaseCommonPageShelfVmSub.this.onActivityResult(nextIntentBundle);
                    }
                });
            }
        }
    }

    @Override
    public BaseRegisterActivityFunc<Serializable> createActionRegisterActivityFunc() {
        return new SimpleRegisterActivityFunc<>(getGotoTargetActivityItw());
    }

    @Override
    public final BaseRegisterActivityFunc.IntentTargetWrapper getGotoTargetActivityItw() {
        if (intentTargetWrapper == null) {
            // Created on the first call that gets a non-null result; a null result is asked for
            // again on the next call.
            intentTargetWrapper = createGotoTargetActivityItw();
        }
        return intentTargetWrapper;
    }

    /**
     * 显示添加UI
     */
    public void showAddUi() {
        // Fires with no payload and without checking whether a target wrapper exists.
        showAddUiOf.call();
    }

    protected BaseRegisterActivityFunc.IntentTargetWrapper createGotoTargetActivityItw() {
        return null;
    }
}
