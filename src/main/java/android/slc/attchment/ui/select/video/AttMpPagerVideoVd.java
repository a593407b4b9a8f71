/*
 * Video page view that postpones its own data load: the overridden init hook does nothing, so
 * loading runs only when appMtInitData is called. onCheck redraws every row so that checkboxes and
 * overlays follow selection changes made elsewhere.
 */
package android.slc.attchment.ui.select.video;

import android.slc.attchment.R;
import android.slc.mp.po.i.IVideoItem;
import android.slc.mp.ui.page.SlcMpBaseMpAdapter;
import android.slc.mp.ui.page.video.SlcMpPagerVideoVd;

import java.util.List;

public class AttMpPagerVideoVd extends SlcMpPagerVideoVd {

    /**
     * Calls the parent's init directly, bypassing the empty override below.
     */
    public void appMtInitData() {
        super.slcMtInitData();
    }

    @Override
    public void slcMtInitData() {
        // Loading is started explicitly through appMtInitData()
    }

    @Override
    protected int getContentView() {
        return R.layout.att_mp_video_fragment;
    }

    @Override
    protected SlcMpBaseMpAdapter<IVideoItem> getMediaPickerAdapter(List<IVideoItem> mpItemList) {
        return new AttMpVideoAdapter(requireActivity(), mpItemList, mMpVirtualVm.getMediaPickerDelegate());
    }

    @Override
    protected int getClickCheckId() {
        return R.id.flCheckbox;
    }

    public void onCheck() {
        // Skipped while the adapter has not been created yet.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }
}
