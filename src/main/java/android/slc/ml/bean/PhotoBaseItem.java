/*
 * A parcelable photo item that adds pixel width and height to BaseItem and uses them to tell
 * whether the image is a long one.
 */
package android.slc.ml.bean;

import android.os.Parcel;
import android.slc.ml.bean.i.IPhotoBaseItem;

public class PhotoBaseItem extends BaseItem implements IPhotoBaseItem {
    public static final Creator<PhotoBaseItem> CREATOR = new Creator<PhotoBaseItem>() {
        @Override
        public PhotoBaseItem createFromParcel(Parcel in) {
            return new PhotoBaseItem(in);
        }

        @Override
        public PhotoBaseItem[] newArray(int size) {
            return new PhotoBaseItem[size];
        }
    };
    private int width;
    private int height;

    /**
     * Fills the inherited fields through their setters; width and height are stored as given, with
     * no range check.
     */
    public PhotoBaseItem(long id, String displayName, String path, long size, long modified, int width, int height) {
        setId(id);
        setDisplayName(displayName);
        setPath(path);
        setSize(size);
        setModified(modified);
        this.width = width;
        this.height = height;
    }

    /**
     * Parent fields come first, then width and height in the same order writeToParcel writes them;
     * the two sides must change together.
     */
    protected PhotoBaseItem(Parcel in) {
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
        // A 1000 x 3001 image counts as long (3001 > 3000), a 1000 x 3000 one does not; the width
        // check keeps a zero width from making every image with any height count as long.
        return width > 0 && height > width * 3;
    }
}
