/*
 * Supplies the photo page's view model and view delegate to the shared pager fragment. The view
 * model mirrors event code 2 by finding the selected item in the page's current list and having
 * the fragment's view delegate check that row. It passes every other event code to the base
 * handling. The fragment registers itself with the view model before handing it back.
 */
package android.slc.mp.ui.page.photo;

import android.slc.mp.po.SelectEvent;
import android.slc.mp.po.i.IPhotoFolder;
import android.slc.mp.po.i.IPhotoItem;
import android.slc.mp.po.i.IPhotoResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpPagerBaseFragment;
import android.slc.mp.ui.page.SlcMpPagerBaseVd;
import android.slc.mp.ui.page.SlcMpPagerVirtualVm;

public class SlcMpPagerPhotoFragment extends SlcMpPagerBaseFragment<IPhotoResult, IPhotoFolder, IPhotoItem> {
    @Override
    public SlcMpPagerVirtualVm<IPhotoResult, IPhotoFolder, IPhotoItem> getMediaPickerListDelegate(int mediaType, SlcIMpDelegate delegate) {
        SlcMpPagerPhotoVirtualVm slcMpPagerPhotoVirtualVm = new SlcMpPagerPhotoVirtualVm(delegate) {
            @Override
            public Object onSelectEvent(int eventCode, SelectEvent selectEvent) {
                // Event type 2: an item was checked elsewhere, mirror it in this page's list
                if (eventCode == 2) {
                    IPhotoItem photoItem = selectEvent.getAuto("item");
                    // A result of -1 means the item is not in this page's current list, so nothing
                    // is checked.
                    int indexOfData = this.getCurrentMediaList().indexOf(photoItem);
                    if (indexOfData >= 0) {
                        // This reaches the enclosing fragment's view delegate, so that delegate
                        // must already exist when the event arrives.
                        SlcMpPagerPhotoFragment.this.slcMpPagerBaseVd.onCheck(indexOfData, photoItem);
                    }
                    // Handled events return null rather than the base result.
                    return null;
                } else {
                    return super.onSelectEvent(eventCode, selectEvent);
                }
            }
        };

        slcMpPagerPhotoVirtualVm.register(this);

        return slcMpPagerPhotoVirtualVm;
    }

    @Override
    protected SlcMpPagerBaseVd<IPhotoResult, IPhotoFolder, IPhotoItem> initSlcMpPagerVd() {
        // The delegate that draws this photo page's list.
        return new SlcMpPagerPhotoVd();
    }
}
