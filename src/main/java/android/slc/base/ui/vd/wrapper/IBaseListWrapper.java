/*
 * Contract for list wrappers that are not paged, adding an Observable that signals when a refresh
 * should start.
 */
package android.slc.base.ui.vd.wrapper;

import androidx.databinding.Observable;

import java.util.List;

public interface IBaseListWrapper<T> extends IBaseListCommonWrapper<List<T>> {
    /**
     *
     * @return 通知开始刷新的Observable
     */
    Observable getStartRefreshOf();
}
