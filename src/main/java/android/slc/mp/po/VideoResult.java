/*
 * A video load result that passes its folder list to the base result constructor and declares no
 * members of its own.
 */
package android.slc.mp.po;

import android.slc.ml.bean.BaseResult;
import android.slc.mp.po.i.IVideoFolder;
import android.slc.mp.po.i.IVideoItem;
import android.slc.mp.po.i.IVideoResult;

import java.util.List;

public class VideoResult extends BaseResult<IVideoFolder, IVideoItem> implements IVideoResult {
    public VideoResult(List<IVideoFolder> folders) {
        super(folders);
    }
}
