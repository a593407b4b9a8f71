/*
 * Gives a DisposableSingleObserver whose success and error callbacks do nothing, so subclasses
 * override only what they need; errors reaching it are dropped silently.
 */
package android.slc.rx;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.observers.DisposableSingleObserver;

/**
 * 这个类是简单的DisposableSingleObserver, 充分去除那些不必要的方法
 *
 *
 */
public class SimpleDisposableSingleObserver<T> extends DisposableSingleObserver<T> {

    @Override
    public void onSuccess(@NonNull T result) {
        //Do nothing
    }

    @Override
    public void onError(@NonNull Throwable error) {
        //Do nothing
    }
}
