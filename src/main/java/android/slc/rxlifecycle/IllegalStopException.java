package android.slc.rxlifecycle;

/**
 * This exception is thrown when a stop is requested while the lifecycle is not in the
 * started state
 *
 */
public class IllegalStopException extends IllegalStateException {
    /**
     * This extends IllegalStateException, so code catching that type or any Exception also catches
     * this one.
     */
    public IllegalStopException(String msg) {
        super(msg);
    }

    public IllegalStopException(String message, Throwable cause) {
        super(message, cause);
    }

    public IllegalStopException(Throwable cause) {
        super(cause);
    }
}
