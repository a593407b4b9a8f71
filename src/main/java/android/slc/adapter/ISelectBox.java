/*
 * Contract for selectable items: held data, a checked flag and a selection index.
 */
package android.slc.adapter;

public interface ISelectBox<T> {
    T getData();
    void setData(T data);

    boolean isChecked();
    void setChecked(boolean checked);

    int getSelectIndex();
    void setSelectIndex(int index);
}
