/*
 * Picker result type: the loader's base result over picker folders and items.
 */
package android.slc.mp.po.i;

public interface IBaseResult<F extends IBaseFolder<T>, T extends IBaseItem> extends android.slc.ml.bean.i.IBaseResult<F, T> {
}
