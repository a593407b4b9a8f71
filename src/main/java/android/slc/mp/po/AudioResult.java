/*
 * The picker's audio loader result, typing BaseResult to audio folders and items; the folder of
 * all items is expected at index 0.
 */
package android.slc.mp.po;

import android.slc.ml.bean.BaseResult;
import android.slc.mp.po.i.IAudioFolder;
import android.slc.mp.po.i.IAudioItem;
import android.slc.mp.po.i.IAudioResult;

import java.util.List;

public class AudioResult extends BaseResult<IAudioFolder, IAudioItem> implements IAudioResult {
    public AudioResult(List<IAudioFolder> folders) {
        super(folders);
    }
}
