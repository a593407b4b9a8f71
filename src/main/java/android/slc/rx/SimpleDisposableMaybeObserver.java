package android.slc.rx;

import io.reactivex.rxjava3.observers.DisposableMaybeObserver;

/**
 * 这个类是简单的 DisposableMaybeObserver, 充分去除那些不必要的方法
 *
 */
public class SimpleDisposableMaybeObserver<T> extends DisposableMaybeObserver<T> {

    /**
     * Every callback is a no-op, so a subclass overrides only the events it needs.
     */
    @Override
    public void onSuccess(T result) {
        //Do nothing
    }

    /**
     * Errors are dropped here unless a subclass overrides this method.
     */
    @Override
    public void onError(Throwable e) {
        //Do nothing
    }

    @Override
    public void onComplete() {
        //Do nothing
    }
}
