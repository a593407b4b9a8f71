package android.slc.base.ui.vd.base;

import android.os.Bundle;

import androidx.databinding.ObservableField;

public abstract class BaseDataChangeVmSub extends BaseAppVmSub {
    /**
     * 全局刷新数据
     */
    public final ObservableField<Object> notifyRefreshByGlobal = new ObservableField<>();

    /**
     * 全局刷新统一入口
     *
     * @param o data
     */
    protected void notifyRefreshByGlobal(Object o) {
        // A null value is ignored and notifies no one.
        if (o != null) {
            // Boolean type，需要 处理 Object 对象内容不变 但是 true->true 或者 false->false 数据的刷新处理
            if (o instanceof Boolean && notifyRefreshByGlobal.get() == o) {
                //手动通知
                notifyRefreshByGlobal.notifyChange();
            } else {
                // ObservableField.set notifies only when the reference changes, which is why a
                // repeated Boolean is notified by hand above.
                notifyRefreshByGlobal.set(o);
            }
        }
    }

    /**
     * 刷新本身
     */
    public abstract void refresh();

    /**
     * onActivityResult
     *
     * @param result result
     */
    protected void onActivityResult(Bundle result) {

    }


}
