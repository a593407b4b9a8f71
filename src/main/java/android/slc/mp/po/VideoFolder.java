/*
 * A video folder type whose items are picker video items; it adds nothing to its base.
 */
package android.slc.mp.po;

import android.slc.ml.bean.VideoBaseFolder;
import android.slc.mp.po.i.IVideoFolder;
import android.slc.mp.po.i.IVideoItem;

public class VideoFolder extends VideoBaseFolder<IVideoItem> implements IVideoFolder {
    public VideoFolder() {
    }
}
