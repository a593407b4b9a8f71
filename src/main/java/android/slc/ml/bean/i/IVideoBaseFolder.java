/*
 * A folder type whose items must be video items; it adds no members of its own.
 */
package android.slc.ml.bean.i;

public interface IVideoBaseFolder<T extends IVideoBaseItem> extends IBaseFolder<T> {
}
