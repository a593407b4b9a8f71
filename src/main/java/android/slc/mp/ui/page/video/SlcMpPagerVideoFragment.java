/*
 * Supplies the video page of the media picker by pairing the base pager fragment with a video view
 * model and a video view delegate. The view model is an anonymous subclass of
 * SlcMpPagerVideoVirtualVm that handles event code 2 by refreshing one item's checked state in the
 * visible list. It passes every other code to the inherited handler. The delegate is a new
 * SlcMpPagerVideoVd, and the view model's handler reaches it through slcMpPagerBaseVd.
 */
package android.slc.mp.ui.page.video;

import android.slc.mp.po.SelectEvent;
import android.slc.mp.po.i.IVideoFolder;
import android.slc.mp.po.i.IVideoItem;
import android.slc.mp.po.i.IVideoResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.page.SlcMpPagerBaseFragment;
import android.slc.mp.ui.page.SlcMpPagerBaseVd;
import android.slc.mp.ui.page.SlcMpPagerVirtualVm;

import androidx.annotation.NonNull;

/**
 * 对外暴露调用入口 多媒体选择 视频 Fragment
 */
public class SlcMpPagerVideoFragment extends SlcMpPagerBaseFragment<IVideoResult, IVideoFolder, IVideoItem> {
    @Override
    protected SlcMpPagerVirtualVm<IVideoResult, IVideoFolder, IVideoItem> getMediaPickerListDelegate(int mediaType, @NonNull SlcIMpDelegate mpDelegate) {
        return new SlcMpPagerVideoVirtualVm(mpDelegate) {
            @Override
            public Object onSelectEvent(int eventCode, @NonNull SelectEvent selectEvent) {
                switch (eventCode) {
                    // 事件 2：同步某一条目的选中状态到列表
                    case 2:
                        IVideoItem iVideoItem = selectEvent.getAuto("item");
                        // indexOf depends on the item's equals, so it finds the item only when it
                        // is in the list currently shown. An item selected from another folder
                        // gives -1 and no row is touched.
                        int indexOf = getCurrentMediaList().indexOf(iVideoItem);
                        if (indexOf >= 0) {
                            slcMpPagerBaseVd.onCheck(indexOf, iVideoItem);
                        }
                        // Returning null marks the event as handled with no value, so the base
                        // handler is not consulted.
                        return null;
                    default:
                        return super.onSelectEvent(eventCode, selectEvent);
                }
            }
        };
    }

    @Override
    protected SlcMpPagerBaseVd<IVideoResult, IVideoFolder, IVideoItem> initSlcMpPagerVd() {
        return new SlcMpPagerVideoVd();
    }
}
