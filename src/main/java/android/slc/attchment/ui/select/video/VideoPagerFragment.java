/*
 * Video tab of the attachment picker. It builds a video view model whose select-event handler
 * drops event code 2 and passes every other code to the parent handler, and it pairs that model
 * with AttMpPagerVideoVd. Loading starts on the UI thread 300 ms after lazy view init, not from
 * the view's own init hook. Events from the host activity's LiveData make the view redraw its
 * rows, so the overlays follow the current selection.
 */
package android.slc.attchment.ui.select.video;

import android.os.Bundle;
import android.slc.attchment.ui.select.AttMpPagerBaseFragment;
import android.slc.attchment.ui.select.SelectAttActivity;
import android.slc.mp.po.SelectEvent;
import android.slc.mp.po.i.IVideoFolder;
import android.slc.mp.po.i.IVideoItem;
import android.slc.mp.po.i.IVideoResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpPagerBaseVd;
import android.slc.mp.ui.page.SlcMpPagerVirtualVm;
import android.slc.mp.ui.page.video.SlcMpPagerVideoVirtualVm;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;

public class VideoPagerFragment extends AttMpPagerBaseFragment<IVideoResult, IVideoFolder, IVideoItem> {

    @Override
    protected SlcMpPagerVirtualVm<IVideoResult, IVideoFolder, IVideoItem> getMediaPickerListDelegate(int mediaType, SlcIMpDelegate mpDelegate) {
        return new SlcMpPagerVideoVirtualVm(mpDelegate) {

            @Override
            public Object onSelectEvent(int eventCode, SelectEvent info) {
                switch (eventCode) {
                    case 2:
                        // Event code 2 is swallowed here
                        return null;
                    default:
                        return super.onSelectEvent(eventCode, info);
                }
            }
        };
    }

    @Override
    protected SlcMpPagerBaseVd<IVideoResult, IVideoFolder, IVideoItem> initSlcMpPagerVd() {
        // Later code casts slcMpPagerBaseVd to AttMpPagerVideoVd, which only holds because this
        // method returns that type.
        return new AttMpPagerVideoVd();
    }

    @Override
    public void onLazyInitView(Bundle savedInstanceState) {
        // Posted with a 300 ms delay instead of running inline, so the load starts after lazy init
        // returns.
        ThreadUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                //自定义调用时机
                ((AttMpPagerVideoVd) slcMpPagerBaseVd).appMtInitData();
            }
        }, 300);

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast requires SelectAttActivity as host; any other activity throws
        // ClassCastException here.
        SelectAttActivity selectAttActivity = (SelectAttActivity) getActivity();
        // The observer is tied to this fragment's lifecycle, and the event payload is ignored.
        selectAttActivity.isEvent().observe(this, result -> {
            LogUtils.d("photo_event", "eventCode = 222222");
            // An event can arrive before the view object exists, so the refresh is skipped then.
            if (slcMpPagerBaseVd != null) {
                ((AttMpPagerVideoVd) slcMpPagerBaseVd).onCheck();
            }
        });
    }

}
