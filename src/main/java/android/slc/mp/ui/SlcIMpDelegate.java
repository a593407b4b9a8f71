package android.slc.mp.ui;

import android.content.Context;
import android.slc.ml.bean.i.IPropertyFile;
import android.slc.mp.po.SelectEvent;
import android.slc.mp.po.i.IBaseItem;

import java.util.List;
import java.util.Map;

/**
 * The picker host: the media types to show, their limits and the current selection. Media types:
 * -2 photo, -3 video, -4 audio; files use the types given to SlcMpConfig.Builder.loadFile.
 * <p>
 * Select event codes: 1 selection count changed, 2 an item was checked or unchecked ("item"),
 * 3 a limit was reached, 5 a second media type was picked where only one is allowed.
 */
public interface SlcIMpDelegate {
    Context getContext();

    List<Integer> getMediaTypeList();

    String getTitleByPosition(int position);

    int getSpanCount();

    int getMaxCount();

    int getMaxCountByMediaType(int mediaType);

    int getSelectItemCountByMediaType(int mediaType);

    /**
     * The selected items, in the order they were picked, each with its media type.
     */
    Map<IBaseItem, Integer> getSelectItemArrayMap();

    /**
     * @return null when the media type is loaded without a selection
     */
    IPropertyFile getFilePropertyWithMediaType(int mediaType);

    boolean addItem(IBaseItem item);

    boolean removeItem(IBaseItem item);

    /**
     * Ends the picker with the selected items as its result.
     */
    void complete();

    void addOnSelectEventListener(OnSelectEventListener listener);

    interface OnSelectEventListener {
        Object onSelectEvent(int eventCode, SelectEvent event);

        int getListenerMediaType();
    }
}
