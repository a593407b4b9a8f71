/*
 * Shows the attachments picked so far in a horizontal list, with an add button as the list header,
 * and opens the media picker when more are wanted. The picker is started either by tapping the add
 * header or by the view model's select event. Results return through the launcher registered in
 * initView to vmSub.selectAttEventResultCallback. The item's iv_action child removes that
 * attachment through vmSub. After every refresh the add header is hidden when the selection is
 * video only or has reached min(maxCount, 9).
 */
package android.slc.attchment.ui.image;

import android.Manifest;
import android.os.Bundle;
import android.slc.adapter.CommonlySwipeRecycler;
import android.slc.attchment.R;
import android.slc.attchment.entity.Attachment;
import android.slc.attchment.ui.select.SelectAttActivity;
import android.slc.base.ui.vd.list.BaseListVd;
import android.slc.commonlibrary.util.compat.SlcViewUtils;
import android.slc.component.permission.domian.OnSimplePermissionCallback;
import android.slc.component.permission.domian.SimplePermissionUtils;
import android.slc.mp.SlcMp;
import android.slc.mp.SlcMpConfig;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.Collections;
import java.util.List;

/**
 * 图片选择 界面
 */
public class SelectImageVd extends BaseListVd<Attachment, SelectImageVmSub> {

    /**
     * Photo limit for the picker, and the cap on how many items may be shown before the add header
     * hides.
     */
    public static final int DEF_MAX_PHOTO = 9;//默认最多图片

    /**
     * Video limit passed to the picker, both on a first pick and when only videos are selected.
     */
    public static final int DEF_MAX_VIDEO = 1;//默认最多视频

    /**
     * Registered once in initView and reused for every picker launch in onSelectAtt.
     */
    protected ActivityResultLauncher<Bundle> pickerActivityResultLauncher;

    /**
     * Inflated in initSwipeRecycler; it must exist before initAdapterAndBaseEvent adds it as the
     * adapter header.
     */
    private View addImgView = null;

    @Override
    protected void initView() {
        super.initView();

        // The null check keeps a second initView call from registering another launcher.
        if (pickerActivityResultLauncher == null) {
            pickerActivityResultLauncher = SlcMp
                    .getInstance()
                    .registerPicker(activityResultCaller, vmSub.selectAttEventResultCallback);
        }
    }

    @Override
    protected void initSwipeRecycler() {
        super.initSwipeRecycler();

        // Inflated with a null parent because the adapter attaches it as a header view.
        addImgView = LayoutInflater
                .from(context)
                .inflate(R.layout.att_item_select_image_add, null);
        addImgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onSelectAtt();
            }
        });
    }

    @Override
    protected void initMustCondition() {
        super.initMustCondition();

        // The view model gives a data index, so the header count is added to reach the adapter
        // position. For example, data index 2 with one header refreshes adapter position 3.
        Observer observer = (Observer<Attachment>) attachment -> {
            if (swipeRecycler.getAdapter() == null || attachment == null) {
                return;
            }
            swipeRecycler.getAdapter()
                    .notifyItemChanged(vmSub.getNotifyAttItemDataChangeByIndex() + swipeRecycler.getAdapter().getHeaderLayoutCount());
        };
        //指定刷新单独一项数据
        vmSub.getNotifyAttItemDataChangeLd().observe((AppCompatActivity) activityResultCaller, observer);

        //当需要选择附件时
        if (activityResultCaller instanceof LifecycleOwner) {
            vmSub
                    .getSelectAttEvent()
                    .observe((LifecycleOwner) activityResultCaller, aBoolean -> onSelectAtt());
        }
    }

    @Override
    protected void notifyRecyclerRefresh(List<Attachment> data) {
        super.notifyRecyclerRefresh(data);

        // Refreshes can arrive before initSwipeRecycler has inflated the header, so there is
        // nothing to show or hide yet.
        if (addImgView == null) {
            return;
        }

        //判断 若是视频 则隐藏添加按钮
        if (vmSub.currentOnlyVideo()) {
            SlcViewUtils.setGone(addImgView, true);
        } else
            //判断 若是最大数量
            if (CollectionUtils.size(data) >= Math.min(vmSub.getMaxCount(), DEF_MAX_PHOTO)) {
                SlcViewUtils.setGone(addImgView, true);
            } else {
                SlcViewUtils.setGone(addImgView, false);
            }
    }

    @Override
    protected CommonlySwipeRecycler.CommonlySwipeRecyclerBuilder<Attachment> perfectRecyclerBuilder() {
        return super.perfectRecyclerBuilder()
                .setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
    }

    @Override
    protected BaseQuickAdapter<Attachment, BaseViewHolder> initAdapterAndBaseEvent() {
        BaseQuickAdapter<Attachment, BaseViewHolder> adapter = super.initAdapterAndBaseEvent();

        //添加头部
        adapter.addHeaderView(addImgView, 0, 0);

        //设置点击事件
        adapter.addChildClickViewIds(R.id.iv_action);
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                onRemove(position, (Attachment) adapter.getItem(position));
            }
        });

        return adapter;
    }

    @Override
    protected BaseQuickAdapter<Attachment, BaseViewHolder> getAdapter(List<Attachment> data) {
        return new SelectImageAdapter(data);
    }

    @Override
    protected void onLoadAdapterLaterListener(BaseQuickAdapter<Attachment, BaseViewHolder> adapter) {

    }

    /**
     * Removal goes through the view model, whose list refresh then calls notifyRecyclerRefresh,
     * which can bring the add header back.
     */
    protected void onRemove(int position, Attachment item) {
        vmSub.removeAtt(item);
    }

    /**
     * Requests storage permission, and only a grant opens the picker; a refusal opens nothing. The
     * picker's remaining capacity is maxCount minus the current count. For example, maxCount 9
     * with 3 selected allows 6 more. The picker is shown on the current top activity, which must
     * be a ComponentActivity for the cast to succeed.
     */
    protected void onSelectAtt() {
        SimplePermissionUtils
                .INSTANCE
                .requestPermission(
                        Collections.singletonList(Manifest.permission.MANAGE_EXTERNAL_STORAGE),
                        R.string.app_label_permission_file_read_hint,
                        R.string.app_label_permission_file_read_setting_hint,
                        new OnSimplePermissionCallback() {
                            @Override
                            public void onGranted(List<String> grantedList, boolean isAll) {

                                //进行文件选择
                                //mp配置类，每次新建
                                SlcMpConfig.Builder mpConfig = new SlcMpConfig.Builder();

                                //选择 图片 or 视频
                                //当第一次选时，可选 图片多选 或者 视频仅一个
                                //当非第一次选时，若当前已选择了图片，仅允许选图片，最多数量可选 最大数量 - 当前已选数量
                                if (vmSub.getDataList().isEmpty()) {
                                    mpConfig
                                            .loadPhoto(DEF_MAX_PHOTO)
                                            .loadVideo(DEF_MAX_VIDEO);
                                } else {
                                    //当前选的均为视频，后续仅选视频
                                    if (vmSub.currentOnlyVideo()) {
                                        mpConfig
                                                .loadVideo(DEF_MAX_VIDEO);
                                    } else {
                                        //否则仅可添加图片
                                        mpConfig.loadPhoto(DEF_MAX_PHOTO);
                                    }
                                }

                                //是否多个Type，当前是图片的话，是否可以选择视频（拍摄/录制）
                                mpConfig.setIsMultipleMediaType(false);

                                //最大可选择数量
                                mpConfig
                                        .setMaxPicker(vmSub.getMaxCount() - vmSub.getDataList().size())
                                        .setTargetUi(SelectAttActivity.class);


                                //启动结果
                                SlcMp
                                        .getInstance()
                                        .with((ComponentActivity) ActivityUtils.getTopActivity())
                                        .setMpConfig(mpConfig.build())
                                        .setPickerActivityResultLauncher(pickerActivityResultLauncher)
                                        .build();
                            }
                        }
                );
    }
}
