/*
 * A video folder type that adds nothing to BaseFolder and offers only a no-argument constructor.
 */
package android.slc.ml.bean;

import android.slc.ml.bean.i.IVideoBaseFolder;
import android.slc.ml.bean.i.IVideoBaseItem;

public class VideoBaseFolder<T extends IVideoBaseItem> extends BaseFolder<T> implements IVideoBaseFolder<T> {
    public VideoBaseFolder() {
    }
}
