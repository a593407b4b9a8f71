/*
 * Detail view that, when its view model supplies an edit activity function, registers an
 * activity-result launcher for it. It launches that launcher with each bundle the view model emits
 * on showEditUiOf. Results come back through the callback held by the function, which the view
 * model either sets itself or keeps from an override.
 */
package android.slc.base.ui.vd.details;

import android.os.Bundle;
import android.slc.base.ui.vd.base.BaseDataChangeVd;

import androidx.activity.result.ActivityResultLauncher;

import java.io.Serializable;

/**
 * 描述：支持编辑行为的普通详情页
 */
public class BaseCommonDetailsShelfVd<T extends Serializable, VB extends BaseCommonDetailsShelfVmSub<T>> extends BaseDataChangeVd<VB> {
    protected ActivityResultLauncher<Bundle> editActivityResultLauncher;

    @Override
    protected void initView() {
        super.initView();
        if (vmSub.editRegisterActivityFunc != null) {
            editActivityResultLauncher = activityResultCaller.registerForActivityResult(vmSub.editRegisterActivityFunc.getTargetActivityResultContract(), vmSub.editRegisterActivityFunc.getOnTargetActivityResultCallback());
        }
    }

    @Override
    protected void initMustCondition() {
        super.initMustCondition();
        vmSub.showEditUiOf.observe(lifecycleOwner, bundle -> editActivityResultLauncher.launch(bundle));
    }
}
