/*
 * Callback pair for an operation that ends either with a value or with an error code and message.
 */
package android.slc.or;

/**
 * 结果回调
 */
public interface OnResultsListener<T> {
    void onSucceed(T t);

    void onError(int code, String msg);
}
