/*
 * Wrapper for lists that are not paged. Results are List values, and a data-binding field, exposed
 * as an Observable, signals when a refresh should start.
 */
package android.slc.base.ui.vd.wrapper;

import android.slc.or.OnResultsListener;

import androidx.databinding.Observable;
import androidx.databinding.ObservableField;

import java.util.List;

public class BaseListWrapper<T> extends BaseListCommonWrapper<List<T>> implements IBaseListWrapper<T> {

    // 通知刷新数据
    public final ObservableField<Void> startRefreshOf = new ObservableField<>();

    public BaseListWrapper(OnResultsListener<List<T>> onResultsListener) {
        super(onResultsListener);
    }


    @Override
    public Observable getStartRefreshOf() {
        // Returns the same field instance. Since it is typed Void it can only hold null, so
        // listeners are woken by notifyChange rather than by set.
        return startRefreshOf;
    }


}
