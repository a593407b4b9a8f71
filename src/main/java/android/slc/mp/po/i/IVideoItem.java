/*
 * Video item type joining the picker item and the loader's video item.
 */
package android.slc.mp.po.i;

import android.slc.ml.bean.i.IVideoBaseItem;

public interface IVideoItem extends IBaseItem, IVideoBaseItem {
}
