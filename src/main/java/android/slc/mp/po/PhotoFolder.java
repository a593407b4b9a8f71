/*
 * The picker's photo folder, fixing its items to IPhotoItem and keeping the cover fields of
 * PhotoBaseFolder.
 */
package android.slc.mp.po;

import android.slc.ml.bean.PhotoBaseFolder;
import android.slc.mp.po.i.IPhotoFolder;
import android.slc.mp.po.i.IPhotoItem;

public class PhotoFolder extends PhotoBaseFolder<IPhotoItem> implements IPhotoFolder {
    public PhotoFolder() {
    }
}
