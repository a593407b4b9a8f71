/*
 * NullPointerException subtype for MVVM errors, constructible with or without a message.
 */
package android.slc.core.exception;

/**
 * mvvm相关的空指针异常
 */
public class MvvmNullPointerException extends NullPointerException {

    public MvvmNullPointerException() {
        super();
    }

    public MvvmNullPointerException(String message) {
        super(message);
    }
}
