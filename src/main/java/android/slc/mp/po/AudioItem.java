/*
 * A parcelable picker audio item that adds a duration to the picker's base item, which already
 * carries the checked state and media type tag.
 */
package android.slc.mp.po;

import android.os.Parcel;
import android.slc.mp.po.i.IAudioItem;

public class AudioItem extends BaseItem implements IAudioItem {
    public static final Creator<AudioItem> CREATOR = new Creator<AudioItem>() {
        @Override
        public AudioItem createFromParcel(Parcel in) {
            return new AudioItem(in);
        }

        @Override
        public AudioItem[] newArray(int size) {
            return new AudioItem[size];
        }
    };
    private long duration;

    public AudioItem() {
    }

    /**
     * Parcel order is the loader's base fields, then checked and the media type tag, then
     * duration; writeToParcel must keep the same sequence.
     */
    protected AudioItem(Parcel in) {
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
