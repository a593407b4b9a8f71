/*
 * An audio item: the base media fields plus a duration, which is parcelled after the base fields.
 */
package android.slc.ml.bean;

import android.os.Parcel;
import android.slc.ml.bean.i.IAudioBaseItem;

public class AudioBaseItem extends BaseItem implements IAudioBaseItem {
    /**
     * Lets a Parcel rebuild an AudioBaseItem rather than the abstract base class.
     */
    public static final Creator<AudioBaseItem> CREATOR = new Creator<AudioBaseItem>() {
        @Override
        public AudioBaseItem createFromParcel(Parcel in) {
            return new AudioBaseItem(in);
        }

        @Override
        public AudioBaseItem[] newArray(int size) {
            return new AudioBaseItem[size];
        }
    };
    private long duration;

    public AudioBaseItem() {
    }

    protected AudioBaseItem(Parcel in) {
        super(in);
        // The read order must mirror writeToParcel: base fields first, duration last.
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
