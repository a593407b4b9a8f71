/*
 * Audio page view delegate: audio items in a vertical linear list inside the shared pager layout.
 * The folder name label also serves as the button that opens the folder switch popup. It supplies
 * its base with the layout, the list view id, the layout manager and the adapter.
 */
package android.slc.mp.ui.page.audio;

import android.os.Bundle;
import android.slc.mp.R;
import android.slc.mp.po.i.IAudioFolder;
import android.slc.mp.po.i.IAudioItem;
import android.slc.mp.po.i.IAudioResult;
import android.slc.mp.ui.page.SlcMpBaseMpAdapter;
import android.slc.mp.ui.page.SlcMpPagerBaseVd;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 多媒体选择 音频 页面：音频列表，点击文件夹名切换文件夹
 */
public class SlcMpPagerAudioVd extends SlcMpPagerBaseVd<IAudioResult, IAudioFolder, IAudioItem> {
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
        // Bound after super so the label already exists. A click passes the label view to the
        // folder switch popup.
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
    protected RecyclerView.LayoutManager getMediaPickerRecyclerViewLayoutManager() {
        // Needs an attached activity, because requireActivity throws otherwise.
        return new LinearLayoutManager(requireActivity());
    }

    @Override
    protected SlcMpBaseMpAdapter<IAudioItem> getMediaPickerAdapter(List<IAudioItem> mediaList) {
        // Takes the picker host from the view model, which the fragment sets on this delegate
        // before the delegate's onCreateView runs.
        return new SlcMpAudioAdapter(requireActivity(), mediaList, mMpVirtualVm.getMediaPickerDelegate());
    }
}
