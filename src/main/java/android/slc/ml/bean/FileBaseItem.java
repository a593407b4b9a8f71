/*
 * A parcelable file item that adds a MIME type string to the fields BaseItem already carries.
 */
package android.slc.ml.bean;

import android.os.Parcel;
import android.slc.ml.bean.i.IFileBaseItem;

public class FileBaseItem extends BaseItem implements IFileBaseItem {
    public static final Creator<FileBaseItem> CREATOR = new Creator<FileBaseItem>() {
        @Override
        public FileBaseItem createFromParcel(Parcel in) {
            return new FileBaseItem(in);
        }

        @Override
        public FileBaseItem[] newArray(int size) {
            return new FileBaseItem[size];
        }
    };
    private String mime;

    public FileBaseItem() {
    }

    /**
     * Reads the parent's fields first and the MIME string last, the same order writeToParcel
     * writes them; changing one side alone would shift every value read after it.
     */
    protected FileBaseItem(Parcel in) {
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
