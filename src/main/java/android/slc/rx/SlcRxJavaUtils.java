/*
 * Supplies a transformer for compose() that moves subscription to RxJava's io scheduler and
 * delivery to the Android main thread.
 */
package android.slc.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/**
 * RxJava工具
 */
public class SlcRxJavaUtils {

    /**
     * 在io线程订阅，在主线程观察
     */
    public static <T> ObservableTransformer<T, T> applyOoAndroidSchedulers() {
        // subscribeOn affects upstream work wherever it is placed, while observeOn only switches
        // what follows it, so everything the caller chains after compose runs on the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
