/*
 * A parcelable video entry that adds a duration to the base item fields. The parcel constructor
 * must read in the same order that writeToParcel writes: the base fields first, then the duration.
 * The field constructor does not set the media type tag, so a loader has to set it after
 * constructing the item, as the photo loader does with its items.
 */
package android.slc.mp.po;

import android.os.Parcel;
import android.slc.mp.po.i.IVideoItem;

public class VideoItem extends BaseItem implements IVideoItem {
    public static final Creator<VideoItem> CREATOR = new Creator<VideoItem>() {
        @Override
        public VideoItem createFromParcel(Parcel in) {
            return new VideoItem(in);
        }

        @Override
        public VideoItem[] newArray(int size) {
            return new VideoItem[size];
        }
    };
    private long duration;

    public VideoItem(long id, String displayName, String path, long size, long modified, long duration) {
        setId(id);
        setDisplayName(displayName);
        setPath(path);
        setSize(size);
        setModified(modified);
        this.duration = duration;
    }

    protected VideoItem(Parcel in) {
        super(in);
        // This read comes after super(in), matching writeToParcel, which writes the duration after
        // the base fields.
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
