/*
 * A folder type whose items must be file items; it declares nothing beyond the base folder.
 */
package android.slc.ml.bean.i;

public interface IFileBaseFolder<T extends IFileBaseItem> extends IBaseFolder<T> {
}
