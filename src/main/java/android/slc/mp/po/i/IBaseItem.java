package android.slc.mp.po.i;

/**
 * A loaded item as the picker shows it: checked or not, and tagged with the media type of its
 * page.
 */
public interface IBaseItem extends android.slc.ml.bean.i.IBaseItem {
    boolean isChecked();

    void setChecked(boolean checked);

    int getMediaTypeTag();

    void setMediaTypeTag(int mediaTypeTag);
}
