/*
 * The picker's audio folder, fixing its items to IAudioItem; the id and name constructor passes
 * both to AudioBaseFolder.
 */
package android.slc.mp.po;

import android.slc.ml.bean.AudioBaseFolder;
import android.slc.mp.po.i.IAudioFolder;
import android.slc.mp.po.i.IAudioItem;

public class AudioFolder extends AudioBaseFolder<IAudioItem> implements IAudioFolder {
    public AudioFolder() {
    }

    public AudioFolder(String id, String name) {
        super(id, name);
    }
}
