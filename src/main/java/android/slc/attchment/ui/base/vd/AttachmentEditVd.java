/*
 * Adds attachment picking to the base list: initView registers a picker launcher once, and a
 * select event from the view model opens the picker. The picker is configured for photos, audio,
 * video and five document groups, and is limited to the slots left under the view model's maximum
 * count; its results go to vmSub.selectAttEventResultCallback.
 */
package android.slc.attchment.ui.base.vd;

import android.os.Bundle;
import android.slc.attchment.domain.AttachmentEditVmSub;
import android.slc.attchment.domain.AttachmentReviewVmSub;
import android.slc.attchment.utils.AttachmentUtils;
import android.slc.mp.SlcMp;
import android.slc.mp.SlcMpConfig;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.ActivityUtils;

/**
 * @description ：附件列表Vd可以继承该类
 */
public class AttachmentEditVd<VM extends AttachmentEditVmSub<A>, A extends AttachmentReviewVmSub.AttachmentAdapter> extends AttachmentBaseVd<VM, A> {

    protected ActivityResultLauncher<Bundle> pickerActivityResultLauncher;

    @Override
    protected void initView() {
        super.initView();
        // The null check keeps the launcher from being registered a second time if initView runs
        // again.
        if (pickerActivityResultLauncher == null) {
            pickerActivityResultLauncher = SlcMp.getInstance().registerPicker(activityResultCaller, vmSub.selectAttEventResultCallback);
        }
    }

    @Override
    protected void initMustCondition() {
        super.initMustCondition();
        // The select event is observed only when the caller is a LifecycleOwner; otherwise the
        // event never triggers onSelectAtt.
        if (activityResultCaller instanceof LifecycleOwner) {
            vmSub.getSelectAttEvent().observe((LifecycleOwner) activityResultCaller, selected -> onSelectAtt());
        }
    }

    /**
     * The picker limit is the remaining capacity: with a maximum of 9 and 3 attachments already
     * listed, up to 6 more can be picked.
     */
    protected void onSelectAtt() {
        //组装需要的多媒体类型
        SlcMpConfig slcMpConfig = new SlcMpConfig.Builder()
                .loadPhoto()
                .loadAudio()
                .loadVideo()
                .loadFile(1, "Word", AttachmentUtils.Word)
                .loadFile(2, "Excel", AttachmentUtils.Excel)
                .loadFile(3, "Ppt", AttachmentUtils.Ppt)
                .loadFile(4, "Pdf", AttachmentUtils.Pdf)
                .loadFile(5, AttachmentUtils.TYPE_NAME_COMPRESSION, AttachmentUtils.Compression)
                .setMaxPicker(vmSub.getMaxCount() - vmSub.getDataList().size())
                .build();

        // The top activity is cast to ComponentActivity, and results go to the launcher created in
        // initView, so initView must run before this.
        SlcMp.getInstance().with((ComponentActivity) ActivityUtils.getTopActivity())
                .setMpConfig(slcMpConfig)
                .setPickerActivityResultLauncher(pickerActivityResultLauncher)
                .build();
    }
}
