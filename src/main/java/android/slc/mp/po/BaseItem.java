/*
 * The picker's base item: a loader item that also remembers whether the user checked it and which
 * media type tab it came from, and keeps both across a parcel.
 */
package android.slc.mp.po;

import android.os.Parcel;
import android.slc.mp.po.i.IBaseItem;

public abstract class BaseItem extends android.slc.ml.bean.BaseItem implements IBaseItem {
    private boolean checked;
    private int mediaTypeTag;

    public BaseItem() {
    }

    /**
     * Both picker fields follow the loader's fields; checked travels as an int, 1 for true, and
     * any nonzero value reads back as true.
     */
    protected BaseItem(Parcel in) {
        super(in);
        checked = in.readInt() != 0;
        mediaTypeTag = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(checked ? 1 : 0);
        dest.writeInt(mediaTypeTag);
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int getMediaTypeTag() {
        return mediaTypeTag;
    }

    @Override
    public void setMediaTypeTag(int mediaTypeTag) {
        this.mediaTypeTag = mediaTypeTag;
    }
}
