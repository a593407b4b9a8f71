/*
 * A parcelable picker file item that adds a MIME type to the checked state and media type tag of
 * the picker's base item.
 */
package android.slc.mp.po;

import android.os.Parcel;
import android.slc.mp.po.i.IFileItem;

public class FileItem extends BaseItem implements IFileItem {
    public static final Creator<FileItem> CREATOR = new Creator<FileItem>() {
        @Override
        public FileItem createFromParcel(Parcel in) {
            return new FileItem(in);
        }

        @Override
        public FileItem[] newArray(int size) {
            return new FileItem[size];
        }
    };
    private String mime;

    public FileItem() {
    }

    /**
     * MIME is read last, after the loader's fields and the picker's checked flag and tag, in the
     * order writeToParcel writes them.
     */
    protected FileItem(Parcel in) {
        super(in);
        mime = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(mime);
    }

    @Override
    public String getMime() {
        return mime;
    }

    @Override
    public void setMime(String mime) {
        this.mime = mime;
    }
}
