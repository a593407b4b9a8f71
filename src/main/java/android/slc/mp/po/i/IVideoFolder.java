/*
 * Video folder type joining the picker folder and the loader's video folder.
 */
package android.slc.mp.po.i;

import android.slc.ml.bean.i.IVideoBaseFolder;

public interface IVideoFolder extends IBaseFolder<IVideoItem>, IVideoBaseFolder<IVideoItem> {
}
