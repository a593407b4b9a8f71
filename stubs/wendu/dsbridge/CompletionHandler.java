// Stand-in for DSBridge's CompletionHandler (wendu.dsbridge): how an asynchronous native API answers
// the page.
package wendu.dsbridge;

public interface CompletionHandler<T> {
    void complete(T value);
}
