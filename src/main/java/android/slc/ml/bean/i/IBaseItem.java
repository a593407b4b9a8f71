/*
 * Defines the common contract for one media entry: its store row id, content Uri, file path, size,
 * display name, extension and modification time. It is both Serializable and Parcelable, so an
 * item can be passed between Android components. The loaders in this code fill it either from the
 * cursor's date-modified column or from the file's own last-modified time.
 */
package android.slc.ml.bean.i;

import android.net.Uri;
import android.os.Parcelable;

import java.io.Serializable;

public interface IBaseItem extends Serializable, Parcelable {
    long getId();
    void setId(long id);

    Uri getUri();
    void setUri(Uri uri);


    String getPath();
    void setPath(String path);


    long getSize();
    void setSize(long size);


    String getDisplayName();
    void setDisplayName(String displayName);


    String getExtension();
    void setExtension(String extension);


    long getModified();
    void setModified(long mediaTime);
}
