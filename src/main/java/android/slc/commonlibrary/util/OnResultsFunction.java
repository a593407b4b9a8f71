/*
 * A single-method callback that hands one result of type T to its receiver.
 */
package android.slc.commonlibrary.util;

/**
 * 结果回调
 */
public interface OnResultsFunction<T> {
    void onResults(T t);
}
