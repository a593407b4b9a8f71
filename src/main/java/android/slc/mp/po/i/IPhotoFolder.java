/*
 * Photo folder type joining the picker folder and the loader's photo folder.
 */
package android.slc.mp.po.i;

import android.slc.ml.bean.i.IPhotoBaseFolder;

public interface IPhotoFolder extends IBaseFolder<IPhotoItem>, IPhotoBaseFolder<IPhotoItem> {
}
