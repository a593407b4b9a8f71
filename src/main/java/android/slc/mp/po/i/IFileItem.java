/*
 * File item type joining the picker item and the loader's file item.
 */
package android.slc.mp.po.i;

import android.slc.ml.bean.i.IFileBaseItem;

public interface IFileItem extends IBaseItem, IFileBaseItem {
}
