/*
 * Holds the id, Uri, path, size, name, extension and modified time common to all media items, and
 * moves them through a Parcel in one fixed order. Equality and hashing use only the id and the
 * path.
 */
package android.slc.ml.bean;

import android.net.Uri;
import android.os.Parcel;
import android.slc.ml.bean.i.IBaseItem;

import java.util.Objects;

/**
 * Fields shared by every loaded media item; subclasses add their own and a CREATOR.
 */
public abstract class BaseItem implements IBaseItem {
    private long id;
    /**
     * transient keeps the Uri out of the serialized form, so the field may be null until getUri is
     * called.
     */
    private transient Uri uri;
    private String path;
    private long size;
    private String displayName;
    private String extension;
    private long modified;

    public BaseItem() {
    }

    /**
     * The field order here must match writeToParcel exactly; subclasses read their own fields
     * after these.
     */
    protected BaseItem(Parcel in) {
        id = in.readLong();
        uri = in.readParcelable(Uri.class.getClassLoader());
        path = in.readString();
        size = in.readLong();
        displayName = in.readString();
        extension = in.readString();
        modified = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        // getUri is used rather than the field, so an item that has only a path still parcels a
        // file Uri.
        dest.writeParcelable(getUri(), flags);
        dest.writeString(path);
        dest.writeLong(size);
        dest.writeString(displayName);
        dest.writeString(extension);
        dest.writeLong(modified);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    /**
     * Uri is not Serializable; after deserialization it is rebuilt from the path.
     */
    @Override
    public Uri getUri() {
        if (uri == null && path != null) {
            // A path gives a file-scheme Uri for that path; with no path the result stays null.
            uri = Uri.fromFile(new java.io.File(path));
        }
        return uri;
    }

    @Override
    public void setUri(Uri uri) {
        this.uri = uri;
    }

    @Override
    public String getPath() {
        return path;
    }

    @Override
    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public long getSize() {
        return size;
    }

    @Override
    public void setSize(long size) {
        this.size = size;
    }

    @Override
    public String getDisplayName() {
        return displayName;
    }

    @Override
    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public String getExtension() {
        return extension;
    }

    @Override
    public void setExtension(String extension) {
        this.extension = extension;
    }

    @Override
    public long getModified() {
        return modified;
    }

    @Override
    public void setModified(long mediaTime) {
        this.modified = mediaTime;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        BaseItem that = (BaseItem) o;
        // Two items match when their class, id and path match; the Uri, size, name and times are
        // ignored, so two items with id 5 and the same path are equal even if their sizes differ.
        return id == that.id && Objects.equals(path, that.path);
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals.
        return Objects.hash(id, path);
    }
}
