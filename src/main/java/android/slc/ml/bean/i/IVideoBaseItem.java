/*
 * Extends the base media item with a duration value for videos.
 */
package android.slc.ml.bean.i;

public interface IVideoBaseItem extends IBaseItem {
    long getDuration();
    void setDuration(long duration);
}
