/*
 * Keeps one picker activity's selection in an insertion-ordered map from each item to its media
 * type tag. Every add is checked against three rules before it is accepted. Each accepted add or
 * remove sets the item's checked flag and then sends event 2 with the item and event 1 with the
 * new counts to every registered listener. complete() returns the selected items in pick order as
 * the activity result and then finishes the activity.
 */
package android.slc.mp.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.slc.ml.bean.i.IPropertyFile;
import android.slc.mp.SlcMp;
import android.slc.mp.SlcMpConfig;
import android.slc.mp.po.SelectEvent;
import android.slc.mp.po.i.IBaseItem;
import android.slc.mp.ui.SlcIMpDelegate;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The picker host behind an activity: it keeps the selection of the current run within the
 * config's limits, tells the listeners of each change and returns the selection to the caller.
 */
public class SlcMpDelegateImp implements SlcIMpDelegate {
    private final Activity mActivity;
    private final SlcMpConfig mMpConfig;
    /**
     * Keys are items and values are the media type tags read when each item was added. The
     * LinkedHashMap keeps pick order for complete(). Items are matched by equals and hashCode, so
     * putting an equal item again replaces its value and does not add an entry.
     */
    private final Map<IBaseItem, Integer> mSelectItemArrayMap = new LinkedHashMap<>();
    private final List<OnSelectEventListener> mOnSelectEventListeners = new ArrayList<>();

    public SlcMpDelegateImp(Activity activity) {
        mActivity = activity;
        mMpConfig = SlcMp.getInstance().optMpConfig();
    }

    @Override
    public Context getContext() {
        return mActivity;
    }

    @Override
    public List<Integer> getMediaTypeList() {
        return mMpConfig.getMediaTypeList();
    }

    @Override
    public String getTitleByPosition(int position) {
        // Maps a page position to a media type through the config's list, then maps that type to
        // its title. A position outside the list throws.
        return mMpConfig.getTitle(getMediaTypeList().get(position));
    }

    @Override
    public int getSpanCount() {
        return mMpConfig.getSpanCount();
    }

    @Override
    public int getMaxCount() {
        return mMpConfig.getMaxPicker();
    }

    @Override
    public int getMaxCountByMediaType(int mediaType) {
        return mMpConfig.getMaxCount(mediaType);
    }

    @Override
    public int getSelectItemCountByMediaType(int mediaType) {
        // Counts by scanning all values, so each call takes time linear in the selection size.
        // Example: values {-2, -2, -3} give 2 for -2 and 1 for -3.
        int count = 0;
        for (Integer type : mSelectItemArrayMap.values()) {
            if (type == mediaType) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Map<IBaseItem, Integer> getSelectItemArrayMap() {
        return mSelectItemArrayMap;
    }

    @Override
    public IPropertyFile getFilePropertyWithMediaType(int mediaType) {
        return mMpConfig.getFileProperty(mediaType);
    }

    @Override
    public boolean addItem(IBaseItem item) {
        // The tag is read from the item itself, so it must be set before the item is added. The
        // photo loader sets -2, for example.
        final int mediaType = item.getMediaTypeTag();
        // In single-type mode, any selected item of another type makes this type's count smaller
        // than the total. Example: with two photos selected, adding a video gives 0 < 2, so event
        // 5 is sent and nothing is added.
        if (!mMpConfig.isMultipleMediaType()
                && getSelectItemCountByMediaType(mediaType) < mSelectItemArrayMap.size()) {
            notifySelectEvent(5, new SelectEvent());
            return false;
        }
        // The overall cap is checked before the per-type cap. Both send event 3, but only the
        // per-type event carries mediaTypeMaxCount, which lets listeners tell the two apart.
        if (mSelectItemArrayMap.size() >= getMaxCount()) {
            notifySelectEvent(3, new SelectEvent());
            return false;
        }
        if (getSelectItemCountByMediaType(mediaType) >= getMaxCountByMediaType(mediaType)) {
            notifySelectEvent(3, new SelectEvent().put("mediaTypeMaxCount", getMaxCountByMediaType(mediaType)));
            return false;
        }
        // The checked flag is set before listeners run, so a row redrawn for event 2 already shows
        // the new state.
        item.setChecked(true);
        mSelectItemArrayMap.put(item, mediaType);
        notifySelectChanged(item);
        return true;
    }

    @Override
    public boolean removeItem(IBaseItem item) {
        // An item that was not selected returns false and sends no event.
        if (mSelectItemArrayMap.remove(item) == null) {
            return false;
        }
        item.setChecked(false);
        notifySelectChanged(item);
        return true;
    }

    /**
     * Event 2 goes out before event 1, so item rows update before count displays. The counts in
     * event 1 are taken after the map has changed.
     */
    private void notifySelectChanged(IBaseItem item) {
        final int mediaType = item.getMediaTypeTag();
        notifySelectEvent(2, new SelectEvent().put("item", item));
        notifySelectEvent(1, new SelectEvent()
                .put("isMultipleMediaType", mMpConfig.isMultipleMediaType())
                .put("selectItemCount", mSelectItemArrayMap.size())
                .put("mediaTypeMaxCount", getMaxCountByMediaType(mediaType))
                .put("mediaTypeSelectItemCount", getSelectItemCountByMediaType(mediaType)));
    }

    private void notifySelectEvent(int eventCode, SelectEvent event) {
        // Iterates over a copy, so a listener can add listeners during dispatch without a
        // ConcurrentModificationException. Listener return values are ignored.
        for (OnSelectEventListener listener : new ArrayList<>(mOnSelectEventListeners)) {
            listener.onSelectEvent(eventCode, event);
        }
    }

    @Override
    public void complete() {
        Intent intent = new Intent();
        // The extra is a new ArrayList of the map keys, in pick order.
        intent.putExtra(SlcMp.KEY_RESULT, new ArrayList<>(mSelectItemArrayMap.keySet()));
        mActivity.setResult(Activity.RESULT_OK, intent);
        mActivity.finish();
    }

    @Override
    public void addOnSelectEventListener(OnSelectEventListener listener) {
        // There is no duplicate check, so a listener added twice receives every event twice.
        mOnSelectEventListeners.add(listener);
    }
}
