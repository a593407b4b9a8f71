/*
 * Audio page of the picker, supplying the view-model delegate and the view delegate that the base
 * fragment works with. The view model is an anonymous subclass of the audio one so that select
 * events can reach this fragment's view delegate.
 */
package android.slc.mp.ui.page.audio;

import android.slc.mp.po.SelectEvent;
import android.slc.mp.po.i.IAudioFolder;
import android.slc.mp.po.i.IAudioItem;
import android.slc.mp.po.i.IAudioResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpPagerBaseFragment;
import android.slc.mp.ui.page.SlcMpPagerBaseVd;
import android.slc.mp.ui.page.SlcMpPagerVirtualVm;

public class SlcMpPagerAudioFragment extends SlcMpPagerBaseFragment<IAudioResult, IAudioFolder, IAudioItem> {

    @Override
    public SlcMpPagerVirtualVm<IAudioResult, IAudioFolder, IAudioItem> getMediaPickerListDelegate(int mediaType,
                                                                                                  SlcIMpDelegate mediaPickerDelegate) {
        return new SlcMpPagerAudioVirtualVm(mediaPickerDelegate) {

            @Override
            public Object onSelectEvent(int eventCode, SelectEvent event) {
                // For event code 2, the event's "item" is looked up in the list now shown. If it
                // is absent (index -1), nothing is updated; otherwise the view delegate is told to
                // check that row. Other codes go to the inherited handling.
                if (eventCode == 2) {
                    IAudioItem item = event.getAuto("item");
                    int currentIndex = getCurrentMediaList().indexOf(item);
                    if (currentIndex >= 0) {
                        SlcMpPagerAudioFragment.this.slcMpPagerBaseVd.onCheck(currentIndex, item);
                    }
                    return null;
                } else {
                    return super.onSelectEvent(eventCode, event);
                }
            }
        };
    }

    @Override
    protected SlcMpPagerBaseVd<IAudioResult, IAudioFolder, IAudioItem> initSlcMpPagerVd() {
        return new SlcMpPagerAudioVd();
    }
}
