/*
 * Extends the base media item with a duration value, which the audio loader copies from the
 * cursor.
 */
package android.slc.ml.bean.i;

public interface IAudioBaseItem extends IBaseItem {
    long getDuration();
    void setDuration(long duration);
}
