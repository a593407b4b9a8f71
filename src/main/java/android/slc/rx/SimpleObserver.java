/*
 * Observer with empty bodies for all four callbacks, so subclasses override only what they need.
 * An error reaches the empty onError and is dropped unless a subclass overrides it.
 */
package android.slc.rx;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * 这个类是简单的[@link Observer], 充分去除那些不必要的方法
 */
public class SimpleObserver<T> implements Observer<T> {

    /**
     * The Disposable is not kept, so this class alone cannot unsubscribe itself.
     */
    @Override
    public void onSubscribe(@NonNull Disposable d) {
        //Do Nothing
    }

    @Override
    public void onNext(@NonNull T t) {
        //Do Nothing
    }

    @Override
    public void onError(@NonNull Throwable e) {
        //Do Nothing
    }

    @Override
    public void onComplete() {
        //Do Nothing
    }
}
