/*
 * The picker's photo loader result, typing BaseResult to photo folders and items, with the
 * all-items folder at index 0.
 */
package android.slc.mp.po;

import android.slc.ml.bean.BaseResult;
import android.slc.mp.po.i.IPhotoFolder;
import android.slc.mp.po.i.IPhotoItem;
import android.slc.mp.po.i.IPhotoResult;

import java.util.List;

public class PhotoResult extends BaseResult<IPhotoFolder, IPhotoItem> implements IPhotoResult {
    public PhotoResult(List<IPhotoFolder> folders) {
        super(folders);
    }
}
