/*
 * Converts tree dictionary entries into dialog items and back. Each entry becomes a FastDialogItem
 * that carries the entry itself as its data, and dialogItem2Dict later unwraps that data after an
 * instanceof check, returning null for a null item or for data of another type.
 */
package android.slc.component.dict.utils;

import android.slc.bizbase.widget.dialog.FastDialogItem;
import android.slc.component.dict.entity.ITreeDict;

import com.blankj.utilcode.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class DictUiUtils {

    public static <T extends ITreeDict<?>> List<FastDialogItem> dict2DialogItem(List<T> list) {
        List<FastDialogItem> fastDialogItemList = new ArrayList<>();
        CollectionUtils.forAllDo(list, new CollectionUtils.Closure<T>() {
            @Override
            public void execute(int index, T sysDict) {
                // The loop index is the item's first argument, so items are numbered by their list
                // position starting at 0.
                FastDialogItem item = new FastDialogItem(index, sysDict.getTdDictValue(), sysDict.getTdDictLabel(), null, sysDict);
                fastDialogItemList.add(item);
            }
        });
        return fastDialogItemList;
    }

    public static ITreeDict<?> dialogItem2Dict(FastDialogItem item) {
        if (null != item && item.getData() instanceof ITreeDict) {
            return (ITreeDict<?>) (ITreeDict<?>) item.getData();
        }
        return null;
    }
}
