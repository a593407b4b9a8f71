/*
 * ViewModel that also keeps the Application it was built with and the view's MvvmViewShank, set by
 * the view through initMvvmViewShank.
 */
package android.slc.core.vm;

import android.app.Application;
import android.slc.core.ui.views.MvvmViewShank;

/**
 * 兼容v0.3.95的ViewModel，持有视图的MvvmViewShank
 */
public class BaseViewCompatV0395Model extends BaseViewModel {
    private final Application application;
    protected MvvmViewShank mvvmViewShank;

    public BaseViewCompatV0395Model(Application application) {
        this.application = application;
    }

    public Application getApplication() {
        return application;
    }

    public void initMvvmViewShank(MvvmViewShank mvvmViewShank) {
        this.mvvmViewShank = mvvmViewShank;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Dropped on clear so the ViewModel no longer refers to the view after it ends.
        mvvmViewShank = null;
    }
}
