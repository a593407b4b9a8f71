/*
 * A photo item with pixel width and height, plus an isLongImg query.
 */
package android.slc.ml.bean.i;

public interface IPhotoBaseItem extends IBaseItem {
    int getWidth();
    void setWidth(int width);

    int getHeight();
    void setHeight(int height);

    boolean isLongImg();
}
