/*
 * Connects a data-loading observer to an OnResultsListener. The constructor builds one
 * SlcObserver, and that observer sends success and failure through this wrapper's onSucceed and
 * onError, which pass them on to the listener. A subclass can override those two hooks to
 * intercept results, or override the observer factory to change how the observer is built.
 */
package android.slc.base.ui.vd.wrapper;

import android.slc.base.api.slc.callback.SlcObserver;
import android.slc.or.OnResultsListener;
import android.slc.or.SlcCallbackConfig;

public class BaseListCommonWrapper<T> implements IBaseListCommonWrapper<T> {

    protected final OnResultsListener<T> onResultsListener;

    private final SlcObserver<T> dataListSlcObserver;

    public BaseListCommonWrapper(OnResultsListener<T> onResultsListener) {
        this.onResultsListener = onResultsListener;

        // The factory is called from the constructor, so a subclass override of it runs before
        // that subclass's own fields are initialised.
        dataListSlcObserver = createDataListSlcObserver();
    }

    protected SlcObserver<T> createDataListSlcObserver() {
        // The default observer is built with toast display turned off.
        return createDataListSlcObserver(SlcCallbackConfig.newBuilder()
                .showToast(false)
                .build());
    }


    protected SlcObserver<T> createDataListSlcObserver(SlcCallbackConfig config) {
        return new SlcObserver<T>() {

            @Override
            public void onSucceed(T data) {
                BaseListCommonWrapper.this.onSucceed(data);
            }


            @Override
            public void onFailed(int code, String msg) {
                // Failures are routed through onError, so overriding that method intercepts both
                // direct calls and errors reported by the observer.
                BaseListCommonWrapper.this.onError(code, msg);
            }
        };
    }

    @Override
    public SlcObserver<T> getDataListSlcObserver() {
        return dataListSlcObserver;
    }

    @Override
    public void onSucceed(T t) {
        onResultsListener.onSucceed(t);
    }

    @Override
    public void onError(int code, String msg) {
        onResultsListener.onError(code, msg);
    }
}
