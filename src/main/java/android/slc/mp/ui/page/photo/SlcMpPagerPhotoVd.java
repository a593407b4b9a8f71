/*
 * Photo page view delegate: photo items inside the shared pager layout, with the folder name label
 * opening the album switch popup. Each cell shows a checkbox and an image. Loading the image is
 * left to the configured image loader.
 */
package android.slc.mp.ui.page.photo;

import android.os.Bundle;
import android.slc.ma.MaBaseViewHolder;
import android.slc.mp.R;
import android.slc.mp.SlcMp;
import android.slc.mp.po.i.IPhotoFolder;
import android.slc.mp.po.i.IPhotoItem;
import android.slc.mp.po.i.IPhotoResult;
import android.slc.mp.ui.page.SlcMpBaseMpAdapter;
import android.slc.mp.ui.page.SlcMpPagerBaseVd;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * 多媒体选择 图片 页面：图片网格，点击文件夹名切换相册
 */
public class SlcMpPagerPhotoVd extends SlcMpPagerBaseVd<IPhotoResult, IPhotoFolder, IPhotoItem> {
    @Override
    protected int getContentView() {
        return R.layout.slc_mp_fragment_pager;
    }

    @Override
    protected int getMediaPickerViewId() {
        return R.id.recyclerView;
    }

    @Override
    public void slcMtBindView(Bundle bundle) {
        super.slcMtBindView(bundle);
        // Bound after super so the label already exists. The clicked label is passed on to the
        // switch popup.
        findViewById(R.id.tv_folder).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        showSwitchFolderDialog(v);
    }

    @Override
    protected void setSelectFolderName(String folderName) {
        ((TextView) findViewById(R.id.tv_folder)).setText(folderName);
    }

    @Override
    protected SlcMpBaseMpAdapter<IPhotoItem> getMediaPickerAdapter(List<IPhotoItem> mediaList) {
        // An anonymous adapter that takes the picker host from the view model. The fragment sets
        // that view model before this delegate's onCreateView runs.
        return new SlcMpBaseMpAdapter<IPhotoItem>(R.layout.slc_mp_item_photo, requireActivity(), mediaList, mMpVirtualVm.getMediaPickerDelegate()) {
            @Override
            protected void convert(MaBaseViewHolder helper, IPhotoItem item) {
                helper.setChecked(R.id.checkbox, item.isChecked());
                // Hands the config's loader the image view, the item and -2, the photo media type.
                // Any decoding or caching happens in that loader.
                SlcMp.getInstance().optMpConfig().loadImage(helper.getView(R.id.imageView), item, -2);
            }
        };
    }
}
