/*
 * Contract for one media-picker page's view model, generic over a result type that holds folders
 * of items. An implementation starts loading with loader, receives the built result through
 * onResult, and exposes the list now shown so that selection and clicks can refer to items by
 * position.
 */
package android.slc.mp.ui.page;

import android.slc.mp.model.MpVirtualVm;
import android.slc.mp.po.i.IBaseFolder;
import android.slc.mp.po.i.IBaseItem;
import android.slc.mp.po.i.IBaseResult;
import android.slc.mp.ui.SlcIMpDelegate;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

public interface SlcMpPagerVirtualVm<S extends IBaseResult<F, T>, F extends IBaseFolder<T>, T extends IBaseItem>
        extends MpVirtualVm {

    void loader(FragmentActivity context);

    S getResult();

    SlcIMpDelegate getMediaPickerDelegate();

    int getMediaType();

    List<T> getCurrentMediaList();

    void setCurrentMediaList(List<T> currentList);

    boolean selectItem(int position);

    void onItemClick(int position);

    void onItemChildClick(int position);

    void setOnDataRefreshListener(OnResultListener<List<T>> onResultListener);

    void onResult(S result);

    interface OnResultListener<T> {

        void onLoadResult(T result);
    }
}
