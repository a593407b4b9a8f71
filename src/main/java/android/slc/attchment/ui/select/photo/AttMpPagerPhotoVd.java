/*
 * Photo page view that uses this module's layout and adapter, and the flCheckbox view as its check
 * target. Data loading is deferred: slcMtInitData does nothing, and loading happens only when
 * appMtInitData is called, as PhotoPagerFragment does in onLazyInitView.
 */
package android.slc.attchment.ui.select.photo;

import android.slc.attchment.R;
import android.slc.mp.po.i.IPhotoItem;
import android.slc.mp.ui.page.SlcMpBaseMpAdapter;
import android.slc.mp.ui.page.photo.SlcMpPagerPhotoVd;

import java.util.List;

public class AttMpPagerPhotoVd extends SlcMpPagerPhotoVd {

    @Override
    protected int getContentView() {
        return R.layout.att_mp_photo_fragment;
    }

    @Override
    protected SlcMpBaseMpAdapter<IPhotoItem> getMediaPickerAdapter(List<IPhotoItem> data) {
        return new AttMpPhotoAdapter(requireActivity(), data, this.mMpVirtualVm.getMediaPickerDelegate());
    }

    @Override
    protected int getClickCheckId() {
        return R.id.flCheckbox;
    }

    /**
     * Rebinds every item so the adapter recomputes each overlay and checkbox after the selection
     * changes.
     */
    public void onCheck() {
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void slcMtInitData() {

    }

    /**
     * Runs the inherited loader that this class's own slcMtInitData override skips.
     */
    public void appMtInitData() {
        super.slcMtInitData();
    }
}
