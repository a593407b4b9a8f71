/*
 * Photo item type joining the picker item and the loader's photo item.
 */
package android.slc.mp.po.i;

import android.slc.ml.bean.i.IPhotoBaseItem;

public interface IPhotoItem extends IBaseItem, IPhotoBaseItem {
}
