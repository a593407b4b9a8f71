/*
 * Contract for list wrappers that receive results as an OnResultsListener and expose the observer
 * that feeds them.
 */
package android.slc.base.ui.vd.wrapper;

import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.or.OnResultsListener;

public interface IBaseListCommonWrapper<T> extends OnResultsListener<T> {
    SlcObserver<T> getDataListSlcObserver();

}
