/*
 * A parcelable video item that adds a duration to BaseItem and can be built from the values a
 * media row supplies.
 */
package android.slc.ml.bean;

import android.os.Parcel;
import android.slc.ml.bean.i.IVideoBaseItem;

public class VideoBaseItem extends BaseItem implements IVideoBaseItem {
    public static final Creator<VideoBaseItem> CREATOR = new Creator<VideoBaseItem>() {
        @Override
        public VideoBaseItem createFromParcel(Parcel in) {
            return new VideoBaseItem(in);
        }

        @Override
        public VideoBaseItem[] newArray(int size) {
            return new VideoBaseItem[size];
        }
    };
    private long duration;

    /**
     * Fills the inherited fields through their setters and stores the duration as given, in
     * whatever unit the caller passes.
     */
    public VideoBaseItem(long id, String displayName, String path, long size, long modified, long duration) {
        setId(id);
        setDisplayName(displayName);
        setPath(path);
        setSize(size);
        setModified(modified);
        this.duration = duration;
    }

    /**
     * The duration is read after the parent's fields, matching writeToParcel, which writes it
     * last; both sides must keep that order.
     */
    protected VideoBaseItem(Parcel in) {
        super(in);
        duration = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(duration);
    }

    @Override
    public long getDuration() {
        return duration;
    }

    @Override
    public void setDuration(long duration) {
        this.duration = duration;
    }
}
