/*
 * Picker folder type: the loader's base folder, limited to picker items.
 */
package android.slc.mp.po.i;

public interface IBaseFolder<T extends IBaseItem> extends android.slc.ml.bean.i.IBaseFolder<T> {
}
