/*
 * Holds one page's loaded result and the list currently shown, and links the page view with the
 * picker delegate. On construction it registers with the delegate as a select-event listener.
 * onResult stores the result and pushes the current list to a weakly held listener. That list is
 * built lazily from all items and afterwards only changed in place. Selection toggles an item
 * through the delegate according to its checked state.
 */
package android.slc.mp.ui.page;

import android.slc.mp.po.SelectEvent;
import android.slc.mp.po.i.IBaseFolder;
import android.slc.mp.po.i.IBaseItem;
import android.slc.mp.po.i.IBaseResult;
import android.slc.mp.ui.SlcIMpDelegate;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * 媒体列表的虚拟数据类
 */
public abstract class SlcMpPagerBaseVirtualVm<S extends IBaseResult<F, T>, F extends IBaseFolder<T>, T extends IBaseItem> implements SlcMpPagerVirtualVm<S, F, T>, SlcIMpDelegate.OnSelectEventListener {
    private final SlcIMpDelegate mMediaPickerDelegate;
    private final int mMediaType;
    /**
     * Weakly held so this object does not keep a destroyed page delegate reachable; a collected
     * listener just yields null and skips the notification.
     */
    private WeakReference<SlcMpPagerVirtualVm.OnResultListener<List<T>>> mOnDataRefreshListenerWr;
    private S mResult;
    private List<T> mCurrentMediaList;

    public SlcMpPagerBaseVirtualVm(final int mediaType, final SlcIMpDelegate mediaPickerDelegate) {
        this.mMediaType = mediaType;
        mMediaPickerDelegate = mediaPickerDelegate;
        this.mMediaPickerDelegate.addOnSelectEventListener(this);
    }

    @Override
    public int getMediaType() {
        return mMediaType;
    }

    @Override
    public SlcIMpDelegate getMediaPickerDelegate() {
        return mMediaPickerDelegate;
    }

    @Override
    public void onResult(final S result) {
        mResult = result;
        notifyLoadCompatListener();
    }

    @Override
    public S getResult() {
        // Throws until onResult has run, so folder lookups and list building need a completed
        // load.
        if (mResult == null) {
            throw new IllegalStateException("数据未加载");
        }
        return mResult;
    }

    @Override
    public List<T> getCurrentMediaList() {
        if (mCurrentMediaList == null) {
            // Built once from all items; folder switches later replace its contents but not the
            // instance, so adapters bound to it stay in sync.
            mCurrentMediaList = new ArrayList<>();
            mCurrentMediaList.addAll(getResult().getAllItems());
        }
        return mCurrentMediaList;
    }

    protected void notifyLoadCompatListener() {
        final OnResultListener<List<T>> onDataRefreshListener = getOnDataRefreshListener();
        if (onDataRefreshListener != null) {
            onDataRefreshListener.onLoadResult(getCurrentMediaList());
        }
    }

    @Override
    public boolean selectItem(int position) {
        // Reads the field directly, so getCurrentMediaList must already have run, as it does on
        // the first load notification.
        final T item = mCurrentMediaList.get(position);
        if (item.isChecked()) {
            // A checked item is removed and an unchecked one added, and the delegate's result is
            // passed on.
            return mMediaPickerDelegate.removeItem(item);
        } else {
            return mMediaPickerDelegate.addItem(item);
        }
    }

    @Override
    public void setCurrentMediaList(List<T> list) {
        mCurrentMediaList.clear();
        mCurrentMediaList.addAll(list);
    }

    @Override
    public Object onSelectEvent(int eventCode, SelectEvent selectEvent) {
        // only event 7 is answered, with the media type this listener handles
        if (eventCode != 7) {
            return null;
        }
        return getListenerMediaType();
    }

    @Override
    public int getListenerMediaType() {
        return getMediaType();
    }

    @Override
    public void setOnDataRefreshListener(final OnResultListener<List<T>> onDataRefreshListener) {
        mOnDataRefreshListenerWr = new WeakReference<>(onDataRefreshListener);
    }

    protected OnResultListener<List<T>> getOnDataRefreshListener() {
        // Requires setOnDataRefreshListener to have been called before any result arrives, since
        // the reference field starts unset.
        return mOnDataRefreshListenerWr.get();
    }

    @Override
    public void onVCleared() {

    }
}
