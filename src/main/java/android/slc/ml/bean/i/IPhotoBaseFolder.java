/*
 * A photo folder contract that adds a cover, held both as a string and as a Uri.
 */
package android.slc.ml.bean.i;

import android.net.Uri;

public interface IPhotoBaseFolder<T extends IPhotoBaseItem> extends IBaseFolder<T> {
    String getCover();
    void setCover(String cover);

    Uri getCoverUri();
    void setCoverUri(Uri coverUri);
}
