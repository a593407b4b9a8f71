/*
 * Module home screen: it titles the toolbar, registers one media-picker launcher while binding
 * views, and hands this activity to the data binding. onStartDynamics requests the file
 * permission; once it is granted, it opens a picker limited to photos and videos with at most nine
 * items. The picker's result reaches the registered callback, which forwards the chosen items to
 * DynamicsPublishActivity.
 */
package android.slc.dynamics.ui.main;

import android.os.Bundle;
import android.slc.base.ui.activity.base.AppMvvmBaseToolBarActivity;
import android.slc.base.vm.AppBaseViewModel;
import android.slc.component.permission.domian.OnSimplePermissionCallback;
import android.slc.component.permission.domian.SimplePermissionUtils;
import android.slc.dynamics.R;
import android.slc.bizapi.dynamics.config.ConstantsDynamics;
import android.slc.dynamics.databinding.ModuleActivityMainBinding;
import android.slc.dynamics.ui.list.DynListShelfActivity;
import android.slc.dynamics.ui.publish.DynamicsPublishActivity;
import android.slc.mp.SlcMp;
import android.slc.mp.SlcMpConfig;
import android.slc.mp.po.i.IBaseItem;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;

import com.blankj.utilcode.util.ActivityUtils;

import java.io.Serializable;
import java.util.Collections;
import java.util.List;

public class ModularMainActivity extends AppMvvmBaseToolBarActivity<ModuleActivityMainBinding, AppBaseViewModel> {

    @Override
    public Object setContentView() {
        return R.layout.module_activity_main;
    }

    @Override
    public void onBindView(Bundle savedInstanceState) {
        super.onBindView(savedInstanceState);
        mSlcToolBarDelegate.setTitle("模块首页");
        // Registered during view binding so the launcher exists before onStartDynamics passes it
        // to the picker.
        initViewPickerActivity();
    }

    @Override
    public void onBindViewLater() {
        super.onBindViewLater();
        getDataBinding().setOwnerView(this);
    }

    protected ActivityResultLauncher<Bundle> pickerActivityResultLauncher;

    protected void initViewPickerActivity() {
        // The null check keeps repeated calls from registering a second launcher.
        if (pickerActivityResultLauncher == null) {
            pickerActivityResultLauncher = SlcMp.getInstance().registerPicker(this, new ActivityResultCallback<List<IBaseItem>>() {
                @Override
                public void onActivityResult(List<IBaseItem> result) {
                    Bundle bundle = new Bundle();
                    // The list is cast to Serializable to fit the Bundle, so its runtime class
                    // must be serializable or the cast throws ClassCastException.
                    bundle.putSerializable(ConstantsDynamics.Event.EVENT_SELECT_MEDIA, (Serializable) result);
                    getVmViewDelegate().startActivity(DynamicsPublishActivity.class, bundle);
                }
            });

        }
    }

    /**
     * 申请文件权限后打开媒体选择器
     */
    public void onStartDynamics() {
        // Only the granted path is handled; if the permission is refused, nothing further happens
        // here.
        SimplePermissionUtils.INSTANCE.requestPermission(Collections.singletonList("android.permission.MANAGE_EXTERNAL_STORAGE"), android.slc.bizbase.R.string.app_label_permission_file_read_hint, android.slc.bizbase.R.string.app_label_permission_file_read_setting_hint, new OnSimplePermissionCallback() {
            @Override
            public void onGranted(List<String> permission, boolean isAllPermissionGranted) {
                // The picker is started on the top activity but reports back through this
                // activity's launcher.
                SlcMp.getInstance().with((ComponentActivity) ActivityUtils.getTopActivity()).setMpConfig(new SlcMpConfig.Builder().loadPhoto().loadVideo().setMaxPicker(9).build()).setPickerActivityResultLauncher(pickerActivityResultLauncher).build();
            }
        });
    }

    public void onShowSimpleDynamicsList() {
        getVmViewDelegate().startActivity(DynListShelfActivity.class);
    }
}
