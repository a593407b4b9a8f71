/*
 * File folder type joining the picker folder and the loader's file folder.
 */
package android.slc.mp.po.i;

import android.slc.ml.bean.i.IFileBaseFolder;

public interface IFileFolder extends IBaseFolder<IFileItem>, IFileBaseFolder<IFileItem> {
}
