/*
 * Marks a folder type whose items must be audio items; it adds no members of its own.
 */
package android.slc.ml.bean.i;

public interface IAudioBaseFolder<T extends IAudioBaseItem> extends IBaseFolder<T> {
}
