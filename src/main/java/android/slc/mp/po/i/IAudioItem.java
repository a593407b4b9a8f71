/*
 * Audio item type joining the picker item and the loader's audio item.
 */
package android.slc.mp.po.i;

import android.slc.ml.bean.i.IAudioBaseItem;

public interface IAudioItem extends IBaseItem, IAudioBaseItem {
}
