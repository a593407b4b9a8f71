/*
 * Declares a picker view that, given a media type and a picker delegate, supplies the pager view
 * model holding that page's loaded results.
 */
package android.slc.mp.ui.page;

import android.slc.mp.po.i.IBaseFolder;
import android.slc.mp.po.i.IBaseItem;
import android.slc.mp.po.i.IBaseResult;
import android.slc.mp.ui.SlcIMpDelegate;
import android.slc.mp.ui.SlcIMpView;

public interface SlcIMpFragmentView<S extends IBaseResult<F, T>, F extends IBaseFolder<T>, T extends IBaseItem> extends SlcIMpView {
    SlcMpPagerVirtualVm<S, F, T> getMediaPickerListDelegate(final int mediaType, final SlcIMpDelegate mpDelegate);
}
