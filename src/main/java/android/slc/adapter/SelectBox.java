/*
 * Wraps one item with a checked flag, starting false, and a selection index, starting 0; only the
 * setters change them, and SelectUtils.fillSelect calls setChecked(true) on matching boxes.
 */
package android.slc.adapter;

import java.io.Serializable;

/**
 * 可选中的包装
 */
public class SelectBox<T> implements ISelectBox<T>, Serializable {
    private T data;
    private boolean checked;
    private int selectIndex;

    public SelectBox(T data) {
        this.data = data;
    }

    @Override
    public T getData() {
        return data;
    }

    @Override
    public void setData(T data) {
        this.data = data;
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    @Override
    public int getSelectIndex() {
        return selectIndex;
    }

    @Override
    public void setSelectIndex(int index) {
        this.selectIndex = index;
    }
}
