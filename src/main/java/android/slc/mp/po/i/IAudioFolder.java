/*
 * Audio folder type joining the picker folder and the loader's audio folder.
 */
package android.slc.mp.po.i;

import android.slc.ml.bean.i.IAudioBaseFolder;

public interface IAudioFolder extends IBaseFolder<IAudioItem>, IAudioBaseFolder<IAudioItem> {
}
