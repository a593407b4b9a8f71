/*
 * View model for a detail page that holds one item in dataOf and, on request, asks the view to
 * open an edit screen with that item bundled. The edit function is built during field
 * initialization from the target wrapper that createGotoTargetActivityItw supplies. The
 * constructor gives it a default result callback that passes returned data to the global refresh
 * and a bundle of it to fillResult, and forwards returned bundles to onActivityResult.
 */
package android.slc.base.ui.vd.details;

import android.os.Bundle;
import android.slc.base.ui.vd.BaseRegisterActivityFunc;
import android.slc.base.ui.vd.SimpleRegisterActivityFunc;
import android.slc.base.ui.vd.base.BaseDataChangeVmSub;
import android.slc.base.utils.AppIntentUtils;
import android.slc.core.vm.SingleLiveEvent;

import androidx.databinding.ObservableField;

import java.io.Serializable;

/**
 * 描述：支持编辑行为的普通详情页的视图模型
 */
public abstract class BaseCommonDetailsShelfVmSub<T extends Serializable> extends BaseDataChangeVmSub implements BaseRegisterActivityFunc.IIntegrationRegisterActivityFunc {
    /**
     * Cached by getGotoTargetActivityItw; it has no initializer, so the value set while
     * editRegisterActivityFunc is initialized is not reset afterwards.
     */
    private BaseRegisterActivityFunc.IntentTargetWrapper intentTargetWrapper;
    public ObservableField<T> dataOf = new ObservableField<>();
    public SingleLiveEvent<Bundle> showEditUiOf = new SingleLiveEvent<>();

    /**
     * Built in the field initializer, so any subclass override of createActionRegisterActivityFunc
     * or createGotoTargetActivityItw runs before the subclass's own fields are assigned.
     */
    public final BaseRegisterActivityFunc<Serializable> editRegisterActivityFunc = createActionRegisterActivityFunc();

    public BaseCommonDetailsShelfVmSub() {
        if (editRegisterActivityFunc != null) {
            // A callback already set by an overriding factory is kept; only a missing one gets
            // this default.
            if (editRegisterActivityFunc.getOnTargetActivityResultCallback() == null) {
                editRegisterActivityFunc.setOnActivityResultCallback(new BaseRegisterActivityFunc.OnActivityResultCallback<Serializable>() {
                    @Override
                    public void onIntentData(Serializable t) {
                        notifyRefreshByGlobal(t);
                        fillResult(AppIntentUtils.getBundleByData(t));
                    }

                    @Override
                    public void onIntentBundle(Bundle nextIntentBundle) {
                        BaseCommonDetailsShelfVmSub.this.onActivityResult(nextIntentBundle);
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
            intentTargetWrapper = createGotoTargetActivityItw();
        }
        return intentTargetWrapper;
    }

    protected void notifyRefresh(T data) {
        // Null is ignored, so dataOf keeps its previous item.
        if (data != null) {
            dataOf.set(data);
        }
    }

    /**
     * 显示编辑UI
     */
    public void showEditUi() {
        if (getGotoTargetActivityItw() != null) {
            showEditUiOf.setValue(AppIntentUtils.getBundleByData(dataOf.get()));
        }
    }

    protected BaseRegisterActivityFunc.IntentTargetWrapper createGotoTargetActivityItw() {
        return null;
    }
}
