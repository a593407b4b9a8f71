/*
 * Supplies the file page of the media picker by plugging in a file-specific view delegate and a
 * file view model. Its select-event handling is extended so the list view marks an item once it is
 * added to the selection. Any other event code falls through to the file view model's own
 * handling.
 */
package android.slc.mp.ui.page.file;

import android.slc.mp.po.SelectEvent;
import android.slc.mp.po.i.IFileFolder;
import android.slc.mp.po.i.IFileItem;
import android.slc.mp.po.i.IFileResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpPagerBaseFragment;
import android.slc.mp.ui.page.SlcMpPagerBaseVd;
import android.slc.mp.ui.page.SlcMpPagerVirtualVm;

public class SlcMpPagerFileFragment extends SlcMpPagerBaseFragment<IFileResult, IFileFolder, IFileItem> {

    @Override
    public SlcMpPagerVirtualVm<IFileResult, IFileFolder, IFileItem> getMediaPickerListDelegate(int mediaType, SlcIMpDelegate delegate) {
        return new SlcMpPagerFileVirtualVm(mediaType, delegate) {
            @Override
            public Object onSelectEvent(int eventCode, SelectEvent selectEvent) {
                switch (eventCode) {
                    // a single item was added to the selection
                    case 2:
                        Object item = selectEvent.getAuto("item");
                        // indexOf goes by the item's equals. An item that is not in the currently
                        // shown list gives -1, and the view is left unchanged.
                        int index = getCurrentMediaList().indexOf(item);
                        if (index >= 0) {
                            SlcMpPagerFileFragment.this.slcMpPagerBaseVd.onCheck(index, (IFileItem) item);
                        }
                        break;
                    default:
                        return super.onSelectEvent(eventCode, selectEvent);
                }
                // The handled case returns null to its caller.
                return null;
            }
        };
    }

    @Override
    protected SlcMpPagerBaseVd<IFileResult, IFileFolder, IFileItem> initSlcMpPagerVd() {
        return new SlcMpPagerFileVd();
    }
}
