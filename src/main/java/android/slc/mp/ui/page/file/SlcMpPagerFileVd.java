/*
 * File page view delegate: file items in a vertical linear list inside the shared pager layout,
 * with the folder name label opening the folder switch popup. Each row shows a checkbox, the
 * display name and one generic icon. The list layout, the list view id, the layout manager and the
 * adapter are supplied to its base.
 */
package android.slc.mp.ui.page.file;

import android.os.Bundle;
import android.slc.ma.MaBaseViewHolder;
import android.slc.mp.R;
import android.slc.mp.po.i.IFileFolder;
import android.slc.mp.po.i.IFileItem;
import android.slc.mp.po.i.IFileResult;
import android.slc.mp.ui.page.SlcMpBaseMpAdapter;
import android.slc.mp.ui.page.SlcMpPagerBaseVd;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 多媒体选择 文件 页面：文件列表，点击文件夹名切换文件夹
 */
public class SlcMpPagerFileVd extends SlcMpPagerBaseVd<IFileResult, IFileFolder, IFileItem> {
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
        return new LinearLayoutManager(requireActivity());
    }

    @Override
    protected SlcMpBaseMpAdapter<IFileItem> getMediaPickerAdapter(List<IFileItem> mediaList) {
        // An anonymous adapter. Its checkbox clicks still reach the page as child clicks through
        // the base adapter's registration of the check view.
        return new SlcMpBaseMpAdapter<IFileItem>(R.layout.slc_mp_item_file, requireActivity(), mediaList, mMpVirtualVm.getMediaPickerDelegate()) {
            @Override
            protected void convert(MaBaseViewHolder helper, IFileItem item) {
                // The checkbox mirrors the item's checked flag, which the host sets on add and
                // remove, so rebinding the row shows the current state.
                helper.setChecked(R.id.checkbox, item.isChecked());
                helper.setText(R.id.tv_title, item.getDisplayName());
                // Every file row gets the same icon, whatever the file's extension.
                helper.setImageResource(R.id.imageView, R.drawable.slc_mp_ic_unknown);
            }
        };
    }
}
