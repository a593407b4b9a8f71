/*
 * Supplies the video page's layout, list view id and grid adapter to the base page class, and
 * wires the folder label into folder switching. slcMtBindView registers this object as the label's
 * click listener, onClick passes the tapped view to showSwitchFolderDialog, and
 * setSelectFolderName writes the chosen folder's name back into the same label.
 */
package android.slc.mp.ui.page.video;

import android.os.Bundle;
import android.slc.mp.R;
import android.slc.mp.po.i.IVideoFolder;
import android.slc.mp.po.i.IVideoItem;
import android.slc.mp.po.i.IVideoResult;
import android.slc.mp.ui.page.SlcMpBaseMpAdapter;
import android.slc.mp.ui.page.SlcMpPagerBaseVd;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * 多媒体选择 视频 页面：视频网格，点击文件夹名切换文件夹
 */
public class SlcMpPagerVideoVd extends SlcMpPagerBaseVd<IVideoResult, IVideoFolder, IVideoItem> {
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
        // The base binding runs first. onClick below does not check the view id, so any view given
        // this listener opens the folder dialog.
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
    protected SlcMpBaseMpAdapter<IVideoItem> getMediaPickerAdapter(List<IVideoItem> mediaList) {
        // mMpVirtualVm must already be set when the adapter is created, because its picker
        // delegate goes into the adapter.
        return new SlcMpVideoAdapter(requireActivity(), mediaList, mMpVirtualVm.getMediaPickerDelegate());
    }
}
