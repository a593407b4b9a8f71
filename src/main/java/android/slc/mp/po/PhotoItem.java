/*
 * A parcelable picker photo item that adds pixel width and height to the picker's base item and
 * uses them to flag long images.
 */
package android.slc.mp.po;

import android.os.Parcel;
import android.slc.mp.po.i.IPhotoItem;

public class PhotoItem extends BaseItem implements IPhotoItem {
    public static final Creator<PhotoItem> CREATOR = new Creator<PhotoItem>() {
        @Override
        public PhotoItem createFromParcel(Parcel in) {
            return new PhotoItem(in);
        }

        @Override
        public PhotoItem[] newArray(int size) {
            return new PhotoItem[size];
        }
    };
    private int width;
    private int height;

    /**
     * Fills the inherited fields through their setters; AddPhotoItem passes zeros and nulls here,
     * so a zero width and height mark a cell that stands for no media.
     */
    public PhotoItem(long id, String displayName, String path, long size, long modified, int width, int height) {
        setId(id);
        setDisplayName(displayName);
        setPath(path);
        setSize(size);
        setModified(modified);
        this.width = width;
        this.height = height;
    }

    /**
     * Parcel order is the loader's fields, checked, media type tag, then width and height;
     * writeToParcel must keep that sequence.
     */
    protected PhotoItem(Parcel in) {
        super(in);
        width = in.readInt();
        height = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(width);
        dest.writeInt(height);
    }

    @Override
    public int getWidth() {
        return width;
    }

    @Override
    public void setWidth(int width) {
        this.width = width;
    }

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public void setHeight(int height) {
        this.height = height;
    }

    /**
     * Taller than three times its width.
     */
    @Override
    public boolean isLongImg() {
        // A 1000 x 3001 image counts as long, a 1000 x 3000 one does not; a zero width, as in
        // AddPhotoItem, is never long.
        return width > 0 && height > width * 3;
    }
}
