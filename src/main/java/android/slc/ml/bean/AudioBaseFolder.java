/*
 * Folder type for audio items; it adds nothing to BaseFolder except the IAudioBaseFolder marker
 * type.
 */
package android.slc.ml.bean;

import android.slc.ml.bean.i.IAudioBaseFolder;
import android.slc.ml.bean.i.IAudioBaseItem;

public class AudioBaseFolder<T extends IAudioBaseItem> extends BaseFolder<T> implements IAudioBaseFolder<T> {
    public AudioBaseFolder() {
    }

    public AudioBaseFolder(String id, String name) {
        super(id, name);
    }
}
