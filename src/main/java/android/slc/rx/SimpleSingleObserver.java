/*
 * Implements SingleObserver with every callback empty, so subclasses override only what they use.
 */
package android.slc.rx;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 这个类是简单的[@link SingleObserver], 充分去除那些不必要的方法
 */
public class SimpleSingleObserver<T> implements SingleObserver<T> {
    /**
     * The Disposable is not kept, so without an override the subscription cannot be cancelled.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
        //Do Nothing
    }

    @Override
    public void onSuccess(@NonNull T value) {
        //Do Nothing
    }

    @Override
    public void onError(@NonNull Throwable e) {
        //Do Nothing
    }

}
