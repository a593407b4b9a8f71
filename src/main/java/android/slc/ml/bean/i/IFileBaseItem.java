/*
 * Extends the base item with a MIME type string for general files.
 */
package android.slc.ml.bean.i;

public interface IFileBaseItem extends IBaseItem {
    String getMime();
    void setMime(String mime);
}
