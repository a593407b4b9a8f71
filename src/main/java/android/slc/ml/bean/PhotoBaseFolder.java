/*
 * A photo folder that keeps its cover twice, as a string and as a Uri, each with its own setter
 * and no link between them.
 */
package android.slc.ml.bean;

import android.net.Uri;
import android.slc.ml.bean.i.IPhotoBaseFolder;
import android.slc.ml.bean.i.IPhotoBaseItem;

public class PhotoBaseFolder<T extends IPhotoBaseItem> extends BaseFolder<T> implements IPhotoBaseFolder<T> {
    private String cover;
    /**
     * transient keeps the Uri out of Java serialization, so after such a round trip only the
     * string cover survives and coverUri is null until set again.
     */
    private transient Uri coverUri;

    public PhotoBaseFolder() {
    }

    @Override
    public String getCover() {
        return cover;
    }

    @Override
    public void setCover(String cover) {
        this.cover = cover;
    }

    @Override
    public Uri getCoverUri() {
        return coverUri;
    }

    @Override
    public void setCoverUri(Uri coverUri) {
        this.coverUri = coverUri;
    }
}
