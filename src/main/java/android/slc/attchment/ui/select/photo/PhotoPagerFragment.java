/*
 * Photo page of the picker. It supplies an AttMpPagerPhotoVd and a photo view model that ignores
 * select event code 2 and passes every other code to the base handling. It loads data lazily on
 * first show. It also rebinds the grid whenever the host activity's isEvent value changes, so the
 * overlays follow the current selection.
 */
package android.slc.attchment.ui.select.photo;

import android.os.Bundle;
import android.slc.attchment.ui.select.AttMpPagerBaseFragment;
import android.slc.attchment.ui.select.SelectAttActivity;
import android.slc.mp.po.SelectEvent;
import android.slc.mp.po.i.IPhotoFolder;
import android.slc.mp.po.i.IPhotoItem;
import android.slc.mp.po.i.IPhotoResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpPagerBaseVd;
import android.slc.mp.ui.page.SlcMpPagerVirtualVm;
import android.slc.mp.ui.page.photo.SlcMpPagerPhotoVirtualVm;

import com.blankj.utilcode.util.LogUtils;

public class PhotoPagerFragment extends AttMpPagerBaseFragment<IPhotoResult, IPhotoFolder, IPhotoItem> {

    @Override
    public SlcMpPagerVirtualVm<IPhotoResult, IPhotoFolder, IPhotoItem> getMediaPickerListDelegate(int mediaType, SlcIMpDelegate mediaPickerDelegate) {

        SlcMpPagerPhotoVirtualVm slcMpPagerPhotoVirtualVMCustom = new SlcMpPagerPhotoVirtualVm(mediaPickerDelegate) {
            @Override
            public Object onSelectEvent(int eventCode, SelectEvent event) {
                // Code 2 returns null without reaching the base handler; all other codes keep the
                // default behaviour.
                if (eventCode != 2) {
                    return super.onSelectEvent(eventCode, event);
                }
                return null;
            }
        };

        // Registers this fragment on the view model, which is created before the view exists.
        slcMpPagerPhotoVirtualVMCustom.register(this);

        return slcMpPagerPhotoVirtualVMCustom;
    }

    @Override
    protected SlcMpPagerBaseVd<IPhotoResult, IPhotoFolder, IPhotoItem> initSlcMpPagerVd() {
        return new AttMpPagerPhotoVd();
    }

    /**
     * This is the point where photos are loaded, because AttMpPagerPhotoVd's own slcMtInitData
     * does nothing.
     */
    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        ((AttMpPagerPhotoVd) slcMpPagerBaseVd).appMtInitData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The host must be SelectAttActivity, or the cast below fails. Observing with this
        // fragment ties the observer to its lifecycle.
        super.onCreate(savedInstanceState);

        ((SelectAttActivity) getActivity())
                .isEvent()
                .observe(this, aBoolean -> {
                    LogUtils.d("photo_event", "eventCode = 11111111");
                    //更新是否显示
                    if (slcMpPagerBaseVd != null) {
                        ((AttMpPagerPhotoVd) slcMpPagerBaseVd).onCheck();
                    }

                });
    }
}
