/*
 * Shared view model holding the update handler's status as an ObservableInt that starts at
 * UPDATE_STATUS_NONE. getInstance fetches it from
 * ViewModelProviderFactory.getAppViewModelProvider, and a ViewModelProvider returns one instance
 * per class for a given store.
 */
package android.slc.bizapi.scaffold.domain;

import android.app.Application;
import android.slc.base.vm.ShareViewModel;
import android.slc.commonlibrary.util.ViewModelProviderFactory;

import androidx.databinding.ObservableInt;

/**
 * App全域性共享数据.
 */
public class ScaffoldShareViewModel extends ShareViewModel {
    //更新处理器状态.
    public static final int UPDATE_STATUS_NONE = 0x00;
    /**
     * Codes written to updateHandlerStatusOf: NONE is 0 and SKIP is 1.
     */
    public static final int UPDATE_STATUS_SKIP = 0x01;

    /**
     * 处理状态.
     */
    public ObservableInt updateHandlerStatusOf = new ObservableInt(UPDATE_STATUS_NONE);

    public ScaffoldShareViewModel(Application application) {
        super(application);
    }

    public static ScaffoldShareViewModel getInstance() {
        return ViewModelProviderFactory.getAppViewModelProvider().get(ScaffoldShareViewModel.class);
    }

}
